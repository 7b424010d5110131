/*
 * Vertical index strip. onDraw divides the height evenly among the 28 entries and draws each one
 * centred, highlighting the entry at index choose. onTouchEvent maps the touch y to an entry; when
 * the entry changes, it tells the listener and shows the entry in the optional overlay TextView.
 * Lifting or cancelling the touch clears choose and hides the overlay. choose is the only state
 * that drawing and touch handling share.
 */
package com.solrilix.qqst.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solrilix.qqst.R;

/**
 * 城市列表右侧的字母栏："热门"、A-Z、"#"。按住或滑过某一项时回调该项，并在 setTextView 给的 TextView 里显示它。
 */
public class HomeRegionSideBar extends View {

    private static final String[] LETTERS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * -1 means nothing is touched, so no entry is highlighted.
     */
    private int choose = -1;

    public HomeRegionSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / LETTERS.length;
        // Text size is 70% of a row's height, capped at 12sp, so it shrinks on a short bar but
        // never grows past 12sp.
        paint.setTextSize(Math.min(itemHeight * 0.7f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getResources().getColor(i == choose ? R.color.color_81D8CF : R.color.color_666666));
            // ascent is negative, so this places the baseline to centre the glyphs in their row.
            // Example: row height 40, ascent -9 and descent 3 put the baseline 23px into the row,
            // so the text spans 14 to 26 around the centre at 20.
            float y = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 560 and y 110 give 110/560*28 = 5.5, truncated to 5, which is "E".
        // Touches below the view give indexes past the end, which the range check ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true for every event, including the down event, keeps the move and up events
        // coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
