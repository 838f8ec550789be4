/*
 * Holder class whose only public constructor ignores its int argument.
 */
package app.contacts;

public final class NoInstanceI {
    public NoInstanceI(int i) {
        this();
    }

    private NoInstanceI() {}
}
