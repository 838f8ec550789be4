/*
 * Immutable pair of an identifier and an instance URL that refuses nulls when constructed and
 * builds equality, hashing and its string form from exactly those two fields. equals accepts any
 * UrlValues, not only this subclass, because it compares through the other object's getters.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

public abstract class $AutoValue_UrlValues extends UrlValues {

    private final AuthIdentifier id;
    private final InstanceUrl instanceUrl;

    /**
     * Both arguments are required, and a null throws NullPointerException naming the field, so the
     * getters, equals and hashCode never meet a null.
     */
    public $AutoValue_UrlValues(
            AuthIdentifier id,
            InstanceUrl instanceUrl) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (instanceUrl == null) {
            throw new NullPointerException("Null instanceUrl");
        }
        this.instanceUrl = instanceUrl;
    }

    @Override
    public AuthIdentifier getId() {
        return id;
    }

    @Override
    public InstanceUrl getInstanceUrl() {
        return instanceUrl;
    }

    @Override
    public String toString() {
        return "UrlValues{"
                + "id=" + id + ", "
                + "instanceUrl=" + instanceUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UrlValues) {
            UrlValues that = (UrlValues) o;
            return (this.id.equals(that.getId()))
                    && (this.instanceUrl.equals(that.getInstanceUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order with multiplier 1000003: h = ((1 * 1000003) ^ id.hashCode()) *
        // 1000003 ^ instanceUrl.hashCode(). Equal objects hash alike because both methods use the
        // same two fields.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= instanceUrl.hashCode();
        return h;
    }

}
