package d.e.b.c.b.l;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the SDK's logging and app-info helper, under the shrunk name this app calls (no
 * published package has that name). Logs through android.util.Log.
 */
public class e_2 {
    public static final String TAG = "Ads";

    public static void B1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void X1(String message) {
        Log.w(TAG, message);
    }

    public static void J1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void T1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** The app's info; its field a is the app's label. */
    public static AppInfo o(Context context) {
        return new AppInfo(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    public static class AppInfo {
        public final String a;

        public AppInfo(String label) {
            a = label;
        }
    }
}
