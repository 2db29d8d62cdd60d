package androidx.fragment.app;

/**
 * Stand-in for androidx FragmentManager (the published AAR needs the androidx stack this app
 * replaces): wraps the activity's framework FragmentManager.
 */
public class FragmentManager {
    /**
     * This stub exposes only the wrapped manager, none of androidx's methods.
     */
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
