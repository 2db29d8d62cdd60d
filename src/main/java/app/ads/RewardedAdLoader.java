/*
 * Loads a rewarded ad and receives its callbacks as the c_2 implementation, retrying failed loads
 * up to maxRetries. loadAd obtains the ad object through u42 once and registers this as its
 * listener. requestAd sends a default request under the lock of the gf implementation. e0 raises
 * failCount and t0 resets it, while u0 keeps the latest reward item, which each new request
 * clears.
 */
package app.ads;

import android.os.RemoteException;

import com.welsaria.coolor.foundation.app.AppApplication;

import app.task.BackgroundExecutor;
import d.e.b.c.a.d_2;
import d.e.b.c.a.t.b_2;
import d.e.b.c.a.t.c_2;
import d.e.b.c.b.l.e_2;
import d.e.b.c.f.a.df;
import d.e.b.c.f.a.ef;
import d.e.b.c.f.a.gf;
import d.e.b.c.f.a.n42;
import d.e.b.c.f.a.u12;
import d.e.b.c.f.a.u42;
import d.e.b.c.f.a.v12;
import d.e.b.c.f.a.we;

public class RewardedAdLoader implements c_2 {
    public String adUnitId;
    public df rewardCallback;
    public int maxRetries;
    public int failCount;
    public boolean pendingShow;

    public b_2 rewardedAd;

    public RewardedAdLoader() {
        maxRetries = 3;
        adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
        // Loading starts in the constructor, so AppApplication.instance must already be set when
        // an instance is created.
        loadAd();
    }

    public void loadAd() {
        if (rewardedAd == null) {
            rewardedAd = u42.b().a(AppApplication.instance);
            rewardedAd.b(this);
            if (!rewardedAd.a()) {
                requestAd();
            }
        } else {
            rewardedAd.b(this);
            // For an existing ad, the listener is set again and the load check repeats through
            // BackgroundExecutor.
            BackgroundExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    if (rewardedAd == null) {
                        rewardedAd = u42.b().a(AppApplication.instance);
                    }
                    rewardedAd.b(RewardedAdLoader.this);
                    if (!rewardedAd.a()) {
                        requestAd();
                    }
                }
            });
        }
    }

    public final void requestAd() {
        rewardCallback = null;
        d_2 request = new d_2.a_2().a();
        // The cast requires rewardedAd to be a gf; any other implementation raises
        // ClassCastException before the request is sent.
        gf adImpl = (gf) rewardedAd;
        n42 requestParcel = request.a;
        synchronized (adImpl.c) {
            // With no service object in adImpl.a the request is dropped without notice, and a
            // RemoteException is only logged.
            if (adImpl.a != null) {
                try {
                    we adService = adImpl.a;
                    u12 requestData = v12.a(adImpl.b, requestParcel);
                    adService.F4(new ef(requestData, adUnitId));
                } catch (RemoteException e) {
                    e_2.T1("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public void C() {
        // ignore
    }

    @Override
    public void E() {
        // ignore
    }

    @Override
    public void e0(int i) {
        failCount++;
        pendingShow = false;
        // With maxRetries 3, failures one and two trigger a reload and the third stops; j0 reloads
        // under the same limit without counting.
        if (failCount < maxRetries) {
            loadAd();
        }
    }

    @Override
    public void j0() {
        pendingShow = false;
        if (failCount < maxRetries) {
            loadAd();
        }
    }

    @Override
    public void m0() {
        // ignore
    }

    @Override
    public void o0() {
        // ignore
    }

    @Override
    public void t0() {
        // Resetting here gives later failures a fresh set of maxRetries attempts.
        failCount = 0;
        if (pendingShow) {
            gf adImpl = (gf) rewardedAd;
            synchronized (adImpl.c) {
                if (adImpl.a != null) {
                    try {
                        adImpl.a.U();
                    } catch (RemoteException e) {
                        e_2.T1("#007 Could not call remote method.", e);
                    }
                }
            }
            throw null;
        }
    }

    @Override
    public void u0(final df rewardItem) {
        rewardCallback = rewardItem;
    }
}
