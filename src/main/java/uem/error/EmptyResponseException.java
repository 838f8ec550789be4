package uem.error;

/**
 * Checked exception with a fixed message and no cause, so callers must catch or declare it.
 */
public final class EmptyResponseException extends Exception {
    public EmptyResponseException() {
        super("Failed to fetch UEM file");
    }
}
