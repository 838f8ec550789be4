/*
 * Holds one email address entry as display name, address and record id. Each is stored once by the
 * constructor and returned unchanged by its getter. toString gives
 * FeedEmailAddressModel{mDisplayName=...,mEmailAddress=...,mRecordId=...}, with null fields
 * printed as null.
 */
package com.salesforce.feedsdk;

public final class FeedEmailAddressModel {
    public String getDisplayName() {
        return this.mDisplayName;
    }

    public String getEmailAddress() {
        return this.mEmailAddress;
    }

    public String getRecordId() {
        return this.mRecordId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedEmailAddressModel{mDisplayName=");
        stringBuilder.append(this.mDisplayName);
        stringBuilder.append(",mEmailAddress=");
        stringBuilder.append(this.mEmailAddress);
        stringBuilder.append(",mRecordId=");
        stringBuilder.append(this.mRecordId);
        stringBuilder.append("}");
        sb.append(stringBuilder.toString());
        return sb.toString();
    }

    final String mDisplayName;
    final String mEmailAddress;
    final String mRecordId;

    /**
     * All three parameters are Strings, so passing them out of order compiles and silently mixes
     * the fields.
     */
    public FeedEmailAddressModel(String displayName, String emailAddress, String recordId) {
        this.mDisplayName = displayName;
        this.mEmailAddress = emailAddress;
        this.mRecordId = recordId;
    }
}
