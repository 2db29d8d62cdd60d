/*
 * Listener that drives InterstitialAdManager's shared state. a() reports true to closeListener and
 * loads again, and b(int) counts failures and retries. e() clears the counter and shows any ad
 * whose display was already requested.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import d.e.b.c.a.b_2;

public class AdListenerImpl extends b_2 {
    public final InterstitialAdManager owner;

    public AdListenerImpl(InterstitialAdManager adInstance) {
        owner = adInstance;
    }

    @Override
    public void a() {
        if (owner.closeListener != null) {
            owner.closeListener.onClosed(true);
        }
        owner.loadAd();
    }

    @Override
    public void b(int i) {
        // With showLimit 3, the first two failures reload and the third stops, dismisses any
        // pending dialog and reports false.
        owner.showCount++;
        if (owner.showCount < owner.showLimit) {
            owner.loadAd();
        } else {
            if (owner.showRequested) {
                owner.fallbackAd.dismissSafely();
            }

            if (owner.closeListener != null) {
                owner.closeListener.onClosed(false);
            }
        }
    }

    @Override
    public void e() {
        owner.showCount = 0;
        if (owner.showRequested) {
            owner.fallbackAd.dismissSafely();
            owner.showRequested = false;

            long diff = System.currentTimeMillis() - owner.lastShowTime;
            // Example: minIntervalMs 2000 with lastShowTime 500 ms ago delays the show by 1500 ms;
            // show() sets the interval to 0, so it then runs at once.
            if (owner.minIntervalMs - diff <= 0) {
                owner.adInstance.e();
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        owner.adInstance.e();
                    }
                }, owner.minIntervalMs - diff);
            }
        }
    }
}
