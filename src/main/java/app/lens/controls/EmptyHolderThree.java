/*
 * Stateless; the public constructor ignores its int and chains to the private one.
 */
package app.lens.controls;

public final class EmptyHolderThree {

    public EmptyHolderThree(int i) {
        this();
    }

    private EmptyHolderThree() {
    }

}
