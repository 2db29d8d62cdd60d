package d.e.b.c.f.a;

import android.content.Context;

import d.e.b.c.a.t.b_2;
import d.e.b.c.a.t.c_2;

/**
 * Stand-in for the mobile-ads SDK's rewarded video ad, under the shrunk name this app calls (no
 * published package has that name): a its loader, b the context, c the lock.
 */
public class gf implements b_2 {
    public final we a = new we(this);
    public final Context b;
    public final Object c = new Object();
    public volatile c_2 listener;
    public volatile boolean loaded;

    public gf(Context context) {
        b = context;
    }

    @Override
    public void b(c_2 adListener) {
        listener = adListener;
    }

    @Override
    public boolean a() {
        return loaded;
    }
}
