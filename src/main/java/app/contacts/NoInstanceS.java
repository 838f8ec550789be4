/*
 * Holder class whose only public constructor ignores its int argument.
 */
package app.contacts;

public final class NoInstanceS {
    public NoInstanceS(int i) {
        this();
    }

    private NoInstanceS() {}
}
