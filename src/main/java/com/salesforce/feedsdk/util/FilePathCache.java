/*
 * Keeps string keys mapped to file path strings in memory; get returns null for an absent key and
 * put replaces any existing entry.
 */
package com.salesforce.feedsdk.util;

import java.util.HashMap;

/**
 * A simple cache for file paths.
 */
public class FilePathCache {
    private HashMap<String, String> filePaths;

    public FilePathCache() {
        filePaths = new HashMap<>();
    }

    public String get(String key) {
        return filePaths.get(key);
    }

    public void put(String key, String value) {
        filePaths.put(key, value);
    }
}
