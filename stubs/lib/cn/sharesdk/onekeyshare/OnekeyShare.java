package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk, not served here): hands the title, the text
 * and the link to Android's own share sheet (an ACTION_SEND chooser), where the user picks the
 * app. The platform and the image are not passed on: a plain-text share carries neither.
 */
public class OnekeyShare {
    private String title;
    private String text;
    private String url;

    public void setPlatform(String platform) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageData(Bitmap bitmap) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDisappearShareToast(boolean disappear) {
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, url == null ? text : text + "\n" + url);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
