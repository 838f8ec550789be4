/*
 * An Error holding only a message, with no cause attached to it.
 */
package app.errors2;

public final class SimpleError extends Error {
    public SimpleError(String str) {
        super(str);
    }
}
