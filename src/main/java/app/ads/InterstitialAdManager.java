/*
 * Single shared interstitial controller. The static instance is built at class load, and its
 * constructor reads AppApplication.instance, registers AdListenerImpl and starts the first load.
 * show either posts the loaded ad to the main looper or, when nothing is loaded yet, marks
 * showRequested and shows a progress dialog. AdListenerImpl dismisses that dialog once a load
 * succeeds or retries run out.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.welsaria.coolor.foundation.app.AppApplication;

import app.dialog.ProgressDialogFragment;
import d.e.b.c.a.d_2;
import d.e.b.c.a.i;
import d.e.b.c.b.l.e_2;
import d.e.b.c.f.a.r42;

public class InterstitialAdManager {

    public int showLimit = 3;
    public int showCount;
    public long lastShowTime;
    public boolean showRequested;
    public long minIntervalMs;

    public i adInstance;
    public ProgressDialogFragment fallbackAd;

    public AdCloseListener closeListener;

    public static InterstitialAdManager instance = new InterstitialAdManager();

    public InterstitialAdManager() {
        adInstance = new i(AppApplication.instance);
        adInstance.c("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adInstance.b(new AdListenerImpl(this));
        loadAd();
    }

    public void show(Activity parent) {
        lastShowTime = System.currentTimeMillis();
        // Zeroing the interval makes both this delay and the one computed in AdListenerImpl take
        // effect immediately.
        minIntervalMs = 0;

        // 广告是否已加载
        r42 adImpl = adInstance.a;
        boolean loaded;
        try {
            if (adImpl.e != null) {
                loaded = adImpl.e.p0();
            } else {
                loaded = false;
            }
        } catch (RemoteException e) {
            e_2.T1("#008 Must be called on the main UI thread.", e);
            loaded = false;
        }

        if (loaded) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdShow(this), minIntervalMs);
        } else {
            showRequested = true;
            if (fallbackAd == null) {
                fallbackAd = new ProgressDialogFragment();
            }
            fallbackAd.showSafely(parent, "");
            // After showLimit failed loads AdListenerImpl stops reloading, so the counter is reset
            // here and a fresh load started for this request.
            if (showCount >= showLimit) {
                showCount = 0;
                loadAd();
            }
        }
    }

    public final void loadAd() {
        adInstance.a(new d_2.a_2().a());
    }

    public interface AdCloseListener {
        void onClosed(boolean loadedSuccess);
    }
}
