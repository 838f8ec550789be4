/*
 * Names the kinds of build, from local development through release.
 */
package com.salesforce.util;

public enum BuildType {
    local,
    debug,
    internal,
    release;
}
