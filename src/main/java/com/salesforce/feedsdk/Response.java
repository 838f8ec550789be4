/*
 * Immutable wrapper around a response body String, which may be null; each of ResponseHandler's
 * three callbacks receives one of these.
 */
package com.salesforce.feedsdk;

/**
 * Represents a network response.
 */
public final class Response {

    /*package*/ final String mBody;

    public Response(String body) {
        this.mBody = body;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public String toString() {
        return "Response{" +
                "mBody=" + mBody +
        "}";
    }
}
