/*
 * Empty class; the public constructor ignores its int and calls the private no-argument one.
 */
package app.core;

public final class NoInstanceHolder {
    public NoInstanceHolder(int i) {
        this();
    }

    private NoInstanceHolder() {}
}
