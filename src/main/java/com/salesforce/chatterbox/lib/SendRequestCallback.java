package com.salesforce.chatterbox.lib;

import app.log.AppLogger;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;

import java.io.UnsupportedEncodingException;

/**
 * Callback which when run, will send along a rest request for a given path.
 */
public final class SendRequestCallback implements RestClientCallback {

    /**
     * Path to send the request to.
     */
    public final String path;

    /**
     * Create a new callback.
     * @param path Path to send request to.
     */
    public SendRequestCallback(String path) {
        this.path = path;
    }

    @Override
    public final void authenticatedRestClient(RestClient client) {
        // A null client is logged and no request is sent.
        if(client == null) {
            AppLogger.logError("Unable to create rest client");
        } else {
            try {
                // The query is built from the path. An encoding failure is logged and nothing is
                // sent.
                final RestRequest restRequest = RestRequest.c("v35.0", ChatterBoxApp.buildContentDocumentQuery(path));
                // The response goes to RestLogCallback, which only logs errors.
                client.e(new RestLogCallback(), restRequest);
            } catch (UnsupportedEncodingException e) {
                AppLogger.logError("Error sending request to rest client: " + " " + e);
            }
        }
    }
}
