package com.salesforce.bootstrap;

/**
 * Failure of a resource download the server answered with a status other than success; the
 * message is the error body and the status code tells the workers how to handle it.
 */
public class ResourceDownloaderException extends Exception {

    private final int code;

    public ResourceDownloaderException(int code, String errorData) {
        super(errorData);
        this.code = code;
    }

    /**
     * True for any 4xx status, the server refusing the request itself.
     */
    public boolean isClientError() {
        return code >= 400 && code < 500;
    }

    /**
     * True for 404, the resource not being on the server.
     */
    public boolean isNotFound() {
        return code == 404;
    }
}
