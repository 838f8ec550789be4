/*
 * Holds a grouping field name together with a display string. Equality, hash and text form are all
 * taken from the field name alone, and a name containing the "~~~" separator marks the group as
 * compound.
 */
package com.salesforce.easdk.impl.bridge.runtime;

import java.util.Objects;

/**
 * Represents a singular or compound group info.
 */
public class QueryGroupInfo {
    private static final String COMPOUND_DATE_SEPARATOR = "~~~";

    public final String mFieldName;
    public final String mDisplayString;

    public QueryGroupInfo(String fieldName, String displayString) {
        this.mFieldName = fieldName;
        this.mDisplayString = displayString;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof QueryGroupInfo)) {
            return false;
        }

        QueryGroupInfo queryGroupInfo = (QueryGroupInfo) object;

        // Display strings are ignored, so two infos with the same field name but different labels
        // compare equal and hash alike.
        return mFieldName.equals(queryGroupInfo.mFieldName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mFieldName);
    }

    public boolean isCompound() {
        return mFieldName.contains(COMPOUND_DATE_SEPARATOR);
    }

    @Override
    public String toString() {
        return mFieldName;
    }
}
