/*
 * Holder class whose only public constructor ignores its int argument.
 */
package app.contacts;

public final class NoInstanceF {
    public NoInstanceF(int i) {
        this();
    }

    private NoInstanceF() {}
}
