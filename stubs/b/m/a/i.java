package b.m.a;

import android.app.FragmentManager;

/**
 * Stand-in for androidx FragmentManager, under the shrunk name this app calls (no published
 * package has it): wraps the activity's framework FragmentManager.
 */
public class i {
    public final FragmentManager manager;

    public i(FragmentManager manager) {
        this.manager = manager;
    }
}
