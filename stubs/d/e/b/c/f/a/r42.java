package d.e.b.c.f.a;

import android.os.RemoteException;

/**
 * Stand-in for the mobile-ads SDK's interstitial ad manager, under the shrunk name this app calls
 * (no published package has that name). Field e is the loaded ad's state, set by the first load.
 */
public class r42 {
    public Remote e;

    public static class Remote {
        public boolean loaded;

        /** Whether an ad is loaded. */
        public boolean p0() throws RemoteException {
            return loaded;
        }
    }
}
