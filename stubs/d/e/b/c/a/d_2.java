package d.e.b.c.a;

import d.e.b.c.f.a.n42;

/**
 * Stand-in for the mobile-ads SDK's ad request and its builder, under the shrunk names this app
 * calls (no published package has those names).
 */
public class d_2 {
    public final n42 a;

    public d_2(n42 parcel) {
        a = parcel;
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(new n42());
        }
    }
}
