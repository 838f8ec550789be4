/*
 * Fire-and-forget callback for RestClient requests. Success is ignored and an error is only
 * written to the app log, so the caller gets nothing back; SendRequestCallback uses it for its
 * content-document query.
 */
package com.salesforce.chatterbox.lib;

import app.log.AppLogger;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

/**
 * Callback which logs errors of a request.
 */
public class RestLogCallback implements RestClient.AsyncRequestCallback {
    @Override
    public final void onSuccess(RestRequest request, RestResponse response) {
        // Noop.
    }

    @Override
    public final void onError(Exception exception) {
        AppLogger.logError("Error making request in rest client: " + exception);
    }

}
