package d.d.p0.d;

/**
 * Stand-in for Fresco's BaseControllerListener, under the shrunk name this app calls (no published
 * package has it); the app overrides nothing, so it has no callbacks.
 */
public class e_2<T> {
}
