/*
 * Final class with no state; the public constructor ignores its int argument.
 */
package app.assets.query;

public final class ReservedHolderB {
    public ReservedHolderB(int i) {
        this();
    }

    private ReservedHolderB() {
    }
}
