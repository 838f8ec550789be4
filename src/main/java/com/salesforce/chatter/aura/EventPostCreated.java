/*
 * Carries the feed item id of a newly created post as a value event. The id must not be null, and
 * equality depends only on that id.
 */
package com.salesforce.chatter.aura;

import app.encoding2.ToStringHelper;

public final class EventPostCreated extends PostEvent {

    public final String feedItemId;

    public EventPostCreated(String feedItemId) {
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
        // Any PostEvent subclass with the same id compares equal, whatever its concrete class.
        if (o instanceof PostEvent) {
            PostEvent that = (PostEvent) o;
            return feedItemId.equals(that.getFeedItemId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return feedItemId.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndToString(new StringBuilder("EventPostCreated{feedItemId="), feedItemId, "}");
    }
}
