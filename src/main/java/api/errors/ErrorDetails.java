package api.errors;

/**
 * The first error of an error response of the org's server: its message and error code.
 */
public class ErrorDetails {
    public String errorMessage;
    public String errorCode;
}
