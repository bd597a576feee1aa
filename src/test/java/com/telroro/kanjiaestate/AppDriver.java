package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.NtpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/**
 * Runs the app as a user would, under Robolectric: the backend stand-in is started and {@link Constants#host}
 * points at it before the real application is created (tests use {@code @LazyApplication(LazyLoad.ON)}); each
 * activity the app starts is created in turn, and the main looper runs while the app waits on the network.
 */
public final class AppDriver {
    private static String sHost;

    private AppDriver() {
    }

    /** Starts the backend stand-in once per JVM and points the app at it. */
    public static String startBackend() {
        if (sHost == null) {
            sHost = StubServer.start();
        }
        Constants.host = sHost;
        // NtpUtil's time servers are fixed in the app like the host: its private list is pointed at the stand-in's
        try {
            Field ntp = NtpUtil.class.getDeclaredField("NTP_SERVER_HOST");
            ntp.setAccessible(true);
            if (StubServer.timeHost() != null) {
                Arrays.fill((String[]) ntp.get(null), StubServer.timeHost());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return sHost;
    }

    /** Points the stand-in (each test class runs in a JVM of its own) at a copy of its data in target/, changed by edit. */
    public static void useData(String name, Consumer<JsonObject> edit) throws IOException {
        JsonObject d = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(d);
        File f = new File("target/" + name);
        Files.write(f.toPath(), d.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", f.getPath());
    }

    /** The permissions a user grants at the system prompts of the splash. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Backend up, permissions granted, then the launcher activity as the system starts it. */
    public static Activity launch() {
        startBackend();
        grantPermissions();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and lets background threads work) until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long last = System.currentTimeMillis();
        while (true) {
            // the device's clock runs on as the wall clock does, so delayed posts and frames come due
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void idle(long ms) {
        idleUntil(() -> false, ms);
    }

    /** Waits for the next activity the app starts and creates it as the system would. */
    public static Activity next(long timeoutMs) {
        final Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null, timeoutMs);
        if (started[0] == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, started[0]).setup().visible().get();
            idle(100);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fragment on top of the activity's fragment manager that is showing, or null. */
    public static Fragment topFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) { // a fragment without a view (Glide's) is no screen
                top = f;
            }
        }
        return top;
    }

    /** Waits up to 5 s for the activity's screen to show the text. */
    public static boolean shows(Activity a, String text) {
        return idleUntil(() -> visibleText(a.getWindow().getDecorView()).contains(text), 5000);
    }

    /** Clicks the view once a finger could hit it: scrolled into the window, it must be shown, have a size and lie in the window. */
    public static void tapShown(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle(100);
        if (!hittable(v, 0.5f)) {
            throw new AssertionError("a finger cannot hit " + v);
        }
        v.performClick();
    }

    /** The text of every row of the list, scrolled through in order. */
    public static String allRows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(30);
            sb.append(visibleText(list));
        }
        return sb.toString();
    }

    /** Whether a finger can hit the view at the fraction of its width on its middle line: shown, sized, not clipped away, in the window. */
    public static boolean hittable(View v, float xFraction) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect seen = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(seen)
                && seen.contains(at[0] + (int) (v.getWidth() * xFraction), at[1] + v.getHeight() / 2);
    }

    /** A finger's tap on the view there: down and up sent through its window, so whatever lies on top takes it. */
    public static void touch(View v, float xFraction) {
        if (!hittable(v, xFraction)) {
            throw new AssertionError("a finger cannot hit " + v);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() * xFraction;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** The visible text under a view, one entry per line. */
    public static String visibleText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(t.toString().trim()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
