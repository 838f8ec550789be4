/*
 * Stateless; the public constructor ignores its int and chains to the private one.
 */
package app.lens.controls;

public final class EmptyHolderOne {

    public EmptyHolderOne(int i) {
        this();
    }

    private EmptyHolderOne() {
    }

}
