/*
 * Shows one image in a plain ImageView, with no zoom, paging or drag-to-close, unlike the
 * library's viewer.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Stand-in for BigImageViewPager's preview screen (cc.shinichi.library, not served here): the image on black, fitted to the screen. */
public class ImagePreviewActivity extends Activity {
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_CLICK_CLOSE = "clickClose";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        if (getIntent().getBooleanExtra(EXTRA_CLICK_CLOSE, false)) {
            imageView.setOnClickListener(v -> finish());
        }
        Glide.with(this).load(getIntent().getStringExtra(EXTRA_IMAGE)).into(imageView);
    }
}
