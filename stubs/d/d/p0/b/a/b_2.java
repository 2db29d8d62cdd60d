package d.d.p0.b.a;

import android.content.Context;

import d.d.p0.d.c_2;

/**
 * Stand-in for Fresco's entry point, under the shrunk names this app calls (no published package
 * has them): a(Context) initializes, b() hands out a controller builder, only after a(Context).
 */
public class b_2 {
    private static Context context;

    public static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static c_2 b() {
        if (context == null) {
            throw new IllegalStateException("Fresco is not initialized");
        }
        return new c_2();
    }
}
