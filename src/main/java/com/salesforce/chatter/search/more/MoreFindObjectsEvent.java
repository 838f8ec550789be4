package com.salesforce.chatter.search.more;

/**
 * Immutable data class representing an event on the "Find More Objects" page
 * where the user clicks on a specific Salesforce object.
 *
 */
public abstract class MoreFindObjectsEvent {

    public abstract SalesforceObject getSalesforceObject();

    public abstract static class Builder {
    }
}
