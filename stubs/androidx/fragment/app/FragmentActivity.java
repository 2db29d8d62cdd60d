package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for androidx FragmentActivity (the published AAR needs the androidx stack this app
 * replaces); the framework's Activity and FragmentManager do the work.
 */
public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        // A new wrapper is made on every call; androidx returns the same manager each time.
        return new FragmentManager(getFragmentManager());
    }
}
