package d.d.s0.p;

import android.net.Uri;

import d.d.s0.d.e_2;

/**
 * Stand-in for Fresco's ImageRequest, under the shrunk name this app calls (no published package
 * has it): the image's uri and the size to scale it to (null keeps its own size).
 */
public class a_2 {
    public final Uri a;
    public final e_2 b;

    public a_2(Uri uri, e_2 resize) {
        a = uri;
        b = resize;
    }
}
