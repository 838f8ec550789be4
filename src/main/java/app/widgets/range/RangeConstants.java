/*
 * Has only two constructors; the public one discards its int and delegates.
 */
package app.widgets.range;

public final class RangeConstants {
    public RangeConstants(int i) {
        this();
    }

    private RangeConstants() {}
}
