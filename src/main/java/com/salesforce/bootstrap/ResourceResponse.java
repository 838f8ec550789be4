package com.salesforce.bootstrap;

import com.salesforce.bootstrap.metadata.ResourceMetadata;

/**
 * A 200 or 304 answer for one resource url as ResourceDownloaderImpl reads it: the status code, the
 * body text (empty for a 304) and the caching metadata taken from the response headers.
 */
public class ResourceResponse {
    public final String url;
    public final ResourceMetadata metadata;
    public final int code;
    public final String data;

    public ResourceResponse(String url, ResourceMetadata metadata, int code, String data) {
        this.url = url;
        this.metadata = metadata;
        this.code = code;
        this.data = data;
    }
}
