/*
 * Final class. Its public constructor ignores its int and calls the private no-argument one.
 */
package dashboard.visualization;

public final class NoInstanceHolder2 {
    public NoInstanceHolder2(int i) {
        this();
    }

    private NoInstanceHolder2() {
    }
}
