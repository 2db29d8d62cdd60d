package d.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.b.c.f.a.r42;

/**
 * Stand-in for the mobile-ads SDK's interstitial ad, under the shrunk name this app calls (no
 * published package has that name). A load reports loaded on the main thread; show reports closed
 * at once, as if the viewer closed the ad.
 */
public class i {
    /** Test switch: 0 lets loads succeed; any other value is the error code every load fails with. */
    public static int failLoads;

    public final r42 a = new r42();
    public String unitId;
    public b_2 listener;

    public i(Context context) {
    }

    public void c(String adUnitId) {
        unitId = adUnitId;
    }

    public void b(b_2 adListener) {
        listener = adListener;
    }

    public void a(d_2 request) {
        if (a.e == null) {
            a.e = new r42.Remote();
        }
        final int code = failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != 0) {
                listener.b(code);
            } else {
                a.e.loaded = true;
                listener.e();
            }
        });
    }

    public void e() {
        if (a.e != null && a.e.loaded) {
            a.e.loaded = false;
            listener.a();
        }
    }
}
