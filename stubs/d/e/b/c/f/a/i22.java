package d.e.b.c.f.a;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's call that fetches the settings service, under the shrunk name
 * this app calls (no published package has that name).
 */
public class i22 {
    public final q32 service;

    public i22(q32 service, Context context) {
        this.service = service;
    }

    public q32 b(Context context, boolean remote) {
        return service;
    }
}
