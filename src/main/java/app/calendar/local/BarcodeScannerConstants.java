/*
 * Has no state; the public constructor ignores its int and just calls the private one.
 */
package app.calendar.local;

public final class BarcodeScannerConstants {
    private BarcodeScannerConstants() {
    }

    public BarcodeScannerConstants(int i) {
        this();
    }
}
