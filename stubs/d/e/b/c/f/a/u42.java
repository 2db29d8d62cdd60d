package d.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's settings manager, under the shrunk name this app calls (no
 * published package has that name).
 */
public class u42 {
    public static final Object f = new Object();
    private static final u42 instance = new u42();

    public q32 a;
    public final RequestConfig c = new RequestConfig();
    public v42 d_4;

    public static u42 b() {
        return instance;
    }

    /** The rewarded video ad. */
    public gf a(Context context) {
        return new gf(context);
    }

    /** The request configuration; -1 means unset. */
    public static class RequestConfig {
        public int a = -1;
        public int b = -1;
    }
}
