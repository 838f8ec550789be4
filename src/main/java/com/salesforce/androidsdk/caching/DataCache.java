package com.salesforce.androidsdk.caching;

import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Cache of values keyed by string id, backed by memory and local storage, with eviction driven by
 * a lifetime policy.
 */
public interface DataCache<T> {

    /**
     * Look in the cache to see if we have data for the given id. If not, use dataProvider to return the new data and cache it
     * @param id
     * @param dataProvider BLOCKING function that should return data to cache
     * @param serverTimestamp The timestamp for this resource, as given by the caller.
     * @return A future for the data with the given id.
     */
    ListenableFuture<T> fetch(String id, RemoteDataProvider<T> dataProvider);
    /**
     * Same as the two-argument fetch, with a caller-supplied timestamp for the resource.
     */
    ListenableFuture<T> fetch(String id, RemoteDataProvider<T> dataProvider, String serverTimestamp);

    /**
     * Try to fetch from the memory, or local db cache
     */
    T fetchLocal(String id);

    /**
     * Drops the id from every cache layer; ids that are not cached are ignored.
     */
    void remove(String id);


    /**
     * Updates the lifetime policy stored for the ID.
     *
     * @return true if a stored resource was updated.
     */
    boolean setLifetimePolicy(String id, String policy);

    /**
     * Remove old data (if it should be evicted) so that the cache consumes less than
     * sizeLimit bytes. This operation can fail (actual cache size will be over sizeLimit)
     * if there are resources in use.
     *
     * @param sizeLimit
     * @return Pair<Integer (number of resources removed successfully),
     * Long (number of bytes removed successfully)>
     */
    Pair<Integer, Long> trimToSize(long sizeLimit);

    /**
     * Frees memory held by the cache without touching persisted data.
     */
    void trimMemoryUsage();

    void clear();

    /**
     * Supplies data on a cache miss; the returned pair holds the decoded value and the raw bytes
     * to persist.
     */
    interface RemoteDataProvider<T> {
        /**
         * Blocking function. Get the data for this from remote or wherever.
         */
        Pair<T, byte[]> fetchRemoteData() throws IOException;
    }

    /**
     * Decides, per resource, whether eviction may remove it when trimming.
     */
    interface LifetimePolicy {
        /**
         * Indicates to the cache whether the resource should be removed from cache or not.
         * The policy may be null for resources that have no stored policy.
         */
        boolean shouldRemove(String id, String policy);
    }
}
