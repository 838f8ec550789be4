package com.salesforce.chatter.aura.lightning;

/**
 * Value implementation of a NamedPageReference.
 * This object reference can be used to navigate to the specified named page.
 */
public final class NamedPageReference extends NamedPageReferenceBase {
    /**
     * pageName must not be null, because equals and hashCode dereference it.
     */
    public final String pageName;

    public NamedPageReference(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Custom name for the navigation request.
     *
     * @return The pagename to nav to.
     */
    @Override
    public final String getPageName() {
        return this.pageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NamedPageReferenceBase) {
            NamedPageReferenceBase that = (NamedPageReferenceBase) o;
            // This matches any NamedPageReferenceBase subtype with an equal page name.
            return this.pageName.equals(that.getPageName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is (1 * 1000003) ^ pageName.hashCode(), so it depends only on the page name.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.pageName.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "NamedPageReference{"
                 + "pagename=" + pageName
                 + "}";
    }
}
