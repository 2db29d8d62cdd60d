package b.s;

import android.app.Application;

/**
 * Stand-in for androidx MultiDexApplication, under the shrunk name this app extends (no published
 * package has it); a framework Application (no multidex is needed on the JVM).
 */
public class b_2 extends Application {
}
