/*
 * Shows the second subscription reminder when the stored subscription status is 6, then resets
 * that status to 1. As a lazily created singleton, its dialog is bound to whichever activity was
 * on top of ActivityStack at first creation.
 */
package app.session;

import android.content.Context;
import android.preference.PreferenceManager;

import app.dialog.ReminderDialog;

import com.welsaria.coolor.WelcomeActivity;
import com.welsaria.coolor.foundation.app.AppApplication;

public class ReminderManager {
    public static ReminderManager instance;

    public static Context appContext = AppApplication.instance;

    public ReminderDialog reminderDialog = new ReminderDialog(ActivityStack.getInstance().getTop());

    public void showReminder() {
        if (PreferenceManager.getDefaultSharedPreferences(appContext).getInt("subscription-status", 0) == 6) {
            if (reminderDialog != null && !reminderDialog.isShowing() && !(ActivityStack.getInstance().getTop() instanceof WelcomeActivity)) {
                reminderDialog.secondReminder = true;
                reminderDialog.show();
            }
        }
        // Written on every call, so a status of 6 yields at most one reminder until something sets
        // it to 6 again.
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putInt("subscription-status", 1).apply();
    }

    public static ReminderManager getInstance(Context context) {
        // Replaced on every call, even after the instance exists.
        appContext = context;
        if (instance == null) {
            synchronized (ReminderManager.class) {
                if (instance == null) {
                    instance = new ReminderManager();
                }
            }
        }
        return instance;
    }
}
