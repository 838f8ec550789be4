/*
 * The only public constructor takes an int and forwards to the private no-argument one.
 */
package app.renbevex;

public final class NonInstantiable {
    public NonInstantiable(int constructor_marker) {
       this();
    }

    private NonInstantiable() {
    }
}
