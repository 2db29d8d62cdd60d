package d.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's request converter, under the shrunk name this app calls (no
 * published package has that name).
 */
public class v12 {
    public static u12 a(Context context, n42 request) {
        return new u12();
    }
}
