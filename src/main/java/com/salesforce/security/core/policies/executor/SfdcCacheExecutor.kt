package com.salesforce.security.core.policies.executor

import com.salesforce.security.bridge.interfaces.traits.PolicyParser
import app.security.policy.CoroutineDataParser

/**
 * Cache executor that never saves data; policy parsing is delegated to [CoroutineDataParser].
 */

@Suppress("unused")
object SfdcCacheExecutor : CacheExecutor, PolicyParser by CoroutineDataParser {
    /**
     * Returns false unconditionally, so callers relying on this executor never persist policy
     * data.
     */
    override fun canSaveData(): Boolean = false
}
