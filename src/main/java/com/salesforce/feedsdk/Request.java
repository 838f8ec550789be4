/*
 * Immutable description of one HTTP call of the kind passed to RestClient.sendRequest and
 * cancelRequest. It holds a URL, a RequestMethod, a String parameter map, a body string, a file
 * and an identifier. The constructor neither checks nor copies anything, and the parameter map is
 * stored and returned as the same instance, so changing it after construction also changes this
 * request.
 */
package com.salesforce.feedsdk;

import java.util.HashMap;

/**
 * Represents a network request made using the RestClient.
 */
public final class Request {

    /*package*/ final String mUrl;

    /*package*/ final RequestMethod mMethod;

    /*package*/ final java.util.HashMap<String, String> mParameters;

    /*package*/ final String mBody;

    /**
     * File included in the request, if any.
     */
    /*package*/ final FileMetaData mFile;

    /**
     * Optional identifier of the request, e.g. to support cancellation.
     */
    /*package*/ final String mIdentifier;

    public Request(
            String url,
            RequestMethod method,
            java.util.HashMap<String, String> parameters,
            String body,
            FileMetaData file,
            String identifier) {
        this.mUrl = url;
        this.mMethod = method;
        this.mParameters = parameters;
        this.mBody = body;
        this.mFile = file;
        this.mIdentifier = identifier;
    }

    public String getBody() {
        return mBody;
    }

    public FileMetaData getFile() {
        return mFile;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public RequestMethod getMethod() {
        return mMethod;
    }

    public HashMap<String, String> getParameters() {
        return mParameters;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        // The output includes the full body and every parameter, so it can be long and repeats
        // each value that is sent.
        return "Request{" +
                "mUrl=" + mUrl +
                "," + "mMethod=" + mMethod +
                "," + "mParameters=" + mParameters +
                "," + "mBody=" + mBody +
                "," + "mFile=" + mFile +
                "," + "mIdentifier=" + mIdentifier +
        "}";
    }
}
