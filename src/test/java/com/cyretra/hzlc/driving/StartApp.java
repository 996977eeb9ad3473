/*
 * Walks the app from splash through consent to main, and on to one routed screen when a route is
 * given. At each step, show waits briefly, logs the top activity and passes its decor view to
 * shot. shot renders the view into an ARGB bitmap and writes it as a PNG. The NATIVE graphics mode
 * makes drawing produce real pixels.
 */
package com.cyretra.hzlc.driving;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.nav.route.RouteTable;

/**
 * The start command (README): launches the app from its launcher activity with the stub servers up, agrees to the
 * privacy dialog as a user would, and opens -Droute=PATH (a RouteTable path) when given. Each screen on top is
 * printed and saved as a PNG under target/screens/. Not a test: surefire runs it only when named with -Dtest.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        SplashActivity splash = launch().get();
        show(splash, "1-splash");
        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog may be missing or already dismissed; it is captured and agreed to
        // only when it is actually showing.
        if (consent != null && consent.isShowing()) {
            shot(consent.getWindow().getDecorView(), "2-privacy-dialog");
            consent.findViewById(R.id.tv_agree).performClick();
        }
        idle(400);
        Activity top = follow(splash, MainActivity.class);
        show(top, "3-main");
        // An empty default means no route was requested, and the run stops at main.
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            Class<? extends Activity> target = RouteTable.INSTANCE.findActivity(route);
            // An unknown path fails with its name instead of silently leaving main on top.
            if (target == null) {
                throw new IllegalArgumentException("no such route: " + route);
            }
            // top is replaced so the next screenshot is named after the routed activity rather
            // than main.
            top = open(top, target, route, null);
            show(top, "4-" + target.getSimpleName());
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        // Lets pending layout and posted work run before the screen is drawn.
        idle(100);
        System.out.println("ON TOP: " + activity.getClass().getName() + " -> target/screens/" + name + ".png");
        shot(activity.getWindow().getDecorView(), name);
    }

    private static void shot(View root, String name) throws Exception {
        // A view that has not been laid out has width 0, and Bitmap.createBitmap rejects zero
        // sizes, so such screens are skipped.
        if (root.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the directory already exists; the result is not needed.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
