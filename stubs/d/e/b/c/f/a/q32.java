package d.e.b.c.f.a;

import android.os.RemoteException;

import d.e.b.c.c.b_2;

/**
 * Stand-in for the mobile-ads SDK's settings service, under the shrunk name this app calls (no
 * published package has that name). There is no remote service: settings are accepted and
 * dropped, and initialization runs the caller's Runnable at once.
 */
public class q32 {
    public void r5(g9 listener) throws RemoteException {
    }

    public void E0() throws RemoteException {
    }

    public void X6(String appId, b_2<Runnable> onInitialized) throws RemoteException {
        onInitialized.a.run();
    }

    public void h3(l52 configuration) throws RemoteException {
    }

    /** The SDK version. */
    public String M6() throws RemoteException {
        return "20.0.0";
    }
}
