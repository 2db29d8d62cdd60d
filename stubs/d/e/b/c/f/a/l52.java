package d.e.b.c.f.a;

/**
 * Stand-in for the mobile-ads SDK's request configuration parcel, under the shrunk name this app
 * calls (no published package has that name).
 */
public class l52 {
    public final u42.RequestConfig a;

    public l52(u42.RequestConfig config) {
        a = config;
    }
}
