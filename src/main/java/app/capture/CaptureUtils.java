package app.capture;

public final class CaptureUtils {

    // Accessor constructor; the argument is ignored.
    public CaptureUtils(int ignored) {
        this();
    }

    private CaptureUtils() {
    }
}
