/*
 * Stateless; the public constructor ignores its int and chains to the private one.
 */
package app.lens.controls;

public final class EmptyHolderTwo {
    public EmptyHolderTwo(int i) {
        this();
    }

    private EmptyHolderTwo() {
    }

}
