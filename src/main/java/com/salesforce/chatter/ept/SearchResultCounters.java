package com.salesforce.chatter.ept;

import android.support.annotation.NonNull;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;

import org.json.JSONObject;

/**
 * The factory to obtain the {@link SearchResultCounter}.
 * Keeps the dependency on the implementation of this interface within this factory.
 */
public class SearchResultCounters {

    /**
     * Static factory only; never instantiated.
     */
    private SearchResultCounters() {}

    /**
     * Returns the counter for global search.
     * THIS IS NOT THREAD SAFE.
     *
     * @return the counter for global search results.
     */
    public static SearchResultCounter newGlobalCounter() {
        // These tags are the ones RecordSearchListFragmentCounter.end() checks to mark the
        // GlobalSearch and ListViewSearch events.
        return new RecordSearchListFragmentCounter("Search.Global", new JSONObject());
    }

    /**
     * Returns the counter for scoped search.
     * This will add the entity name as an attribute of the EPT.
     * THIS IS NOT THREAD SAFE.
     *
     * @param entityName the name of the entity.
     * @return the counter for scoped search results.
     */
    public static SearchResultCounter newScopedCounter(@NonNull String entityName) {
        // Rejects blank names up front, since the name becomes the sObjectType start attribute of
        // the event.
        if (TextUtil.isEmptyTrimmed(entityName)) {
            throw new IllegalArgumentException("Search entity name cannot be null or empty");
        }

        final JSONObject startData = SalesforcePerfEvent.keyValue("sObjectType", entityName);
        return new RecordSearchListFragmentCounter("Search.Scoped", startData);
    }
}
