package e.a.b;

/**
 * Stand-in for the Branch SDK's error, under the shrunk name this app calls (no published package
 * has that name).
 */
public class f_2 {
    public final String message;

    public f_2(String message) {
        this.message = message;
    }
}
