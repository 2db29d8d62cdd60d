/*
 * Declares an empty class whose instances BinderWaiter's constructor accepts without storing.
 */
package app.ads;

public class ServiceOwner {
}
