/*
 * Supplies the platform hooks PlatformUtil declares: a crash that throws a RuntimeException, and
 * random identifiers.
 */
package com.salesforce.feedsdk.util;

import com.salesforce.feedsdk.PlatformUtil;

import java.util.UUID;

public class PlatformUtility extends PlatformUtil {
    private static final String UUID_PREFIX = "UUID_";

    @Override
    public void platformCrash() {
        throw new RuntimeException("Platform Crash!");
    }

    @Override
    public String uuid() {
        // Yields "UUID_" followed by the 36-character hyphenated random UUID text.
        return UUID_PREFIX + UUID.randomUUID().toString();
    }
}
