package com.salesforce.chatter.aura;

/**
 * Event that refers to a feed item by its id
 */
public abstract class FeedItemEvent {
    /**
     * Id of the feed item the event refers to; subclasses compare on it alone.
     */
    public abstract String getFeedItemId();
}
