/*
 * Final class. Its public constructor ignores the int it is given and calls the private
 * no-argument one.
 */
package app.chat;

public final class NoInstanceHolder {
    public NoInstanceHolder(int i) {
        this();
    }

    private NoInstanceHolder() {
    }
}
