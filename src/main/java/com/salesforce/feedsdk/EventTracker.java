package com.salesforce.feedsdk;

/**
 * Receives the feed's usage events; the platform hands each event to the tracker set with
 * BaseFeedPlatform.setEventTracker.
 */
public abstract class EventTracker {
    public abstract void logInteractionEvent(InteractionEvent event);

    public abstract void logPerformanceEvent(PerformanceEvent event);

    public abstract void logErrorEvent(ErrorEvent event);

    public abstract void logPageViewEvent(PageViewEvent event);
}
