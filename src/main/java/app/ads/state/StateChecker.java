/*
 * Looks up the newest activity in ActivityStack and, when there is one, hands the reminder to
 * ReminderManager on that activity's main thread; with no activity it does nothing.
 */
package app.ads.state;

import app.session.ActivityStack;
import app.session.ReminderManager;

import androidx.fragment.app.FragmentActivity;

/**
 * Checks the subscription state for the activity on top and shows its reminder when due.
 */
public class StateChecker {
    public static StateChecker instance;

    /**
     * Created lazily on the first call and shared by every caller.
     */
    public static StateChecker getInstance() {
        if (instance == null) {
            synchronized (StateChecker.class) {
                if (instance == null) {
                    instance = new StateChecker();
                }
            }
        }
        return instance;
    }

    public void check() {
        // Without an activity, as at start-up, there is nothing to show the reminder on.
        // The reminder is a Dialog, so it is built and shown on the main thread: at once from a
        // screen's resume, posted when the start-up task calls from the background.
        final FragmentActivity top = ActivityStack.getInstance().getTop();
        if (top != null) {
            top.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The captured final activity is the one that was on top when check ran, even
                    // if another is on top by the time this runs.
                    ReminderManager.getInstance(top).showReminder();
                }
            });
        }
    }
}
