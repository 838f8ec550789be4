/*
 * Abstract read-only view of a preference's label, entity and enabled state, with an empty nested
 * Builder base class.
 */
package com.salesforce.chatter.offline.preferences;

public abstract class OfflinePreferenceModel {
    public abstract String getEnabled();
    public abstract String getEntity();
    public abstract String getLabel();

    public abstract static class Builder {
    }
}
