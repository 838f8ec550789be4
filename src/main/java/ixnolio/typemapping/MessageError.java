/*
 * Error carrying an optional message; catch (Exception) does not catch it.
 */
package ixnolio.typemapping;

public final class MessageError extends Error {

    public MessageError() {
        super();
    }

    public MessageError(final String message) {
        super(message);
    }

}
