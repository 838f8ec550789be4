/*
 * Error with an optional message; the no-argument form leaves the message null.
 */
package ixnolio.typemapping;

public final class GenericError extends Error {

    public GenericError() {
        super();
    }

    public GenericError(final String arg) {
        super(arg);
    }

}
