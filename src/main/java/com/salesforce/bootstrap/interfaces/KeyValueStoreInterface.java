/*
 * Contract for a named key-value store backed by a directory, holding string or stream values plus
 * per-key resource metadata. Most mutators report their outcome as a boolean.
 */
package com.salesforce.bootstrap.interfaces;

import com.salesforce.bootstrap.metadata.ResourceMetadata;

import java.io.File;
import java.io.InputStream;

public interface KeyValueStoreInterface {
    boolean saveValue(String key, String value);
    boolean saveValue(String key, String value, ResourceMetadata metadata);
    boolean saveResourceMetadata(String key, ResourceMetadata metadata);
    boolean deleteValue(String key);
    boolean deleteResourceMetadata(String key);
    boolean contains(String key);
    boolean isEmpty();
    int count();
    String getValue(String key);
    InputStream getStream(String key);
    ResourceMetadata getResourceMetadata(String key);
    void deleteAll();
    String getStoreName();
    File getStoreDir();
    /**
     * DownloadResourceWorker calls this for each URL to decide whether the fetch must refresh the
     * cache.
     */
    boolean isCacheExpired(String key);
    /**
     * When true, DownloadResourceWorker copies each resource from the old store before fetching
     * it.
     */
    boolean isConditionalBootmanRequestsEnabled();
}
