package d.e.b.c.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d.e.b.c.a.i;

/**
 * Stand-in for the mobile-ads SDK's rewarded ad loader, under the shrunk name this app calls (no
 * published package has that name). A load reports loaded on the main thread, or fails with
 * i.failLoads when a test set it; show reports closed at once.
 */
public class we {
    public final gf ad;

    public we(gf ad) {
        this.ad = ad;
    }

    public void F4(ef request) throws RemoteException {
        final int code = i.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code != 0) {
                ad.listener.e0(code);
            } else {
                ad.loaded = true;
                ad.listener.t0();
            }
        });
    }

    public void U() throws RemoteException {
        if (ad.loaded) {
            ad.loaded = false;
            ad.listener.j0();
        }
    }
}
