/*
 * Immutable value for one offline preference row: entity name, enabled state string and label, all
 * required to be non-null. Equality and hashing use only these three values. The mutable UI flags
 * inherited from the base class play no part in either.
 */
package com.salesforce.chatter.offline.preferences;

import app.encoding2.ToStringHelper;

public final class BindableOfflinePreference extends OfflinePreferenceBase {
    public final String entityName;
    public final String enabled;
    public final String label;

    public BindableOfflinePreference(String entityName, String enabled, String label) {
        // Each argument is checked before it is stored, so a null throws a NullPointerException
        // that names that field.
        if (entityName == null) {
            throw new NullPointerException("Null entityName");
        }
        this.entityName = entityName;
        if (enabled == null) {
            throw new NullPointerException("Null enabled");
        }
        this.enabled = enabled;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
    }

    @Override
    public final String getEnabled() {
        return enabled;
    }

    @Override
    public final String getEntityName() {
        return entityName;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof OfflinePreferenceBase) {
                OfflinePreferenceBase other = (OfflinePreferenceBase) o;
                String otherEntityName = other.getEntityName();
                // Comparing against the other object's getters lets any OfflinePreferenceBase
                // subclass with the same three values count as equal.
                if (entityName.equals(otherEntityName) && enabled.equals(other.getEnabled()) && label.equals(other.getLabel())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as ((entityName ^ 1000003) * 1000003 ^ enabled) * 1000003 ^ label,
        // since 0xf4243 is 1000003. int multiplication wraps on overflow. Equal values always
        // produce equal hashes.
        int h = ((entityName.hashCode() ^ 0xf4243) * 1000003 ^ enabled.hashCode()) * 1000003;
        return label.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendTail(new StringBuilder("BindableOfflinePreference{entityName=").append(entityName).append(", enabled=")
                .append(enabled).append(", label="), label, "}");
    }
}
