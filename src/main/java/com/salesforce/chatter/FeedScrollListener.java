package com.salesforce.chatter;

public interface FeedScrollListener {
    /**
     * Enum used to indicate which way a user is scrolling
     */
    static enum Direction {UP, DOWN}

    /**
     * Passes the scroll direction that has just become current.
     */
    void onFeedScrollDirectionChanged(Direction direction);

}
