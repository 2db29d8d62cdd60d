package d.d.p0.d;

/**
 * Stand-in for Fresco's drawee controller, under a shrunk name like the rest of this app's Fresco
 * calls (no published package has them): holds the request SimpleDraweeView loads.
 */
public class a_2 {
    public final d.d.s0.p.a_2 a;

    public a_2(d.d.s0.p.a_2 request) {
        a = request;
    }
}
