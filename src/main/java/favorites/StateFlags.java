/*
 * Carries no state; the int constructor ignores its argument and delegates to the private
 * constructor.
 */
package favorites;

public final class StateFlags {
    public StateFlags(int _octarine) {
        this();
    }

    private StateFlags() {
    }
}
