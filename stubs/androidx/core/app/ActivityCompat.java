package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for androidx ActivityCompat (the published AAR needs the androidx stack and generated R
 * classes a Maven build does not make): hands the request to the framework.
 */
public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // This always calls the framework method; androidx, below API 23, reports the results
        // itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
