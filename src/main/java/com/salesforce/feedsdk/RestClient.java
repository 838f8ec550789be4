package com.salesforce.feedsdk;

/**
 * Models the requirement for making and canceling a Network Request.
 */
public abstract class RestClient {
    public abstract void sendRequest(Request request, ResponseHandler responseHandler);

    /**
     * Takes a Request, so callers must keep the Request they sent in order to cancel it.
     */
    public abstract void cancelRequest(Request request);
}
