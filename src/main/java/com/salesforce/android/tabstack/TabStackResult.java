package com.salesforce.android.tabstack;

import android.content.Intent;

/**
 * Information regarding the completion of a TabStackRequest
 */
public abstract class TabStackResult {

    /**
     * Gets the request code provided in the original TabStackRequest
     *
     * @return the request code
     * @see EventTabStackPushFragment#getRequestCode()
     */
    public abstract int getRequestCode();

    /**
     * Gets result code for this request.
     *
     * @return the result code
     */
    public abstract int getResultCode();

    /**
     * Gets result data for this request.
     *
     * @return the result data
     */
    public abstract Intent getResultData();

    /**
     * Empty base for TabStackResultBuilder.
     */
    public abstract static class TabStackResultBuilderBase {

    }

}
