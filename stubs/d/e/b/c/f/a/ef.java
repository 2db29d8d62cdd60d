package d.e.b.c.f.a;

/**
 * Stand-in for the mobile-ads SDK's rewarded ad request, under the shrunk name this app calls (no
 * published package has that name).
 */
public class ef {
    public final u12 a;
    public final String b;

    public ef(u12 request, String adUnitId) {
        a = request;
        b = adUnitId;
    }
}
