package app.contacts3;

public final class LogUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public LogUtils(int i) {
        this();
    }

    private LogUtils() {
    }
}
