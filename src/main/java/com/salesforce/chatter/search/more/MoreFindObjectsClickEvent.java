package com.salesforce.chatter.search.more;

/**
 * Immutable data class representing an event on the "Find More Objects" page
 * where the user clicks on a specific Salesforce object.
 *
 */
public final class MoreFindObjectsClickEvent extends MoreFindObjectsEvent {
    public final SalesforceObject salesforceObject;

    /**
     * A null object is stored as given, but equals and hashCode would then throw.
     */
    public MoreFindObjectsClickEvent(SalesforceObject salesforceObject) {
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
        // Accepts any MoreFindObjectsEvent, so equality rests only on the wrapped object.
        if (o instanceof MoreFindObjectsEvent) {
            MoreFindObjectsEvent that = (MoreFindObjectsEvent) o;
            return salesforceObject.equals(that.getSalesforceObject());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The wrapped object's hash is XORed with the same constant that FindObjectsClickEvent
        // uses.
        return salesforceObject.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "MoreFindObjectsClickEvent{salesforceObject=" + salesforceObject + "}";
    }
}
