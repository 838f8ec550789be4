/*
 * An Error that carries a message and the Throwable that caused it.
 */
package app.errors2;

public final class ChainedError extends Error {
    public ChainedError(String str, Throwable th) {
        super(str, th);
    }
}
