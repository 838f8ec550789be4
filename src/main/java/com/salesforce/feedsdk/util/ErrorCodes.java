/*
 * Shared integer error code constants for a generic error and a revoked token.
 */
package com.salesforce.feedsdk.util;

public class ErrorCodes {
    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_TOKEN_REVOKED = 418;
}
