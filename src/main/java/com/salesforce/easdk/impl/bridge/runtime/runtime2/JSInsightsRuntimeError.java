/*
 * Immutable holder for a runtime error's code and message; note that the constructor takes the
 * message first and the code second.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

public class JSInsightsRuntimeError {
    private final String mErrorCode;
    private final String mErrorMessage;

    public JSInsightsRuntimeError(String errorMessage, String errorCode) {
        mErrorMessage = errorMessage;
        mErrorCode = errorCode;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
