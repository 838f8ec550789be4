/*
 * Holds no state; the int constructor just delegates to the private one.
 */
package app.callbacks;

public final class LayoutConstants {
    private LayoutConstants() {}
    public LayoutConstants(int unused) { this(); }
}
