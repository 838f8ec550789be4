/*
 * Declares no constants; the private constructor blocks instantiation.
 */
package com.salesforce.salesforcexplatform;

public final class ResourceConstants {
    private ResourceConstants() {
    }
};
