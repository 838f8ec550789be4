package uem.error;

/**
 * Checked exception that always has the same message and never a cause.
 */
public final class ParseFailureException extends Exception {
    public ParseFailureException() {
        super("Failed to Decode UEM");
    }
}
