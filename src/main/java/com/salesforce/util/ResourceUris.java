package com.salesforce.util;

import android.net.Uri;

/**
 * Resource uris that are built once and then reused. Each stays null until its first user builds
 * it.
 */
public final class ResourceUris {

    /** The record header's default icon, a "res" uri. */
    public static Uri defaultIcon;

    private ResourceUris() {
    }
}
