package d.a.a;

/**
 * Stand-in for Lottie's PerformanceTracker, under the shrunk name d.a.a.d_2 declares (no published
 * package has it); nothing is tracked.
 */
public class p {
}
