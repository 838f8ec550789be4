/*
 * Has no state; the public constructor ignores its int and just calls the private one.
 */
package app.ui.callbacks;

public final class SelectCollectionConstants {
    private SelectCollectionConstants() {
    }

    public SelectCollectionConstants(int i) {
        this();
    }
}
