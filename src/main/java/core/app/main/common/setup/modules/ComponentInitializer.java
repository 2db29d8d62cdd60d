/*
 * Start-up hook that creates the billing client, which SessionTracker's purchase check and
 * purchase loader both need.
 */
package core.app.main.common.setup.modules;

import android.content.Context;

import app.ads.billing.SessionTracker;

public class ComponentInitializer {
    /**
     * Starts the billing session with the application context.
     */
    public static void initialize(Context context) {
        SessionTracker.getInstance().start(context.getApplicationContext());
    }
}
