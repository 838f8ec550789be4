package app.logging;

/**
 * Event posted on the app's event bus when a caught error should be reported with the logs; the
 * app controller subscribes to it. Every factory makes a caught error carrying the given message.
 */
public final class ErrorCodes {

    private final String message;
    private final boolean caught;

    public ErrorCodes(String message, boolean caught) {
        this.message = message;
        this.caught = caught;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCaught() {
        return caught;
    }

    public static ErrorCodes create(String message) {
        return new ErrorCodes(message, true);
    }

    public static ErrorCodes createEvent(String message) {
        return create(message);
    }

    public static ErrorCodes createLogEvent(String message) {
        return create(message);
    }

    public static ErrorCodes errorEvent(String message) {
        return create(message);
    }

    public static ErrorCodes forMessage(String message) {
        return create(message);
    }

    public static ErrorCodes format(String message) {
        return create(message);
    }

    public static ErrorCodes get(String message) {
        return create(message);
    }

    public static ErrorCodes toEvent(String message) {
        return create(message);
    }
}
