/*
 * Holds no state; the int constructor ignores its argument and delegates.
 */
package sizes;

public final class PrivateUtility {

    private PrivateUtility() {
    }

    public PrivateUtility(int i) {
        this();
    }
}
