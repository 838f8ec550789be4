package com.salesforce.mocha;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An error as the org's server reports it: its code (such as INVALID_SESSION_ID) and its message.
 * Unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponse {
    public String errorCode;
    public String message;

    /** For Jackson. */
    public ErrorResponse() {}

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
