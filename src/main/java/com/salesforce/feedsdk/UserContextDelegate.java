/*
 * Callback that receives the file's metadata when an upload completes or is canceled.
 */
package com.salesforce.feedsdk;

public abstract class UserContextDelegate {
    public abstract void uploadCompleted(FileMetaData fileMetaData, String id);

    public abstract void uploadCanceled(FileMetaData fileMetaData);
}
