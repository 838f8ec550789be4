/*
 * Stand-in for the platform's mobile SDK class UnexpectedStatusCodeException: a call to the org's
 * server answered with a status code other than the expected ones.
 */
package com.salesforce.androidsdk.http;

import java.io.IOException;
import java.util.Arrays;

public class UnexpectedStatusCodeException extends IOException {

    private final String path;
    /** The status code received. */
    public final int a;
    private final int[] expectedStatusCodes;

    public UnexpectedStatusCodeException(String path, int[] expectedStatusCodes, int actualStatusCode) {
        super("Unexpected status code " + actualStatusCode + " for " + path + ", expected "
                + Arrays.toString(expectedStatusCodes));
        this.path = path;
        this.a = actualStatusCode;
        this.expectedStatusCodes = expectedStatusCodes;
    }

    public UnexpectedStatusCodeException(String path, int actualStatusCode, int[] expectedStatusCodes) {
        this(path, expectedStatusCodes, actualStatusCode);
    }

    public String getPath() {
        return path;
    }

    public int getActualStatusCode() {
        return a;
    }
}
