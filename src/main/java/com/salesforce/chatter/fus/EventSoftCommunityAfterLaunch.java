/*
 * Immutable event telling the deep link interpreter what to expect once a launch finishes: a
 * launchable and a deep link, either of which may be null, and whether the community changed. All
 * three values are fixed in the constructor and only read through getters.
 */
package com.salesforce.chatter.fus;

import app.launch.Launchable;

import androidx.annotation.Nullable;

/**
 * Event to notify deep link interpreter what to expect after processing of the launch is complete
 *
 */
public class EventSoftCommunityAfterLaunch {
    @Nullable private final DeepLink deepLink;
    private final boolean hasCommunityChanged;
    @Nullable private final Launchable launchable;

    public EventSoftCommunityAfterLaunch(@Nullable Launchable launchable, @Nullable DeepLink deepLink,
                                         boolean hasCommunityChanged) {
        this.launchable = launchable;
        this.deepLink = deepLink;
        this.hasCommunityChanged = hasCommunityChanged;
    }

    @Nullable
    public DeepLink getDeepLink() {
        return deepLink;
    }

    @Nullable
    public Launchable getLaunchable() {
        return launchable;
    }

    public boolean hasCommunityChanged() {
        return hasCommunityChanged;
    }
}
