package d.d.p0.d;

/**
 * Stand-in for Fresco's controller builder, under the shrunk names this app calls (no published
 * package has them). n (old controller), l (autoplay) and i (listener) are kept but unused: every
 * controller is new, and a GIF shows its first frame.
 */
public class c_2 {
    public d.d.s0.p.a_2 e;
    public a_2 n;
    public boolean l;
    public e_2<?> i;

    public a_2 b() {
        return new a_2(e);
    }
}
