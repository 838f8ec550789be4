package com.salesforce.chatter.aura.lightning;

/**
 * Builder state for an ObjectPageReference.
 */
public final class AutoObjectPageReferenceBuilder extends ObjectPageReferenceBase.ObjectPageReferenceBuilder {
    // Required: the standard object name e.g. Account, Contact etc.
    public String objectApiName;
    // Required: action name such as new, edit, view or list.
    public String actionName;
    // Optional: the filter name.
    public String filterName;
}
