/*
 * Base type for recent-items query events, exposing a scope and a query text.
 */
package com.salesforce.chatter.search;

public abstract class RecentItemsQueryEvent {
    public abstract SearchScope getScope();
    public abstract String getQuery();
}
