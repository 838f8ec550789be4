/*
 * Immutable holder for a response body, which may be null, and its HTTP status code.
 */
package com.salesforce.feedsdk.network;

public class FeedRestResponse {

    public final String responseString;
    public final int statusCode;

    public FeedRestResponse(String responseString, int statusCode) {
        this.responseString = responseString;
        this.statusCode = statusCode;
    }
}
