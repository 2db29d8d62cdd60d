package d.d.s0.d;

/**
 * Stand-in for Fresco's ResizeOptions, under the shrunk name this app calls (no published package
 * has it): the size a loaded image is scaled to.
 */
public class e_2 {
    public final int a;
    public final int b;

    public e_2(int width, int height) {
        a = width;
        b = height;
    }
}
