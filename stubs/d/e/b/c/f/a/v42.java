package d.e.b.c.f.a;

/**
 * Stand-in for the mobile-ads SDK's initialization status, under the shrunk name this app calls
 * (no published package has that name).
 */
public class v42 {
    public final u42 a;

    public v42(u42 manager) {
        a = manager;
    }
}
