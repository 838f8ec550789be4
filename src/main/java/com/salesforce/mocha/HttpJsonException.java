package com.salesforce.mocha;

import java.net.HttpURLConnection;

/**
 * A request to the org's server failed with an HTTP status, and the error the server sent with it
 * (when it sent one).
 */
public class HttpJsonException extends Exception {

    private static final long serialVersionUID = 1L;

    /** The session is no longer valid: the token has to be refreshed before a retry. */
    public static final String INVALID_SESSION_ID = "INVALID_SESSION_ID";

    private final int statusCode;

    /** The server's error, null when only a message is known. */
    public final ErrorResponse error;

    public HttpJsonException(int statusCode, ErrorResponse error) {
        super(error != null ? error.toString() : "HTTP status " + statusCode);
        this.statusCode = statusCode;
        this.error = error;
    }

    public HttpJsonException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.error = null;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return true when the server refused the session (401, or the INVALID_SESSION_ID error), so
     * a retry with a new session may succeed
     */
    public boolean isInvalidSession() {
        return statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || (error != null && INVALID_SESSION_ID.equals(error.errorCode));
    }
}
