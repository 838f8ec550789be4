/*
 * Contract for saving a stream under a returned key, reading it back, mapping a key to a file path
 * and deleting it; add, get and getFilePath may return null.
 */
package com.salesforce.feedsdk.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public interface FileStorage {

    @Nullable
    String add(@NonNull InputStream inputStream, @NonNull String type);

    @Nullable
    InputStream get(@NonNull String fetchUrl);

    @Nullable
    String getFilePath(String fileKey);

    void remove(@NonNull String fetchUrl);

}
