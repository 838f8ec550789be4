/*
 * Describes a file to attach as a storage id, display name, MIME type, delete-after-upload flag
 * and optional Salesforce file id, and moves it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor, reached through CREATOR, must handle the five fields
 * in the same order, or values land in the wrong fields.
 */
package com.salesforce.feedsdk.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.salesforce.feedsdk.FeedPlatform;

public class FileAttachment implements Parcelable {

    private String fileStorageId;
    private String mimeType;
    private boolean shouldDeleteAfterUpload;
    private String name;
    private String salesforceFileId;

    public FileAttachment(String fileStorageId, String name, boolean shouldDeleteAfterUpload) {
        this.fileStorageId = fileStorageId;
        this.name = name;
        // The short constructor always assumes a JPEG image and no Salesforce file id.
        this.mimeType = "image/jpeg";
        this.shouldDeleteAfterUpload = shouldDeleteAfterUpload;
        this.salesforceFileId = null;
    }

    public FileAttachment(String fileStorageId, String name, String mimeType, boolean shouldDeleteAfterUpload, String salesforceFileId) {
        this.fileStorageId = fileStorageId;
        this.name = name;
        this.mimeType = mimeType;
        this.shouldDeleteAfterUpload = shouldDeleteAfterUpload;
        this.salesforceFileId = salesforceFileId;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileStorageId);
        dest.writeString(name);
        dest.writeString(mimeType);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(shouldDeleteAfterUpload ? (byte) 1 : 0);
        dest.writeString(salesforceFileId);
    }

    public String getFileStorageId() {
        return fileStorageId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    /**
     * The file of this FileAttachment is deleted after upload unless the platform is using the
     * temp file storage workaround.
     *
     * @return boolean indicating whether or not we should delete this file when it is no longer needed.
     */
    public boolean shouldDeleteAfterUpload() {
        // The stored flag alone is not enough: when the platform's temp file storage workaround is
        // on, this returns false whatever was stored.
        return shouldDeleteAfterUpload && !FeedPlatform.isUsingTempfileStorageWorkaroundForSApp();
    }

    public static final Parcelable.Creator<FileAttachment> CREATOR = new Parcelable.Creator<FileAttachment>() {
        public FileAttachment createFromParcel(Parcel in) {
            return new FileAttachment(in);
        }

        public FileAttachment[] newArray(int size) {
            return new FileAttachment[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote: storage id, name, MIME type, flag byte,
     * Salesforce id.
     */
    public FileAttachment(Parcel in) {
        fileStorageId = in.readString();
        name = in.readString();
        mimeType = in.readString();
        shouldDeleteAfterUpload = in.readByte()!=0 ;
        salesforceFileId = in.readString();
    }

    /**
     * Null for attachments built with the three-argument constructor.
     */
    public String getSalesforceId() {
        return salesforceFileId;
    }
}
