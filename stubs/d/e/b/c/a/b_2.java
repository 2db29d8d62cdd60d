package d.e.b.c.a;

/**
 * Stand-in for the mobile-ads SDK's ad listener, under the shrunk name this app calls (no
 * published package has that name).
 */
public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The load failed with this error code. */
    public void b(int errorCode) {
    }

    /** The ad was loaded. */
    public void e() {
    }
}
