package com.salesforce.chatter.search;

/**
 * Carries the current search text to the search screens.
 */
public final class SearchQueryEvent {
    /**
     * Can be any CharSequence, so compare it by its text content.
     */
    public final CharSequence query;

    public SearchQueryEvent( final CharSequence query ) {
        this.query = query;
    }
}
