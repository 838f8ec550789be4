/*
 * Immutable event carrying a search scope and a query, with value-based equality, hashing and a
 * text form. SearchFragment runs a search for it only when the scope is GLOBAL_SEARCH.
 */
package com.salesforce.chatter.search;

import app.encoding2.ToStringHelper;

public final class RecentItemsQuerySubmitEvent extends RecentItemsQueryEvent {
    public final SearchScope recentItemsQueryEventType;
    public final String query;

    public RecentItemsQuerySubmitEvent( SearchScope recentItemsQueryEventType, String query ) {
        // Both values are required: a null throws NullPointerException at construction, so later
        // methods never check for null.
        if ( recentItemsQueryEventType == null ) {
            throw new NullPointerException( "Null recentItemsQueryEventType" );
        }
        this.recentItemsQueryEventType = recentItemsQueryEventType;
        if ( query == null ) {
            throw new NullPointerException( "Null query" );
        }
        this.query = query;
    }

    @Override
    public final String getQuery() {
        return query;
    }

    @Override
    public final SearchScope getScope() {
        return recentItemsQueryEventType;
    }

    @Override
    public final boolean equals( Object o ) {
        if ( o != this ) {
            // The other object is read through the base type's getters, so any
            // RecentItemsQueryEvent with the same scope and query compares equal.
            if ( o instanceof RecentItemsQueryEvent ) {
                RecentItemsQueryEvent other = (RecentItemsQueryEvent) o;
                if ( recentItemsQueryEventType.equals( other.getScope() ) && query.equals( other.getQuery() ) ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The scope hash is mixed with a constant and multiplied, then XORed with the query hash,
        // so equal events give equal hashes.
        int h = ( recentItemsQueryEventType.hashCode() ^ 0xf4243 ) * 1000003;
        return query.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish( new StringBuilder( "RecentItemsQuerySubmitEvent{recentItemsQueryEventType=" ).append( recentItemsQueryEventType )
                .append( ", query=" ), query, "}" );
    }
}
