/*
 * Callback with one method, handleSuccess, that receives an id and a status string.
 */
package com.salesforce.feedsdk;

public abstract class SuccessDelegate {

    public abstract void handleSuccess(String id, String status);
}
