/*
 * Holder class whose only public constructor ignores its int argument.
 */
package app.contacts;

public final class NoInstanceA {
    public NoInstanceA(int i) {
        this();
    }

    private NoInstanceA() {}
}
