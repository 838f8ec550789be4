package uem.error;

/**
 * Checked exception carrying a fixed message and no cause. Callers must catch or declare it.
 */
public final class MissingResourceException extends Exception {
    public MissingResourceException() {
        super("The UEM file is not found");
    }
}
