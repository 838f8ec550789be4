/*
 * Wraps an HTTP status code and classifies it: any 2xx code counts as success, any 5xx as
 * retryable, and all other codes as neither.
 */
package com.peltara.micropushmanagercore;

import net.jcip.annotations.Immutable;

@Immutable
public class MicropushResult {

    public enum ErrorType {
        BAD_TOKEN_FORMAT,
        TOKEN_ALREADY_REGISTERED,
        PUSH_SERVICE_UNAVAILABLE
    }

    private final int status;

    public MicropushResult(int status) {
        this.status = status;
    }

    public boolean canRetry() {
        // For example, 503 gives true, while 404 and 200 give false.
        return status >= 500 && status < 600;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "MicropushResult{" +
                "mHttpStatus=" + status +
                " mWasSuccessful=" + wasSuccessful() +
                " mCanRetry=" + canRetry() +
                "}";
    }

    public boolean wasSuccessful() {
        // For example, 204 counts as success; 300 and 199 do not.
        return status >= 200 && status < 300;
    }
}
