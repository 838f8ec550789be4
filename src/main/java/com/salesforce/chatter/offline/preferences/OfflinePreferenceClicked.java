/*
 * Value object for a preference the user clicked, holding its label, entity and enabled state.
 * Equality and hashing cover all three values.
 */
package com.salesforce.chatter.offline.preferences;

import app.encoding2.ToStringHelper;

public final class OfflinePreferenceClicked extends OfflinePreferenceModel {
    public final String label;
    public final String entity;
    public final String enabled;

    /**
     * There are no null checks here, so callers must pass non-null values for equals and hashCode
     * to work.
     */
    public OfflinePreferenceClicked(String label, String entity, String enabled) {
        this.label = label;
        this.entity = entity;
        this.enabled = enabled;
    }

    @Override
    public final String getEnabled() {
        return enabled;
    }

    @Override
    public final String getEntity() {
        return entity;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof OfflinePreferenceModel) {
                OfflinePreferenceModel other = (OfflinePreferenceModel) o;
                String otherLabel = other.getLabel();
                // Compares through the other object's getters, in label, entity, enabled order, so
                // any OfflinePreferenceModel with equal values matches.
                if (label.equals(otherLabel) && entity.equals(other.getEntity()) && enabled.equals(other.getEnabled())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same fold as BindableOfflinePreference, but it starts from label, then entity, then
        // enabled.
        int h = ((label.hashCode() ^ 0xf4243) * 1000003 ^ entity.hashCode()) * 1000003;
        return enabled.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendTail(new StringBuilder("OfflinePreferenceClicked{label=").append(label).append(", entity=").append(entity)
                .append(", enabled="), enabled, "}");
    }
}
