package com.salesforce.feedsdk.util.localfiles;

import android.content.Intent;

/**
 * What LocalFileHelper.getGalleryPicture found for a picked file: the pick's intent, the local copy
 * of the content, its display name and its type; all but the intent are null when nothing was
 * copied.
 */
public final class AttachedFileInfo {
    public final Intent intent;
    public final String filePath;
    public final String fileName;
    public final String mimeType;

    public AttachedFileInfo(Intent intent, String filePath, String fileName, String mimeType) {
        this.intent = intent;
        this.filePath = filePath;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
