package api.errors;

/**
 * A request to the org's server that did not succeed: the HTTP status, and the error details the
 * server sent back, if they could be read.
 */
public class ApiException2 extends RuntimeException {

    public final int status;
    public final ErrorDetails details;

    public ApiException2(int status, ErrorDetails details) {
        this(status, details == null ? null : details.errorMessage, details);
    }

    public ApiException2(int status, String message, ErrorDetails details) {
        super(message);
        this.status = status;
        this.details = details;
    }

    public boolean isUnauthorized() {
        return status == 401;
    }
}
