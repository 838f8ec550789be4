/*
 * Immutable holder for one field of a record view: a type, a label name with its display text, and
 * a data type with a data name. It only stores and returns these five strings, and toString prints
 * them in constructor order. There is no equals or hashCode, so two instances compare by identity.
 */
package com.salesforce.feedsdk;

public final class FeedRecordViewField {
    final String mType;
    final String mLabelName;
    final String mLabelText;
    final String mDataType;
    final String mDataName;

    public FeedRecordViewField(String type, String labelName, String labelText, String dataType, String dataName) {
        mType = type;
        mLabelName = labelName;
        mLabelText = labelText;
        mDataType = dataType;
        mDataName = dataName;
    }

    public String getDataName() {
        return mDataName;
    }

    public String getDataType() {
        return mDataType;
    }

    public String getLabelName() {
        return mLabelName;
    }

    public String getLabelText() {
        return mLabelText;
    }

    public String getType() {
        return mType;
    }

    @Override
    public String toString() {
        return "FeedRecordViewField{" +
                "mType=" + mType + "," +
                "mLabelName=" + mLabelName + "," +
                "mLabelText=" + mLabelText + "," +
                "mDataType=" + mDataType + "," +
                "mDataName=" + mDataName +
                "}";
    }
}
