package d.e.b.c.f.a;

/**
 * Stand-in for the mobile-ads SDK's initialization listener, under the shrunk name this app calls (no published
 * package has that name).
 */
public class g9 {
}
