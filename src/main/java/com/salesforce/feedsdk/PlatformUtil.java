package com.salesforce.feedsdk;

/**
 * Utils exposed by the platform, to generate a uuid and to trigger a platform specific crash.
 */
public abstract class PlatformUtil {
    /**
     * Both methods are abstract, so every platform must supply its own implementation.
     */
    public abstract String uuid();

    public abstract void platformCrash();
}
