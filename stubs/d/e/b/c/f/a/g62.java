package d.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's feature flags, under the shrunk name this app calls (no
 * published package has that name). There is no server config, so flags keep their defaults.
 */
public class g62 {
    public static final g62 j2 = new g62(false);

    public final Boolean value;

    public g62(Boolean value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
