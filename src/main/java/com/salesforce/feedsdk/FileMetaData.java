/*
 * Immutable description of a stored file: its MIME type, file store id, file name, width and
 * height. Width and height are plain ints with no range check, so zero or negative values are kept
 * as given. There is no equals override, so instances compare by identity.
 */
package com.salesforce.feedsdk;

public final class FileMetaData {
    final String mMimeType;
    final String mFileStoreId;
    final String mFileName;
    final int mWidth;
    final int mHeight;

    public FileMetaData(String mimeType, String fileStoreId, String fileName, int width, int height) {
        mMimeType = mimeType;
        mFileStoreId = fileStoreId;
        mFileName = fileName;
        mWidth = width;
        mHeight = height;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileStoreId() {
        return mFileStoreId;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public String toString() {
        return "FileMetaData{" +
                "mMimeType=" + mMimeType + "," +
                "mFileStoreId=" + mFileStoreId + "," +
                "mFileName=" + mFileName + "," +
                "mWidth=" + mWidth + "," +
                "mHeight=" + mHeight +
                "}";
    }
}
