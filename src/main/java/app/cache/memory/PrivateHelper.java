/*
 * Holds no state; the int constructor ignores its argument and delegates.
 */
package app.cache.memory;

public final class PrivateHelper {
    private PrivateHelper() {
    }

    public PrivateHelper(int i) {
        this();
    }
}
