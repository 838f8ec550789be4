package com.peltara.enrollment;

import com.peltara.enrollment.internal.EnrollmentResult;

/**
 * Exception thrown when an entity fails to enroll
 */
public class EnrollmentException extends Exception{
    public static final long serialVersionUID = 1L;
    private EnrollmentResult.ErrorType errorType;
    /**
     * Kept as given; no unit or range is checked, and it is independent of the retry flags.
     */
    private long retryAfterValue;
    private boolean retry;
    private boolean retrySilent;

    /**
     * Instantiates an enrollment exception
     */
    public EnrollmentException(EnrollmentResult.ErrorType errorType,
                               long retryAfterValue,
                               boolean retry,
                               boolean retrySilent) {
        // The message is the error type's string form, so a null error type fails here with a
        // NullPointerException.
        super(errorType.toString());
        this.errorType = errorType;
        this.retryAfterValue = retryAfterValue;
        this.retry = retry;
        this.retrySilent = retrySilent;
    }

    /**
     * Get the error type encountered during the enrollment process
     * @return The error type that occurred during enrollment
     */
    public EnrollmentResult.ErrorType getErrorType() {
        return errorType;
    }

    /**
     * Get the retry-after value
     * @return The retry-after value
     */
    public long getRetryAfterValue () {
        return retryAfterValue;
    }

    /**
     * Get whether enrollment should be retried
     * @return True if enrollment should be retried
     */
    public boolean shouldRetry () {
        return retry;
    }

    /**
     * Gets the silent retry flag
     * @return True if the retry should be silent
     */
    public boolean shouldRetrySilent() {
        return retrySilent;
    }
}
