package d.a.a.w.l;

/**
 * Stand-in for Lottie's Layer, under the shrunk name d.a.a.d_2 uses (no published package has it):
 * only the layer's name ("nm") is kept, for a(prefix), the line d_2.toString() prints.
 */
public class e_2 {
    public final String c;

    public e_2(String name) {
        c = name;
    }

    public String a(String prefix) {
        return prefix + c + "\n";
    }
}
