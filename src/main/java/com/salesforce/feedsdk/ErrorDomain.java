package com.salesforce.feedsdk;

/**
 * Where an Error comes from; its code is read against this domain.
 */
public enum ErrorDomain {
    /** An HTTP status from the server */
    HTTP,

    /** A failure of the network layer */
    NETWORKERRORDOMAIN,

    /** Any other source */
    UNKNOWNDOMAIN,
}
