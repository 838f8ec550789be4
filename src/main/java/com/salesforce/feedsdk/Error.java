/*
 * Carries an error as a description, a failure reason, an integer code and an ErrorDomain, all
 * final; inside this package the simple name Error means this class, not java.lang.Error.
 */
package com.salesforce.feedsdk;

@SuppressWarnings({"unused", "null"})
public final class Error {

    /*package*/ final String mDescriptionStr;

    /*package*/ final String mFailureReason;

    /*package*/ final int mErrorCode;

    /*package*/ final ErrorDomain mDomain;

    // Stores the four values unchanged with no checks.
    public Error(String descriptionStr,
                 String failureReason,
                 int errorCode,
                 ErrorDomain domain) {
        mDescriptionStr = descriptionStr;
        mFailureReason = failureReason;
        mErrorCode = errorCode;
        mDomain = domain;
    }

    public String getDescriptionStr() {
        return mDescriptionStr;
    }

    public String getFailureReason() {
        return mFailureReason;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public ErrorDomain getDomain() {
        return mDomain;
    }

    @Override
    public String toString() {
        // Prints all four fields, the domain through ErrorDomain's own toString.
        return "Error{" +
                "mDescriptionStr=" + mDescriptionStr +
                "," +
                "mFailureReason=" + mFailureReason +
                "," +
                "mErrorCode=" + mErrorCode +
                "," +
                "mDomain=" + mDomain +
                "}";
    }
}
