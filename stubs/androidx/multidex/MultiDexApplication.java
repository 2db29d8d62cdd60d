package androidx.multidex;

import android.app.Application;

/**
 * Stand-in for androidx MultiDexApplication (the published AAR needs the androidx stack this app
 * replaces); a framework Application (no multidex is needed on the JVM).
 */
public class MultiDexApplication extends Application {
}
