package d.e.b.c.a.t;

/**
 * Stand-in for the mobile-ads SDK's rewarded video ad type, under the shrunk name this app calls
 * (no published package has that name). The app reaches it through d.e.b.c.f.a.gf.
 */
public interface b_2 {
    void b(c_2 adListener);

    /** Whether an ad is loaded. */
    boolean a();
}
