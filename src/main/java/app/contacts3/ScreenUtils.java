package app.contacts3;

public final class ScreenUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public ScreenUtils(int i) {
        this();
    }

    private ScreenUtils() {
    }
}
