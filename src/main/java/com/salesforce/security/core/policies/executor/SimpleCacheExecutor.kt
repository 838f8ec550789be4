package com.salesforce.security.core.policies.executor

import com.salesforce.security.bridge.interfaces.traits.PolicyParser
import app.security.policy.CoroutineResultParser

/**
 * Cache executor that never saves data; policy parsing is delegated to [CoroutineResultParser].
 */

@Suppress("unused")
object SimpleCacheExecutor : CacheExecutor, PolicyParser by CoroutineResultParser {
    /**
     * Returns false unconditionally; unlike SfdcCacheExecutor, parsing goes through
     * CoroutineResultParser.
     */
    override fun canSaveData(): Boolean = false
}
