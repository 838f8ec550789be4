package com.salesforce.chatter.navigation;

/**
 * Entry point for building the launchable of an entity (record, feed item, file).
 */
public final class EntityLaunchables {

    private EntityLaunchables() {
    }

    /**
     * @return a new entity launchable builder with both required flags defaulted to false, so only
     * the record id has to be set before build()
     */
    public static LaunchableForEntityBuilder builder() {
        return Launchable.newBuilder();
    }
}
