/*
 * Immutable value form of a search-action row, holding the scope, the visible and accessibility
 * format strings, and the entity name, all non-null. Equality, hashing and text form are built
 * over those four fields and ignore the mutable query and formattedText inherited from
 * SearchRowItem.
 */
package com.salesforce.chatter.search.typeahead;

import app.encoding2.ToStringHelper;

import com.salesforce.chatter.search.SearchScope;

public final class SearchRowObject extends SearchRowItem {
    public final SearchScope searchEventType;
    public final String searchRowFormatString;
    public final String searchRowAccessibilityFormatString;
    public final String entityName;

    /**
     * Each argument is checked before it is stored, so the first null one names itself in the
     * thrown exception and no instance is built; an empty string passes.
     */
    public SearchRowObject(SearchScope searchEventType, String searchRowFormatString,
            String searchRowAccessibilityFormatString, String entityName) {
        if (searchEventType == null) {
            throw new NullPointerException("Null searchEventType");
        }
        this.searchEventType = searchEventType;
        if (searchRowFormatString == null) {
            throw new NullPointerException("Null searchRowFormatString");
        }
        this.searchRowFormatString = searchRowFormatString;
        if (searchRowAccessibilityFormatString == null) {
            throw new NullPointerException("Null searchRowAccessibilityFormatString");
        }
        this.searchRowAccessibilityFormatString = searchRowAccessibilityFormatString;
        if (entityName == null) {
            throw new NullPointerException("Null entityName");
        }
        this.entityName = entityName;
    }

    @Override
    public final String getEntityName() {
        return entityName;
    }

    @Override
    public final SearchScope getSearchEventType() {
        return searchEventType;
    }

    @Override
    public final String getSearchRowAccessibilityFormatString() {
        return searchRowAccessibilityFormatString;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any SearchRowItem and compares through its getters, so another subclass
        // with the same four values counts as equal.
        if (o instanceof SearchRowItem) {
            SearchRowItem other = (SearchRowItem) o;
            return searchEventType.equals(other.getSearchEventType())
                    && searchRowFormatString.equals(other.getSearchRowFormatString())
                    && searchRowAccessibilityFormatString.equals(other.getSearchRowAccessibilityFormatString())
                    && entityName.equals(other.getEntityName());
        }
        return false;
    }

    @Override
    public final String getSearchRowFormatString() {
        return searchRowFormatString;
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in by multiplying by 1000003 then XOR, and int overflow wraps.
        // For example, h starts at 1, becomes 1000003 after the first multiply, then is XORed with
        // the scope's hash before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= searchEventType.hashCode();
        h *= 1000003;
        h ^= searchRowFormatString.hashCode();
        h *= 1000003;
        h ^= searchRowAccessibilityFormatString.hashCode();
        h *= 1000003;
        h ^= entityName.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("SearchRowObject{searchEventType=").append(searchEventType)
                .append(", searchRowFormatString=").append(searchRowFormatString)
                .append(", searchRowAccessibilityFormatString=").append(searchRowAccessibilityFormatString)
                .append(", entityName="), entityName, "}");
    }
}
