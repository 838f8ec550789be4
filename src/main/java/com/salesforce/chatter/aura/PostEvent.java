package com.salesforce.chatter.aura;

/**
 * Event that refers to a feed post by its feed item id
 */
public abstract class PostEvent {
    /**
     * Feed item id of the post; equality of subclasses is based on it alone.
     */
    public abstract String getFeedItemId();
}
