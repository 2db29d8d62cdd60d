package d.e.b.c.f.a;

/**
 * Stand-in for the mobile-ads SDK's client registry, under the shrunk name this app calls (no
 * published package has that name): b the settings service, f the flag reader.
 */
public class n22 {
    public static final n22 j = new n22();

    public final q32 b = new q32();
    public final Flags f = new Flags();

    public static class Flags {
        public Boolean a(g62 flag) {
            return flag.value;
        }
    }
}
