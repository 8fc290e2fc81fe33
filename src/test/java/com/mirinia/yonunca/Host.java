package com.mirinia.yonunca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirinia.yonunca.ui.main.MainActivity;
import com.mirinia.yonunca.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part that Android does on a device: tells the media player what the sounds are,
 * runs the main looper in real time, and starts each activity that the app asks for.
 */
public final class Host {

    /**
     * Used both as the looper step and as the real sleep, so simulated and wall-clock time advance
     * together, 10 ms each per round.
     */
    private static final long STEP_MS = 10;

    private Host() {
    }

    /** Every sound of the app is a short tone. */
    public static void declareSounds() {
        // Each data source reports a 400 ms duration and no preparation delay, so every sound the
        // app plays can be prepared and completes.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    /** Runs the main looper in real time for the given time. */
    public static void run(long millis) {
        runUntil(() -> false, millis);
    }

    /** Runs the main looper in real time until the condition holds; false when it never did. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is wall-clock time. The condition is tested only after an idle step, so one
        // that already holds still costs a single step.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The real sleep lets other threads run between looper steps.
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and reports that the condition did not hold.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The activity the app asked for last, or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity of the intent as the system would, and gives its window the focus. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            // Needs an explicit component; getComponent is null for an implicit intent.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            // setup does not report window focus; screens that act on focus need it.
            controller.windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the app from its launcher activity and returns the main screen once it has focus. */
    public static ActivityController<MainActivity> launch() {
        declareSounds();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-slot array lets the lambda keep the intent. Each poll takes the intent off the
        // queue, so the one that ends the wait survives only here.
        Intent[] next = new Intent[1];
        if (!runUntil(() -> (next[0] = nextStartedActivity()) != null, 20_000)) {
            throw new IllegalStateException("the splash never opened the main screen");
        }
        // The splash is taken to destroyed before the main screen starts, so the two are never
        // live at once.
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = start(next[0]);
        // Gives the main screen 300 ms of looper and real time after it gains focus.
        run(300);
        return main;
    }

    /** The texts that a person sees under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if the view or any ancestor is not visible, so a hidden group drops its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Views with empty text are skipped, so blank labels add no entries.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
