/*
 * Holds no state; the int constructor just delegates to the private one.
 */
package app.collection.adapter;

public final class ColorConstants {
    private ColorConstants() {}
    public ColorConstants(int unused) { this(); }
}
