/*
 * Abstract base whose int constructor ignores its argument and calls the private one.
 */
package sizes;

public abstract class UtilityBase {
    private UtilityBase() {
    }

    public UtilityBase(int i) {
        this();
    }
}
