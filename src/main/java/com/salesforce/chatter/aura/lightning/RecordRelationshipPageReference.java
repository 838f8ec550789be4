package com.salesforce.chatter.aura.lightning;

/**
 * Value implementation of RecordRelationshipPageReference. This object reference can be used to
 * navigate to the specified records related record list, using a relationship name.
 */
public final class RecordRelationshipPageReference extends RecordRelationshipPageReferenceBase {
    /**
     * recordId and actionName must not be null, because equals and hashCode dereference them.
     * relationshipApiName may be null.
     */
    public final String recordId;
    public final String actionName;
    public final String relationshipApiName;

    public RecordRelationshipPageReference(String recordId, String actionName, String relationshipApiName) {
        this.recordId = recordId;
        this.actionName = actionName;
        this.relationshipApiName = relationshipApiName;
    }

    /**
     * The action to perform on this record.
     *
     * @return The actionname to nav to.
     */
    @Override
    public final String getActionName() {
        return this.actionName;
    }

    /**
     * This always returns null, so this reference never carries an object api name.
     */
    @Override
    public final String getObjectApiName() {
        return null;
    }

    @Override
    public final String getRecordId() {
        return this.recordId;
    }

    /**
     * The field that defines the one to many relationship between the parent record and a set of related child records.
     *
     * @return relationshipapiname to nav to.
     */
    @Override
    public final String getRelationshipApiName() {
        return this.relationshipApiName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecordRelationshipPageReferenceBase) {
            RecordRelationshipPageReferenceBase that = (RecordRelationshipPageReferenceBase) o;
            // The other reference must also report a null object api name. relationshipApiName is
            // compared null-safely.
            return this.recordId.equals(that.getRecordId()) && this.actionName.equals(that.getActionName())
                      && null == that.getObjectApiName() && (this.relationshipApiName == null ? that.getRelationshipApiName() == null : this.relationshipApiName.equals(that.getRelationshipApiName()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The bare multiplication fills the slot for the always-null objectApiName, keeping the
        // field order recordId, actionName, objectApiName, relationshipApiName. A null
        // relationshipApiName adds 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.recordId.hashCode();
        hash *= 1000003;
        hash ^= this.actionName.hashCode();
        // the null objectApiName adds nothing but its multiplication
        hash *= 1000003;
        hash *= 1000003;
        hash ^= (relationshipApiName == null) ? 0 : this.relationshipApiName.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "RecordRelationshipPageReference{"
                 + "recordid=" + recordId + ", "
                 + "actionname=" + actionName + ", "
                 + "objectapiname=" + null + ", "
                 + "relationshipapiname=" + relationshipApiName
                 + "}";
    }
}
