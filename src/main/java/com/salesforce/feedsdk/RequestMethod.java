package com.salesforce.feedsdk;

/**
 * HTTP methods supported in Requests
 */
public enum RequestMethod {
    /**
     * Only these five verbs exist, so HEAD and OPTIONS cannot be expressed in a Request.
     */
    GET,
    POST,
    PUT,
    DELETE,
    PATCH;
}
