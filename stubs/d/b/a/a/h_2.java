package d.b.a.a;

/**
 * Stand-in for the billing library's purchase (shrunk name; no published package has it). The app
 * reads nothing from a purchase, only whether there is one.
 */
public class h_2 {
}
