/*
 * Wraps a key-value store in a memory-caching store and keeps a cache lifecycle state under
 * STATE_KEY in that store. The state is read lazily once and then held in memory. Setting it
 * writes its name through to the store. Clearing deletes every stored entry, including the state.
 */
package com.salesforce.lmr.storage

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import java.io.IOException

/**
 * Base class for a cache with a persisted [state], backed by a memory caching store.
 */
open class ManagedCache(
       open val internalStore: KeyValueStore,
       val memCacheSize: Int = LRU_CACHE_SIZE,
       instrumentedSession: InstrumentedSession
) {
    private val instrumentation: Instrumentation = instrumentedSession.getInstrumentation(ManagedCache::class.java.simpleName)

    val store = MemCachingKeyValueStore(keyValueStore = this.internalStore, cacheSize = memCacheSize, instrumentedSession = instrumentedSession)

    private var _state: CacheState? = null
    var state: CacheState
        get() {
            if (_state == null) {
                // A missing or unrecognized stored value reads as UNDEFINED, so a freshly cleared
                // store reports UNDEFINED.
                _state = when(store.getValue(STATE_KEY)) {
                    "STAGING" -> CacheState.STAGING
                    "STAGED" -> CacheState.STAGED
                    "ACTIVE" -> CacheState.ACTIVE
                    else -> CacheState.UNDEFINED
                }
            }
            return _state!!
        }
        set(value) {
            AppLogger.debug(
                "Cache ${store.storeName} state changed to $value",
                ModuleType2.unspecified, CacheCategory.cache
            )
            _state = value;
            // The getter returns the value just assigned to _state, so the store receives the new
            // state's name.
            store.saveValue(STATE_KEY, state.name)
        }

    open fun clear() {
        instrumentation.incrementCounter(METRIC_OP_CLEAR)
        try {
            AppLogger.debug("Cache ${store.storeName} cleared", ModuleType2.unspecified, CacheCategory.cache)
            store.deleteAll()
        } catch (e: IOException) {
            instrumentation.error(Error("IO exception when clearing cache", e))
        }
        // Forgetting the held state makes the next read go back to the store, which gives
        // UNDEFINED once the state key has been deleted.
        _state = null
    }

    enum class CacheState { UNDEFINED, STAGING, STAGED, ACTIVE }

    companion object {
        const val LRU_CACHE_SIZE = 128
        const val STATE_KEY = "state"

        const val METRIC_OP_CLEAR = "ClearCache"
    }
}
