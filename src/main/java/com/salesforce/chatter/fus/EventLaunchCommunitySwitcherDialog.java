package com.salesforce.chatter.fus;

/**
 * Event to notify subscribers to launch Community Switcher through the provided DeepLink
 *
 */
public class EventLaunchCommunitySwitcherDialog {

    /**
     * The link to route through once the switcher opens.
     */
    public final DeepLink deepLink;

    public EventLaunchCommunitySwitcherDialog(DeepLink deepLink) {
        this.deepLink = deepLink;
    }
}
