/*
 * Sets up the ads manager under the lock on u42.f and does the work only while adsManager.a is
 * null. Once adsManager.a is assigned, later calls skip the whole block, even if a later step
 * failed. A RemoteException from any step outside the inner catches is logged, and the method
 * returns normally.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import d.e.b.c.b.l.e_2;
import d.e.b.c.f.a.b9;
import d.e.b.c.f.a.g62;
import d.e.b.c.f.a.g9;
import d.e.b.c.f.a.i22;
import d.e.b.c.f.a.l52;
import d.e.b.c.f.a.n22;
import d.e.b.c.f.a.u42;
import d.e.b.c.f.a.v42;

public class AdInitializer {
    /** Initialize GMA SDK. */
    public static void initialize(Context context) {
        u42 adsManager = u42.b();
        if (adsManager == null) {
            throw null;
        }
        synchronized (u42.f) {
            if (adsManager.a == null) {
                try {
                    if (b9.b == null) {
                        b9.b = new b9();
                    }
                    b9.b.b(context, "YOUR_ADMOB_APP_ID");
                    adsManager.a = new i22(n22.j.b, context).b(context, false);
                    adsManager.a.r5(new g9());
                    adsManager.a.E0();
                    Runnable runnable = () -> adsManager.a(context);
                    adsManager.a.X6("YOUR_ADMOB_APP_ID", new d.e.b.c.c.b_2<>(runnable));
                    // The stored request configuration is sent only when c.a or c.b differs from
                    // -1, and a failure is logged without stopping the remaining steps.
                    if (adsManager.c.a != -1 || adsManager.c.b != -1) {
                        try {
                            adsManager.a.h3(new l52(adsManager.c));
                        } catch (RemoteException e) {
                            e_2.B1("Unable to set request configuration parcel.", e);
                        }
                    }
                    g62.a(context);
                    // The version check runs only when this flag is false. A version string ending
                    // in "0", or one that cannot be read, passes. Any other version logs a warning
                    // and installs a new v42 as d_4.
                    if (!n22.j.f.a(g62.j2).booleanValue()) {
                        boolean z;
                        try {
                            z = adsManager.a.M6().endsWith("0");
                        } catch (RemoteException e2) {
                            e_2.X1("Unable to get version string.");
                            z = true;
                        }
                        if (!z) {
                            e_2.X1("Google Mobile "
                                    + "Ads SDK initialization functionality unavailable for this "
                                    + "session. Ad requests can be made at any time.");
                            adsManager.d_4 = new v42(adsManager);
                        }
                    }
                } catch (RemoteException e3) {
                    e_2.J1("MobileAdsSettingManager initialization failed", e3);
                }
            }
        }
    }
}
