package com.salesforce.chatter.ept;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.google.common.collect.Sets;
import com.salesforce.android.common.util.TextUtil;

import java.util.List;
import java.util.Set;

/**
 * Allows client to collect search result during the lifecycle of some EPT tag without having to manage the life of
 * the counter.
 */
public class SearchResultCounterHub {

    /**
     * The registered counters, keyed by the hash of their allowed entity set.
     */
    private SparseArray<SearchResultCounter> mCounters = new SparseArray<>();

    /**
     * Obtain the key used to locate a counter.
     *
     * @param entities the entities used in searches protected using this hub.
     * @return the hashcode of the set of non-empty entities.
     */
    private int getKey(@NonNull String[] entities) {
        // Order and duplicates in the entity names do not change the key, and blank names are
        // ignored: {"A","B"} and {"B","A",""} map to the same counter.
        if (entities == null) {
            throw new IllegalArgumentException("Entities cannot be null");
        }
        Set<String> entitiesSet = Sets.newHashSet();
        for (String item : entities) {
            if (!TextUtil.isEmptyTrimmed(item)) {
                entitiesSet.add(item);
            }
        }
        // The key is only the set's hash code, so two different entity sets whose hashes collide
        // share one slot, and the later restart replaces the earlier counter.
        return entitiesSet.hashCode();
    }

    /**
     * Register the search result counter with this hub and restart it.
     *
     * @param counter            the counter to which this hub will be using.
     * @param allowedEntityTypes Allow a set of entity to this counter. Only the count from these allowed set of entities
     *                           will be collected.
     * @return the restarted search result counter
     */
    public SearchResultCounter restart(@NonNull SearchResultCounter counter, @NonNull String... allowedEntityTypes) {
        int key = getKey(allowedEntityTypes);
        // Putting a counter under an existing key replaces the previous counter for that entity
        // set.
        mCounters.put(key, counter);
        counter.restart(allowedEntityTypes);
        return counter;
    }


    /**
     * Add the search result to the counter and ends it.
     * The search result has to be identical to the search result used when restarting.
     *
     * @param addResult          the cursor will be added to the counter and ends it.
     * @param allowedEntityTypes The allowed entity names that will be checked against the incoming cursor
     * @return true if there is a counter that has been matched. If this returns false, its implied that no counter
     *          exist that counts the results returned, Check for the results.
     */
    public boolean addAndEnd(@NonNull Cursor addResult, @NonNull String... allowedEntityTypes) {
        return addAndEndInternal(addResult, allowedEntityTypes);
    }

    /**
     * Add the search result to the counter and ends it.
     * The search result has to be identical to the search result used when restarting.
     *
     * @param addResult          the cursor will be added to the counter and ends it.
     * @param allowedEntityTypes The allowed entity names that will be checked against the incoming cursor
     * @return true if there is a counter that has been matched. If this returns false, its implied that no counter
     *          exist that counts the results returned, Check for the results.
     */
    public boolean addAndEnd(@NonNull Cursor addResult, @NonNull List<String> allowedEntityTypes) {
        String[] entityTypes = allowedEntityTypes.toArray(new String[allowedEntityTypes.size()]);
        return addAndEndInternal(addResult, entityTypes);
    }

    private boolean addAndEndInternal(@NonNull Cursor addResult, @NonNull String[] entityTypes) {
        int key = getKey(entityTypes);
        SearchResultCounter counter = mCounters.get(key);
        // Returns false instead of throwing when no counter matches or the matched one has already
        // ended, so a duplicate result for the same search is ignored.
        if (counter == null || !counter.isStarted()) {
            return false;
        }

        // The counter stays registered after ending; only a later restart makes it count again.
        counter.add(addResult).end();
        return true;
    }

    /**
     * Obtain the Counter that allow a set of entity element.
     * The search result has to be identical to the search result used when restarting.
     *
     * @param allowedEntityTypes The allowed entity names that will be checked against the incoming cursor
     * @return counter that has been registered with the hub.
     */
    public SearchResultCounter get(@NonNull String... allowedEntityTypes) {
        return mCounters.get(getKey(allowedEntityTypes));
    }

    public void clear() {
        mCounters.clear();
    }
}
