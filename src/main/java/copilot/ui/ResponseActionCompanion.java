/*
 * Stateless holder; the int constructor ignores its argument and delegates to the private one.
 */
package copilot.ui;

public final class ResponseActionCompanion {
    private ResponseActionCompanion() {
    }

    public ResponseActionCompanion(int i) {
        this();
    }
}
