/*
 * Base for the app's Robolectric tests. It resets shared singletons around each test and offers
 * helpers to drain background work, start activities and read the intents they fire. Work hops
 * between the single background executor and the main looper, so flush alternates the two, and
 * tests call it after any action whose effect is queued.
 */
package com.welsaria.coolor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.InterstitialAdManager;
import app.session.ActivityStack;
import app.session.ReminderManager;
import app.task.BackgroundExecutor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts each test from a fresh app: unpaid, ads that load, no activities left from another test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshApp() throws Exception {
        flush();
        // A new ad manager is created, then a flush lets its first load finish before the test
        // begins.
        InterstitialAdManager.instance = new InterstitialAdManager();
        flush();
    }

    @After
    public void forgetApp() throws Exception {
        flush();
        ActivityStack.instance = null;
        ReminderManager.instance = null;
        BillingClient.setPaidForTest(false);
        // Set back to 0 so a value set by one test does not carry into the next.
        d.e.b.c.a.i.failLoads = 0;
    }

    /** Lets the background executor and the main looper run until both are idle. */
    public static void flush() throws Exception {
        // Five rounds let a chain of background-to-main hops up to five deep complete; one round
        // drains only the work queued before it.
        for (int n = 0; n < 5; n++) {
            // On a single-thread executor this empty task runs only after everything queued before
            // it, so get() waits for all of them.
            BackgroundExecutor.getInstance().executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits up to 5 s for work on other threads (copies, saves, frame grabs). */
    public static void waitFor(BooleanSupplier done) throws Exception {
        // 250 rounds of 20 ms make the 5 s limit; the final assert fails the test if done is still
        // false.
        for (int n = 0; n < 250 && !done.getAsBoolean(); n++) {
            Thread.sleep(20);
            flush();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap, past the 800 ms fast-click guard of an earlier tap. */
    public static void tap(View view) throws Exception {
        // Clearing the tag the guard keeps lets each tap count, even right after another.
        view.setTag(R.id.v_fast_click, null);
        view.performClick();
        flush();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent next(Activity activity) {
        // Each call removes and returns a started intent not yet read, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String className(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
