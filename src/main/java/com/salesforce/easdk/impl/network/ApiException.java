/*
 * Checked exception that carries a non-null server error code alongside an optional message.
 */
package com.salesforce.easdk.impl.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApiException extends Exception {

    @NonNull
    private final String mErrorCode;

    public ApiException(@Nullable String message, @NonNull String errorCode) {
        super(message);
        mErrorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * True only for the codes NOT_FOUND or 404, in any letter case, e.g. "not_found".
     */
    public boolean isApiGapError() {
        return mErrorCode.equalsIgnoreCase("NOT_FOUND")
                || mErrorCode.equalsIgnoreCase("404");
    }
}
