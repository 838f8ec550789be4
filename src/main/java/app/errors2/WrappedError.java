/*
 * An Error built from a message together with the Throwable causing it.
 */
package app.errors2;

public final class WrappedError extends Error {
    public WrappedError(String str, Throwable th) {
        super(str, th);
    }
}
