/*
 * Abstract receiver for feed Error values, fully qualified to avoid java.lang.Error.
 */
package com.salesforce.feedsdk;

public abstract class ErrorDelegate {

    public abstract void handleError(com.salesforce.feedsdk.Error error);

}
