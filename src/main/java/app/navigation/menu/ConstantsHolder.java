/*
 * Holds no state; the int constructor ignores its argument and calls the private one.
 */
package app.navigation.menu;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }

    public ConstantsHolder(int i) {
        this();
    }
}
