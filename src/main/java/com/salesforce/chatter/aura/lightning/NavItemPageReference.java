package com.salesforce.chatter.aura.lightning;

/**
 * Value implementation of NavItemPageReference representing a Nav Item page reference
 * navigation request. This object reference can be used to navigate to the specified nav
 * item page.
 */
public final class NavItemPageReference extends NavItemPageReferenceBase {
    /**
     * apiName must not be null, because equals and hashCode dereference it. query may be null.
     */
    public final String apiName;
    public final String query;

    public NavItemPageReference(String apiName, String query) {
        this.apiName = apiName;
        this.query = query;
    }

    /**
     * Name of the navigation item to be displayed.
     *
     * @return The apiname to nav to.
     */
    @Override
    public final String getApiName() {
        return this.apiName;
    }

    /**
     * Query that is included in the URL.
     *
     * @return The query.
     */
    @Override
    public final String getQuery() {
        return this.query;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NavItemPageReferenceBase) {
            NavItemPageReferenceBase that = (NavItemPageReferenceBase) o;
            // Two null queries are equal, and a null query never equals a non-null one.
            return this.apiName.equals(that.getApiName())
                 && (this.query == null ? that.getQuery() == null : this.query.equals(that.getQuery()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, in the same order
        // equals compares them. A null query adds 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.apiName.hashCode();
        hash *= 1000003;
        hash ^= (query == null) ? 0 : this.query.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "NavItemPageReference{"
                 + "apiname=" + apiName + ", "
                 + "query=" + query
                 + "}";
    }
}
