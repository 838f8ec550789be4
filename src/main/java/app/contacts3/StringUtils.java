package app.contacts3;

public final class StringUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public StringUtils(int i) {
        this();
    }

    private StringUtils() {
    }
}
