package checks;

/**
 * Argument checks for the app's reactive code: a null value fails at once with the caller's
 * message.
 */
public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
