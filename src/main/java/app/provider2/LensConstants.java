/*
 * Final class with no state; the int constructor only delegates to the private one.
 */
package app.provider2;

public final class LensConstants {
    public LensConstants(int i) {
        this();
    }

    private LensConstants() {
    }
}
