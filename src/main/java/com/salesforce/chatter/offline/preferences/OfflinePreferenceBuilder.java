/*
 * Builder holding mutable label, entity and enabled fields, which are set directly.
 */
package com.salesforce.chatter.offline.preferences;

public final class OfflinePreferenceBuilder extends OfflinePreferenceModel.Builder {
    public String label;
    public String entity;
    public String enabled;
}
