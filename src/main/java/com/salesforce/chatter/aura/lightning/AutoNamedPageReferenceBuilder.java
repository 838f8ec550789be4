package com.salesforce.chatter.aura.lightning;

/**
 * Builder state for a NamedPageReference, used in creating a page reference for
 * use in navigating to the specified named page.
 */
public final class AutoNamedPageReferenceBuilder extends NamedPageReferenceBase.NamedPageReferenceBuilder {
    // The pagename is required.
    public String pageName;
}
