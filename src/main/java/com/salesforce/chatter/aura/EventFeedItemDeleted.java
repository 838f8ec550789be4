/*
 * Carries the id of a deleted feed item as a value event. It rejects a null id and compares equal
 * to any FeedItemEvent that reports the same id.
 */
package com.salesforce.chatter.aura;

import app.encoding2.ToStringHelper;

public final class EventFeedItemDeleted extends FeedItemEvent {

    public final String feedItemId;

    public EventFeedItemDeleted(String feedItemId) {
        if (feedItemId == null) {
            throw new NullPointerException("Null feedItemId");
        }
        this.feedItemId = feedItemId;
    }

    @Override
    public String getFeedItemId() {
        return feedItemId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedItemEvent) {
            FeedItemEvent that = (FeedItemEvent) o;
            return feedItemId.equals(that.getFeedItemId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the id's hash with 1000003. For an id whose hash is 97, this gives 999970.
        return feedItemId.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndToString(new StringBuilder("EventFeedItemDeleted{feedItemId="), feedItemId, "}");
    }
}
