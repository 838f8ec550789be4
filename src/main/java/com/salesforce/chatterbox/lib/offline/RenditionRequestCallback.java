/*
 * Callback for an asynchronous REST request that asks for rendition processing. Success and
 * failure are only logged, and the response is not used.
 */
package com.salesforce.chatterbox.lib.offline;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

import logging.OfflineLog;

public final class RenditionRequestCallback implements RestClient.AsyncRequestCallback {

    @Override
    public void onSuccess(RestRequest request, RestResponse response) {
        OfflineLog.logDebug("Requested rendition processing");
    }

    @Override
    public void onError(Exception exception) {
        OfflineLog.logWarningWithCause("Error requesting rendition processing", exception);
    }
}
