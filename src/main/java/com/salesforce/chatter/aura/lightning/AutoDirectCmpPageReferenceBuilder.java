package com.salesforce.chatter.aura.lightning;

import org.json.JSONObject;

/**
 * Builder state for a DirectCmpPageReference.
 */
public final class AutoDirectCmpPageReferenceBuilder extends DirectCmpPageReferenceBase.DirectCmpPageReferenceBuilder {
    // The (optional) namespace qualified name of the component to navigate to.
    public String cmpName;
    // The attributes to be passed to the component.
    public JSONObject attributes;
}
