package d.a.a.w;

/**
 * Stand-in for Lottie's Marker, under the shrunk name d.a.a.d_2 uses (no published package has it):
 * a is the marker's name ("cm").
 */
public class h_2 {
    public final String a;

    public h_2(String name) {
        a = name;
    }
}
