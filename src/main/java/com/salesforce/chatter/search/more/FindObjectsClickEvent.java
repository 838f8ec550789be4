/*
 * Wraps the SalesforceObject a user picked as an event value; FindMoreObjectsFragment receives
 * FindObjectsEvent instances from the bus and reads the object from them.
 */
package com.salesforce.chatter.search.more;

/**
 * Immutable data class representing an event where the user clicks on a specific Salesforce object.
 *
 */
public final class FindObjectsClickEvent extends FindObjectsEvent {
    public final SalesforceObject salesforceObject;

    public FindObjectsClickEvent(SalesforceObject salesforceObject) {
        this.salesforceObject = salesforceObject;
    }

    @Override
    public final SalesforceObject getSalesforceObject() {
        return salesforceObject;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equals any FindObjectsEvent that carries an equal object, not only instances of this
        // class. equals and hashCode call methods on the wrapped object, so they need it to be
        // non-null.
        if (o instanceof FindObjectsEvent) {
            FindObjectsEvent that = (FindObjectsEvent) o;
            return salesforceObject.equals(that.getSalesforceObject());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the object's hash with a fixed constant, so equal objects always give equal event
        // hashes.
        return salesforceObject.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "FindObjectsClickEvent{salesforceObject=" + salesforceObject + "}";
    }
}
