/*
 * Contract for fetching a resource by URL, either asynchronously through a ResultCallback or by
 * blocking for a ResultData, with a flag that asks for a cache refresh.
 */
package com.salesforce.bootstrap.interfaces;

import androidx.annotation.NonNull;

import com.salesforce.bootstrap.ResultData;

import java.io.InputStream;

public interface ResourceDownloader {

    interface ResultCallback<T> {
        void onSuccess(ResultData<T> resultData);
        void onError(Throwable t);
    }

    void getResource(String url, ResultCallback<InputStream> callback, boolean refreshCache);
    /**
     * Blocking variant of the call above; it can throw InterruptedException while it waits.
     */
    ResultData<InputStream> getResource(String url, boolean refreshCache) throws InterruptedException;
    void setKeyValueStore(final KeyValueStoreInterface keyValueStore);
    String getUserAgent();
    void addResourceProcessor(@NonNull ResourceProcessor processor);
    String getMimeType(String url);
}
