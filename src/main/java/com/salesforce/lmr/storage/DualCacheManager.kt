/*
 * Picks which of two ManagedCache instances is active and which is passive from their persisted
 * states, and moves the passive one through STAGING, STAGED and ACTIVE. The roles are computed at
 * construction and again after each promotion. Staging and staged changes alter only the passive
 * cache's state, so the roles do not change until setPassiveCacheToActive.
 */
package com.salesforce.lmr.storage

/**
 * Class that manages two instances of a Managed Cache. It is instantiated with two different
 * cache instances determines which one is Active vs. Passive and allows for updating states
 * in a logical fashion.
 */
class DualCacheManager(
        val firstCache: ManagedCache,
        val secondCache: ManagedCache) {
    lateinit var activeCache: ManagedCache
        private set
    lateinit var passiveCache: ManagedCache
        private set
    init {
        computeActivePassive()
    }

    /**
     * Priority: any ACTIVE cache wins, first checked before second; otherwise a STAGED cache, then
     * a STAGING cache, becomes passive. If neither cache matches, first is active. Example: first
     * STAGED and second UNDEFINED makes second active and first passive.
     */
    private fun computeActivePassive() {
        val firstState = firstCache.state
        val secondState = secondCache.state
        if (firstState == ManagedCache.CacheState.ACTIVE) {
            activeCache = firstCache
            passiveCache = secondCache
            return
        }
        if (secondState == ManagedCache.CacheState.ACTIVE) {
            activeCache = secondCache
            passiveCache = firstCache
            return
        }
        if (secondState == ManagedCache.CacheState.STAGED) {
            activeCache = firstCache
            passiveCache = secondCache
            return
        }
        if (firstState == ManagedCache.CacheState.STAGED) {
            activeCache = secondCache
            passiveCache = firstCache
            return
        }
        if (secondState == ManagedCache.CacheState.STAGING) {
            activeCache = firstCache
            passiveCache = secondCache
            return
        }
        if (firstState == ManagedCache.CacheState.STAGING) {
            activeCache = secondCache
            passiveCache = firstCache
            return
        }
        activeCache = firstCache
        passiveCache = secondCache
    }

    companion object {
        const val METRIC_TAG_ACTIVE_CACHE_STATE: String = "ActiveCacheState"
        const val METRIC_TAG_PASSIVE_CACHE_STATE: String = "PassiveCacheState"
    }

    /**
     * Clearing the old active cache deletes its state key, so it reads back UNDEFINED and the
     * recomputation makes the newly ACTIVE cache active.
     */
    fun setPassiveCacheToActive() {
        passiveCache.state = ManagedCache.CacheState.ACTIVE
        activeCache.clear()
        computeActivePassive()
    }

    fun setPassiveCacheToStaged() {
        passiveCache.state = ManagedCache.CacheState.STAGED
    }

    /**
     * Clearing must come before setting the state, because clear deletes the stored state and
     * resets the in-memory copy.
     */
    fun setPassiveCacheToStaging() {
        passiveCache.clear()
        passiveCache.state = ManagedCache.CacheState.STAGING
    }
}
