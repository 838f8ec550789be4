package com.salesforce.chatter.aura.lightning;

/**
 * Builder state for a NavItemPageReference.
 */
public final class AutoNavItemPageReferenceBuilder extends NavItemPageReferenceBase.NavItemPageReferenceBuilder {
    // Name of the navigation item to be displayed.
    public String apiName;
    // Query that is included in the URL.
    public String query;
}
