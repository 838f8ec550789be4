/*
 * Carries only a message, and extends Throwable directly rather than Exception.
 */
package app.priming4;

public final class AppException extends Throwable {
    public AppException(String message) {
        super(message);
    }
}
