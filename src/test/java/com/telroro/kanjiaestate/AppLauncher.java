package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (not a surefire test: the name does not match): boots the backend stand-in, launches the
 * launcher activity through the real application, follows the splash to the screen after it, prints that screen
 * and saves target/screen.png. Run with {@code mvn -q test-compile exec:java}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class AppLauncher {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.out.println("FAILURE: " + f.getTrace());
        }
        // Robolectric leaves a non-daemon main thread running: without exit the JVM never returns
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in at " + AppDriver.startBackend());
        Activity splash = AppDriver.launch();
        print(splash);
        Fragment first = AppDriver.topFragment(splash);
        Application app = RuntimeEnvironment.getApplication();
        // the splash moves on inside its activity (guide, ad) or to another activity (main, city list)
        AppDriver.idleUntil(() -> AppDriver.topFragment(splash) != first
                || shadowOf(app).peekNextStartedActivity() != null, 20000);
        Activity shown = shadowOf(app).peekNextStartedActivity() != null ? AppDriver.next(1000) : splash;
        AppDriver.idle(1500);
        print(shown);
        save(shown, new File("target/screen.png"));
    }

    private static void print(Activity a) {
        Fragment f = AppDriver.topFragment(a);
        System.out.println("== activity " + a.getClass().getName() + (f != null ? "  fragment " + f.getClass().getName() : ""));
        System.out.print(AppDriver.visibleText(a.getWindow().getDecorView()));
    }

    private static void save(Activity a, File out) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot " + out.getAbsolutePath());
    }
}
