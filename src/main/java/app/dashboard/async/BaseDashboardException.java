/*
 * Abstract unchecked exception base that keeps the given error text in its own public message
 * field.
 */
package app.dashboard.async;

public abstract class BaseDashboardException
extends RuntimeException {
    /**
     * Set only by the constructor.
     */
    public final String message;

    public BaseDashboardException(String errorMessage) {
        this.message = errorMessage;
    }
}
