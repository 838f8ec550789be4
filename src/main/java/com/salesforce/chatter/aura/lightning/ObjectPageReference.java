package com.salesforce.chatter.aura.lightning;

/**
 * Value implementation of ObjectPageReference.
 * This object reference can be used to navigate to the specified object page, such as home, list view or new object record.
 */
public final class ObjectPageReference extends ObjectPageReferenceBase {
    /**
     * objectApiName and actionName must not be null, because equals and hashCode dereference them.
     * filterName may be null.
     */
    public final String objectApiName;
    public final String actionName;
    public final String filterName;

    public ObjectPageReference(String objectApiName, String actionName, String filterName) {
        this.objectApiName = objectApiName;
        this.actionName = actionName;
        this.filterName = filterName;
    }

    /**
     * The action name such as new, edit, view or list.
     *
     * @return The actionname to nav to.
     */
    @Override
    public final String getActionName() {
        return this.actionName;
    }

    /**
     * The filter name, may be null.
     *
     * @return The filtername to nav to.
     */
    @Override
    public final String getFilterName() {
        return this.filterName;
    }

    /**
     * The standard object name e.g. Account, Contact etc.
     *
     * @return The objectapiname to nav to.
     */
    @Override
    public final String getObjectApiName() {
        return this.objectApiName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ObjectPageReferenceBase) {
            ObjectPageReferenceBase that = (ObjectPageReferenceBase) o;
            // This matches any ObjectPageReferenceBase subtype. The two required fields are
            // compared directly, and filterName is compared null-safely.
            return this.objectApiName.equals(that.getObjectApiName()) && this.actionName.equals(that.getActionName())
                      && (this.filterName == null ? that.getFilterName() == null : this.filterName.equals(that.getFilterName()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds objectApiName, then actionName, then filterName, each after a
        // multiplication by 1000003. A null filterName adds 0, which keeps the hash consistent
        // with equals.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.objectApiName.hashCode();
        hash *= 1000003;
        hash ^= this.actionName.hashCode();
        hash *= 1000003;
        hash ^= (filterName == null) ? 0 : this.filterName.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "ObjectPageReference{"
                 + "objectapiname=" + objectApiName + ", "
                 + "actionname=" + actionName + ", "
                 + "filtername=" + filterName
                 + "}";
    }
}
