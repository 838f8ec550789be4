/*
 * Immutable record of one tracked field change, holding the field name with its new and old
 * values. The constructor takes the new value before the old one; both are plain strings, so the
 * compiler cannot catch a swapped pair.
 */
package com.salesforce.feedsdk;

public final class FeedTrackedChangeModel {
    final String mFieldName;
    final String mUpdatedValue;
    final String mOldValue;

    public FeedTrackedChangeModel(String fieldName, String updatedValue, String oldValue) {
        mFieldName = fieldName;
        mUpdatedValue = updatedValue;
        mOldValue = oldValue;
    }

    public String getFieldName() {
        return mFieldName;
    }

    public String getOldValue() {
        return mOldValue;
    }

    public String getUpdatedValue() {
        return mUpdatedValue;
    }

    @Override
    public String toString() {
        return "FeedTrackedChangeModel{" +
                "mFieldName=" + mFieldName + "," +
                "mUpdatedValue=" + mUpdatedValue + "," +
                "mOldValue=" + mOldValue +
                "}";
    }
}
