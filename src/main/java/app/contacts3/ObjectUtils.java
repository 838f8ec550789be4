package app.contacts3;

public final class ObjectUtils {
    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public ObjectUtils(int i) {
        this();
    }

    private ObjectUtils() {
    }
}
