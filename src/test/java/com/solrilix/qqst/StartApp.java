/*
 * Walks the real launch path and saves a PNG of each screen: it finds the launcher from the
 * manifest, builds it, and accepts the agreement dialog. It then advances the clock past the
 * countdown and builds MainActivity from the intent the launcher started. Native graphics mode and
 * the fixed 360×640 dp xhdpi qualifiers give real pixels at a known size. Each shot draws a
 * window's decor view into a bitmap sized to that view, and save writes it under target/screens.
 */
package com.solrilix.qqst;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.solrilix.qqst.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README "Start"), not part of the test run: starts the backend stand-in,
 * launches the manifest's launcher activity, accepts the agreement, reaches MainActivity, and
 * saves a screenshot of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Env.backend();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is found from the manifest rather than named, then loaded by its class
        // name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs pending main-looper work so the agreement dialog is showing before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("launched " + launcher.getName());

        Dialog dialog = ShadowDialog.getLatestDialog();
        Bitmap agreement = draw(first.getWindow().getDecorView());
        Canvas canvas = new Canvas(agreement);
        // Alpha 153 of 255 lays a 60% black dim over the launcher.
        canvas.drawColor(Color.argb(153, 0, 0, 0));
        View box = dialog.getWindow().getDecorView();
        // Centers the dialog on the screen: at xhdpi 360 dp is 720 px, so a 600 px wide dialog
        // would be shifted (720 − 600) / 2 = 60 px.
        canvas.translate((agreement.getWidth() - box.getWidth()) / 2f, (agreement.getHeight() - box.getHeight()) / 2f);
        box.draw(canvas);
        save(agreement, "2-agreement.png");

        // Accepting dismisses the dialog and starts the countdown.
        dialog.findViewById(R.id.tv_user_agreement_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save(draw(first.getWindow().getDecorView()), "1-launcher.png");
        System.out.println("agreement accepted");

        // Three seconds covers the countdown, after which the launcher starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(first).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits until the home list has produced an item view.
        Env.waitUntil(() -> main.findViewById(R.id.tv_item_explore_find_name) != null);
        Thread.sleep(500); // Glide's icons come back on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        save(draw(main.getWindow().getDecorView()), "3-home.png");
        System.out.println("reached " + main.getClass().getName() + "; screenshots in target/screens/");
    }

    private static Bitmap draw(View root) {
        // The view must already be laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void save(Bitmap bitmap, String name) throws Exception {
        // The relative path resolves against the working directory; mkdirs creates the folder if
        // it is missing.
        File out = new File("target/screens", name);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false if encoding fails, which fails the run.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }
}
