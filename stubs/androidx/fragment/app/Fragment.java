package androidx.fragment.app;

/**
 * Stand-in for androidx Fragment: the published one needs the androidx stack this app replaces,
 * so the framework's Fragment does the work.
 */
public class Fragment extends android.app.Fragment {
}
