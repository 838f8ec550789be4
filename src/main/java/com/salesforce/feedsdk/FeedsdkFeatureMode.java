/*
 * Three feature modes: disabled, dev and stable.
 */
package com.salesforce.feedsdk;

public enum FeedsdkFeatureMode {
    DISABLED,
    DEV,
    STABLE
}
