package com.salesforce.salesforceremoteapi;

import okhttp3.MediaType;

/**
 * Media types of the request bodies sent to the org's server.
 */
public final class MediaTypes {

    /** JSON in UTF-8. */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** The same JSON type, under the name the Kotlin callers use. */
    public static final MediaType json = JSON;

    private MediaTypes() {
    }
}
