/*
 * Holds the API name and plural label of one object type as a non-null value, and compares equal
 * to any SalesforceObject that has the same two strings.
 */
package com.salesforce.chatter.search.more;

/**
 * Bindable object to represent Salesforce object for "Find More Objects" page.
 *
 */
public final class BindableSalesforceObject extends SalesforceObject {

    public final String apiName;
    public final String pluralLabel;

    /**
     * Rejects null for either argument at construction, so equals, hashCode and toString can use
     * both fields without null checks.
     */
    public BindableSalesforceObject(String apiName, String pluralLabel) {
        if (apiName == null) {
            throw new NullPointerException("Null apiName");
        }
        this.apiName = apiName;
        if (pluralLabel == null) {
            throw new NullPointerException("Null pluralLabel");
        }
        this.pluralLabel = pluralLabel;
    }

    @Override
    public final String getApiName() {
        return apiName;
    }

    @Override
    public final String getPluralLabel() {
        return pluralLabel;
    }

    @Override
    public final String toString() {
        return "BindableSalesforceObject{"
                + "apiName=" + apiName + ", "
                + "pluralLabel=" + pluralLabel
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SalesforceObject subtype and reads it through its getters. Because this
        // side's string is the receiver of equals, a null from the other object's getter gives
        // false instead of an exception.
        if (o instanceof SalesforceObject) {
            SalesforceObject that = (SalesforceObject) o;
            return (this.apiName.equals(that.getApiName()))
                    && (this.pluralLabel.equals(that.getPluralLabel()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003: start at 1, multiply, XOR the apiName
        // hash, multiply again, then XOR the pluralLabel hash. Integer overflow wraps silently,
        // which does not matter for a hash.
        int h = 1;
        h *= 1000003;
        h ^= apiName.hashCode();
        h *= 1000003;
        h ^= pluralLabel.hashCode();
        return h;
    }
}
