package com.salesforce.chatter;

/**
 * File item data class replacement from Mocha
 *
 */
public class FileDownloadInfo {

    /** File title */
    final String title;

    /** File extension, never null */
    public final String fileExt;

    /** File MIME type */
    public final String mimeType;

    /** File size */
    public final long fileSize;

    /** File download url */
    public final String downloadUrl;

    /**
     * Initialize immutable object.
     *
     * @param title         File name.
     * @param fileExt       File extension.
     * @param mimeType      The file MIME type.
     * @param fileSize      The size of the file attachment.
     * @param downloadUrl   The file download url.
     */
    public FileDownloadInfo(String title, String fileExt, String mimeType,
            long fileSize, String downloadUrl) {
        super();
        this.title = title;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.downloadUrl = downloadUrl;
        // A null extension is stored as "" so the field is never null.
        this.fileExt = (fileExt == null) ? "" : fileExt;
    }

    public String getTitle() {
        return title;
    }
}
