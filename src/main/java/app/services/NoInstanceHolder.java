/*
 * An empty final class whose public constructor ignores its int argument.
 */
package app.services;

public final class NoInstanceHolder {
    public NoInstanceHolder(int i) {
        this();
    }

    private NoInstanceHolder() {
    }
}
