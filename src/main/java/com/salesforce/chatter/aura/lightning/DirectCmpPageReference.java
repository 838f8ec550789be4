package com.salesforce.chatter.aura.lightning;

import org.json.JSONObject;

/**
 * Value implementation of PageReference representing an uninitialized direct component
 * reference to use in navigating to the specified component.
 */
public final class DirectCmpPageReference extends DirectCmpPageReferenceBase {
    /**
     * cmpName must not be null, because equals and hashCode dereference it. attributes may be
     * null.
     */
    public final String cmpName;
    public final JSONObject attributes;

    public DirectCmpPageReference(String cmpName, JSONObject attributes) {
        this.cmpName = cmpName;
        this.attributes = attributes;
    }

    @Override
    public final JSONObject getAttributes() {
        return this.attributes;
    }

    /**
     * The standard component name for the navigation request.
     *
     * @return The component name to nav to.
     */
    @Override
    public final String getCmpName() {
        return this.cmpName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DirectCmpPageReferenceBase) {
            DirectCmpPageReferenceBase that = (DirectCmpPageReferenceBase) o;
            // This matches any DirectCmpPageReferenceBase with the same name and attributes. The
            // attribute comparison relies on JSONObject.equals, which compares identity.
            return this.cmpName.equals(that.getCmpName()) && (this.attributes == null ? that.getAttributes() == null : this.attributes.equals(that.getAttributes()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is the same mix equals uses, so equal references share a hash. A null attributes
        // object contributes 0 after its multiplication.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.cmpName.hashCode();
        hash *= 1000003;
        hash ^= (attributes == null) ? 0 : this.attributes.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "DirectCmpPageReference{"
                 + "cmpname=" + cmpName + ", "
                 + "attributes=" + attributes
                 + "}";
    }
}
