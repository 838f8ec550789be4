/*
 * Warms the caches for the one object type given by name. It loads the type and its layout, then
 * the recently accessed records of that type up to recordLimit, and adds their ids to recordIds.
 * When memory runs out it retries with half the limit.
 */
package com.salesforce.chatter.offline;

import android.content.Context;

import cache.CacheMode;
import app.log.AppLogger;
import priming.BasePrimeEntry;
import app.salesforce.RecentRecord;

import com.salesforce.chatter.storage.OfflineCachePolicyProvider;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;

import java.util.List;

public final class OfflineSyncPrimeEntry extends BasePrimeEntry {
    public OfflineSyncPrimeEntry() {
    }

    public OfflineSyncPrimeEntry(EntryType entryType, String key, String label, String name) {
        super(entryType, key, label, name);
    }

    @Override
    public final void prime(Context context, final MetadataManagerInterface metadataManager, int recordLimit) {
        try {
            final OfflineCachePolicyProvider cacheModeResolver = new OfflineCachePolicyProvider();
            final CacheMode cacheMode = CacheMode.ReloadIfExpiredAndReturnCacheData;
            // The type itself is loaded with the fixed mode, while the layout and the recent
            // records use whatever mode the policy provider resolves from it.
            final CacheMode objectTypeCacheMode = cacheModeResolver.resolvePolicy(cacheMode);

            // Fetch ObjectType layouts, cached for one week (in milliseconds)
            final long objectTypeTTL = 604800000L;
            metadataManager.loadObjectTypeLayout(metadataManager.loadObjectType(name, cacheMode, objectTypeTTL), objectTypeCacheMode, objectTypeTTL);

            final long recentObjectsTTL = 604800000L;

            // Fetch Recently Viewed objects
            final List recentRecords = metadataManager
                    .loadRecentlyAccessedObjects(name, recordLimit, objectTypeCacheMode, recentObjectsTTL);

            AppLogger.logDebug("Fetched MRU for " + name + " size " + recentRecords.size());

            // Ids are appended to recordIds inherited from BasePrimeEntry, in the order the
            // records are returned.
            if (!recentRecords.isEmpty()) {
                for (final RecentRecord r : (List<RecentRecord>) recentRecords) {
                    recordIds.add(r.objectId);
                }
            }

        } catch (OutOfMemoryError e) {
            // Each OutOfMemoryError halves the limit by integer division and calls prime again. A
            // limit of 10 tries 5, then 2, then 1; at 1 (or 0) it logs the skip and stops.
            if (recordLimit < 2) {
                AppLogger.logErrorWithCause("Cannot prime " + name + " due to memory constraints, skipping.", e);
            } else {
                AppLogger.logErrorWithCause("Cannot prime " + recordLimit + " records of type " + this.name
                        + " due to memory constraints, re-attempting number of records divided by 2.", e);
                prime(context, metadataManager, recordLimit / 2);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause("Unexpected exception occurred in offline thread.", e);
        }
    }

    @Override
    public final String toString() {
        return "OfflineSyncPrimeEntry [entryType=" + entryType + ", key=" + key + ", label=" + label + ", name=" + name
                + ", type=" + type + ", recordIds=" + recordIds.toString() + "]";
    }
}
