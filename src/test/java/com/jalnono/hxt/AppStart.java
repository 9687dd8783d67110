package com.jalnono.hxt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.HxtServer;

/**
 * The start command (see README): starts the server stand-in and the launcher activity, follows the start chain
 * as a fresh install would, signs in with a phone and a password, prints each screen reached and saves a PNG of it
 * under target/screens. With -Dhxt.review the server's system state puts the app in review.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    // Views a screen waits for the user to tap before it moves on.
    private static final String[] TAPS = {"tv_agree", "join_center_click", "login_click"};
    // What the user types into the fields a screen shows before the tap.
    private static final String[][] TYPED = {{"login_phone", "13800138000"}, {"login_password", "hxt123"}};

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + HxtServer.start());
        HxtServer.get().approved = !Boolean.getBoolean("hxt.review");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("no launcher activity in the build");
            return;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int step = 1; intent != null && step <= 8; step++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            Intent next = nextScreen(app);
            for (int t = 0; next == null && t < TAPS.length; t++) {
                View view = find(activity, TAPS[t]);
                if (view != null) {
                    for (String[] field : TYPED) {
                        View box = find(activity, field[0]);
                        if (box instanceof EditText) {
                            ((EditText) box).setText(field[1]);
                        }
                    }
                    save(activity, new File(dir, step + "-" + screen.getSimpleName() + "-before.png"));
                    view.performClick();
                    // The server's answer comes over the network: wait for it in real time, up to 10 s.
                    for (int wait = 0; next == null && wait < 50; wait++) {
                        Thread.sleep(200);
                        idle();
                        next = nextScreen(app);
                    }
                }
            }
            File png = new File(dir, step + "-" + screen.getSimpleName() + ".png");
            save(activity, png);
            System.out.println("screen " + step + ": " + screen.getName() + " -> " + png);
            intent = next;
        }
    }

    // The next activity of this app that was started; system screens (permission requests, settings) are passed by.
    private static Intent nextScreen(Application app) {
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null;
                intent = shadowOf(app).getNextStartedActivity()) {
            if (intent.getComponent() == null) {
                android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
                if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                    continue;
                }
                intent.setClassName(app, info.activityInfo.name);
            }
            return intent;
        }
        return null;
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static View find(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
