package app.capture;

public final class CaptureConstants {

    // Accessor constructor; the argument is ignored.
    public CaptureConstants(int ignored) {
        this();
    }

    private CaptureConstants() {
    }
}
