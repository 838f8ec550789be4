package app.support3;

public final class SupportUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public SupportUtils(int i) {
        this();
    }

    private SupportUtils() {
    }
}
