package app.contacts3;

public final class ThreadUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public ThreadUtils(int i) {
        this();
    }

    private ThreadUtils() {
    }
}
