/*
 * Error with a fixed request-failure message and no cause set.
 */
package ixnolio.typemapping;

public final class RequestFailedError extends Error {

    public RequestFailedError() {
        super("Failed on the request");
    }
}
