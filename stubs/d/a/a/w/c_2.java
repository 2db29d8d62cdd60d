package d.a.a.w;

/**
 * Stand-in for Lottie's Font, under the shrunk name d.a.a.d_2 declares (no published package has
 * it); compositions here have no fonts.
 */
public class c_2 {
}
