package app.contacts3;

public final class IntentUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public IntentUtils(int i) {
        this();
    }

    private IntentUtils() {
    }
}
