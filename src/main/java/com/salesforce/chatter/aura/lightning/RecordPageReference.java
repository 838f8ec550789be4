package com.salesforce.chatter.aura.lightning;

/**
 * Value implementation of RecordPageReference.
 * This object reference can be used to navigate to the specified record page, such as edit or view.
 */
public final class RecordPageReference extends RecordPageRequest {
    /**
     * recordId and actionName must not be null, because equals and hashCode dereference them.
     * target may be null.
     */
    public final String recordId;
    public final String actionName;
    public final String target;

    public RecordPageReference(String recordId, String actionName, String target) {
        this.recordId = recordId;
        this.actionName = actionName;
        this.target = target;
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
     * Always null for this reference.
     *
     * @return The objectapiname to nav to.
     */
    @Override
    public final String getObjectApiName() {
        return null;
    }

    /**
     * The unique identifier of the record.
     *
     * @return The recordid to nav to.
     */
    @Override
    public final String getRecordId() {
        return this.recordId;
    }

    /**
     * Optional field: the target.
     *
     * @return The target to nav to.
     */
    @Override
    public final String getTarget() {
        return this.target;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecordPageRequest) {
            RecordPageRequest that = (RecordPageRequest) o;
            // objectApiName is always null here, so another RecordPageRequest can only be equal if
            // its getObjectApiName also returns null.
            return this.recordId.equals(that.getRecordId()) && this.actionName.equals(that.getActionName()) && null == that.getObjectApiName()
                     && (this.target == null ? null == that.getTarget() : this.target.equals(that.getTarget()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash keeps a slot for objectApiName between actionName and target. Removing the bare
        // multiplication would change every hash value.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.recordId.hashCode();
        hash *= 1000003;
        hash ^= this.actionName.hashCode();
        // the null objectApiName adds nothing but its multiplication
        hash *= 1000003;
        hash *= 1000003;
        hash ^= (target == null) ? 0 : this.target.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The objectapiname entry always prints null, which matches getObjectApiName.
        return "RecordPageReference{"
                 + "recordid=" + recordId + ", "
                 + "actionname=" + actionName + ", "
                 + "objectapiname=" + null + ", "
                 + "target=" + target
                 + "}";
    }
}
