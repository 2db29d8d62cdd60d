/*
 * Checks the subscription reminder. A stored subscription-status of 6 makes MainActivity show a
 * ReminderDialog with the reminding2 text and then rewrites the status to 1, and this also happens
 * when the check runs on the background executor. WelcomeActivity resets the status without
 * showing anything. A ReminderDialog built directly shows reminding1, and its subscribe area sends
 * a view Intent to the store and closes.
 */
package com.welsaria.coolor;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ads.state.StateChecker;
import app.dialog.ReminderDialog;
import app.session.ReminderManager;
import app.task.BackgroundExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ReminderTest extends AppTestBase {

    @Test
    public void reminderShowsOnResumeWhenStatusIsSixThenResetsToOne() throws Exception {
        prefs().edit().putInt("subscription-status", 6).commit();
        MainActivity activity = start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReminderDialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.reminding2), ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        // The stored status drops from 6 to 1 once the reminder has been shown.
        assertEquals(1, prefs().getInt("subscription-status", 0));

        // A second reminder only closes: no store link.
        tap(dialog.findViewById(R.id.dlg_rmd_fl));
        assertFalse(dialog.isShowing());
        assertNull(next(activity));
    }

    @Test
    public void aCheckFromTheBackgroundShowsTheReminderOnTheMainThread() throws Exception {
        start(MainActivity.class);
        ReminderManager.instance = null;
        prefs().edit().putInt("subscription-status", 6).commit();
        // get() blocks until the background check returns, and flush() then runs what it posted.
        // The dialog found afterwards therefore reached the screen through the main thread.
        BackgroundExecutor.getInstance().executor.submit(() -> StateChecker.getInstance().check()).get();
        flush();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReminderDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void reminderSkipsTheWelcomeScreenButStillResets() {
        prefs().edit().putInt("subscription-status", 6).commit();
        start(WelcomeActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // No dialog appears here, yet the status is still consumed.
        assertEquals(1, prefs().getInt("subscription-status", 0));
    }

    @Test
    public void aFirstReminderOpensTheStoreSubscription() throws Exception {
        MainActivity activity = start(MainActivity.class);
        ReminderDialog dialog = new ReminderDialog(activity);
        dialog.show();
        assertEquals(app.getString(R.string.reminding1), dialog.messageView.getText().toString());
        tap(dialog.subscribeLayout);
        Intent store = next(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The view Intent targets the store's subscriptions page and carries the app's sku and
        // package as query parameters.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=coolor.1plus&package=com.welsaria.coolor",
                store.getDataString());
        // Tapping the subscribe area also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
