package com.salesforce.chatter.search.more;

/**
 * Immutable data class representing an event where the user clicks on a specific Salesforce object.
 *
 */
public abstract class FindObjectsEvent {

    /**
     * Returned object may be null; subscribers check for it.
     */
    public abstract SalesforceObject getSalesforceObject();

    public abstract static class Builder {
    }
}
