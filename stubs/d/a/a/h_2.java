package d.a.a;

/**
 * Stand-in for Lottie's image asset, under the shrunk name d.a.a.d_2 declares (no published package
 * has it); compositions here have no images.
 */
public class h_2 {
}
