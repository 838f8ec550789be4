package com.salesforce.chatter.search.typeahead;

/**
 * Holds a reference to a type-ahead item.
 */
public final class TypeAheadItemHolder {
    /**
     * The held item, passed unchecked and possibly null.
     */
    public final TypeAheadItem2 item;

    public TypeAheadItemHolder(TypeAheadItem2 item) {
        this.item = item;
    }
}
