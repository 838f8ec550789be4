package com.salesforce.chatter.offline;

import java.util.List;

/**
 * Wrapper API for JSON serialization.
 */
public interface OfflineSyncJsonSerializer {

    /**
     * Serializes the specified prime entries and isManual to JSON.
     *
     * @param entriesToPrime entries to prime
     * @param isManual boolean denoting if sync is manual
     * @return JSON string
     */
    public String serializePrimeStartParams(List<OfflineSyncPrimeEntry> entriesToPrime, boolean isManual);
}
