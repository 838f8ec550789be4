/*
 * Holds no state. The public constructor takes an int and runs the private one.
 */
package app.transaction;

public final class TelemetryCompanion {

    public TelemetryCompanion(int flags) {
        this();
    }

    private TelemetryCompanion() {
    }
}
