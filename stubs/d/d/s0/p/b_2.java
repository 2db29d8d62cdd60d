package d.d.s0.p;

import android.net.Uri;

import d.d.s0.d.e_2;

/**
 * Stand-in for Fresco's ImageRequestBuilder, under the shrunk names this app calls (no published
 * package has them).
 */
public class b_2 {
    public Uri a;
    public e_2 c;

    private b_2(Uri uri) {
        a = uri;
    }

    public static b_2 b(Uri uri) {
        return new b_2(uri);
    }

    public a_2 a() {
        return new a_2(a, c);
    }
}
