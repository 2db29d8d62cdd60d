/*
 * Process-wide holder of a list of FragmentActivity instances, created lazily with double-checked
 * locking; the last element counts as the top activity.
 */
package app.session;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedList;

/**
 * Manages {@link FragmentActivity} on a stack.
 */
public class ActivityStack {
    public static ActivityStack instance = null;

    /**
     * Ordered oldest first, so the top activity is the tail.
     */
    public final LinkedList<FragmentActivity> activities = new LinkedList<>();

    /**
     * Get the instance.
     *
     * @return {@link ActivityStack}
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public FragmentActivity getTop() {
        // Returns null when the list is empty.
        return activities.peekLast();
    }
}
