package d.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's app-id setup, under the shrunk name this app calls (no
 * published package has that name). Nothing needs the app id here.
 */
public class b9 {
    public static b9 b;

    public void b(Context context, String appId) {
    }
}
