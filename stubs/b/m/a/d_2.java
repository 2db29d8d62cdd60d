package b.m.a;

import android.app.Activity;

/**
 * Stand-in for androidx FragmentActivity, under the shrunk name this app calls (no published
 * package has it); the framework's Activity and FragmentManager do the work.
 */
public class d_2 extends Activity {

    public i getSupportFragmentManager() {
        return new i(getFragmentManager());
    }
}
