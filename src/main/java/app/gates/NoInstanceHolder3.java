/*
 * Final class. Its public constructor ignores its int and calls the private no-argument one.
 */
package app.gates;

public final class NoInstanceHolder3 {
    public NoInstanceHolder3(int i) {
        this();
    }

    private NoInstanceHolder3() {
    }
}
