/*
 * Turns network outcomes into calls on the SDK's ResponseHandler, logging each at level 3 with the
 * URL it was built with, which FeedRestClient supplies already masked.
 */
package com.salesforce.feedsdk.network;

import com.salesforce.feedsdk.ErrorDomain;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.NetworkErrorCode;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.Response;
import com.salesforce.feedsdk.ResponseHandler;

public class FeedRestClientCallbacks {

    public static final String TAG ="FeedRestClientCallbacks";

    final ResponseHandler handler;
    final String url;

    public FeedRestClientCallbacks(ResponseHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    /**
     * A null exception message is replaced so the Error always gets text; every failure then
     * becomes the same Error, with the localized network-error title, the exception's message, the
     * OFFLINE code ordinal and the network domain, whatever the exception type.
     */
    public void onError(Exception exception) {
        String exceptionMessage = exception.getMessage();
        if (exceptionMessage == null) {
            FeedPlatform.LOGGER.log(TAG, (short) 3, "exceptionMessage is null");
            exceptionMessage = "";
        }
        com.salesforce.feedsdk.Error error = new com.salesforce.feedsdk.Error(
                FeedPlatform.getAppResources().getString(R.string.feedsdk_error_network_error),
                exceptionMessage,
                NetworkErrorCode.OFFLINE.ordinal(),
                ErrorDomain.NETWORKERRORDOMAIN);
        FeedPlatform.LOGGER.log(TAG, (short) 3, "Network call failed due to error for " +
                url);
        // The Response passed with the error carries the localized message text, not any server
        // body.
        handler.onError(new Response(FeedPlatform.getAppResources().getString(R.string.feedsdk_error_network_error)), error);
    }

    public void onResponse(FeedRestResponse feedRestResponse) {
        String responseString = feedRestResponse.responseString;
        // A null body is replaced so its length can be logged and the handler receives non-null
        // Response text.
        if (responseString == null) {
            FeedPlatform.LOGGER.log(TAG, (short) 3, "responseString is null");
            responseString = "";
        }
        FeedPlatform.LOGGER.log(TAG, (short) 3,
                "Network call onResponse of size " + responseString.length() +
                        " for " + url + ", status code " + feedRestResponse.statusCode);
        handler.onResponse(new Response(responseString),feedRestResponse.statusCode);
    }

}
