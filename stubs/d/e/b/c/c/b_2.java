package d.e.b.c.c;

/**
 * Stand-in for the mobile-ads SDK's object wrapper, under the shrunk name this app calls (no
 * published package has that name).
 */
public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
