/*
 * Describes one email attachment by content type, file name and record id. All three are Strings
 * set once in the constructor and read back through getters with no parsing or checks. toString
 * prints them in that order, so a missing content type shows as mContentType=null.
 */
package com.salesforce.feedsdk;

public final class FeedEmailAttachmentModel {
    public String getContentType() {
        return this.mContentType;
    }

    public String getFileName() {
        return this.mFileName;
    }

    public String getRecordId() {
        return this.mRecordId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedEmailAttachmentModel{mContentType=");
        stringBuilder.append(this.mContentType);
        stringBuilder.append(",mFileName=");
        stringBuilder.append(this.mFileName);
        stringBuilder.append(",mRecordId=");
        stringBuilder.append(this.mRecordId);
        stringBuilder.append("}");
        sb.append(stringBuilder.toString());
        return sb.toString();
    }

    /**
     * Package-private finals, readable directly within com.salesforce.feedsdk without the getters.
     */
    final String mContentType;
    final String mFileName;
    final String mRecordId;

    public FeedEmailAttachmentModel(String contentType, String fileName, String recordId) {
        this.mContentType = contentType;
        this.mFileName = fileName;
        this.mRecordId = recordId;
    }
}
