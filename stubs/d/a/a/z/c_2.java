package d.a.a.z;

import android.util.Log;

/**
 * Stand-in for Lottie's Logger, under the shrunk name d.a.a.d_2 calls (no published package has
 * it): b(message) logs a warning.
 */
public class c_2 {
    public static void b(String message) {
        Log.w("LOTTIE", message);
    }
}
