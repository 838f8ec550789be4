package com.salesforce.security.bridge.enums

/**
 * Type of response to the Executor from a single provider policy apply phase.
 *
 * Can be:
 *
 * [NotSecureUser]: No force core user is logged in. We want to return [CriticalFailure] and bail out early.
 *
 * [NetworkResults]: No errors on requests. Contains results from the network.
 * [CachedResults]: No errors on requests. Contains results from the cache.
 *
 * [FailedNetwork]: Encountered error on network requests. The policy specifies that we can fail onto the cache.
 * [FailedCache]: Encountered error on cache and no other result type could be built. The policy specifies that we can not fail on the network.
 * [CriticalFailure]: Encountered error on cache and the policy specifies that we can not fail on the network.
 * Contains information that should be passed into the error UI handler.
 */
enum class ExecutorResultType {
    /**
     * Declaration order gives the ordinal; keep it stable if ordinals are stored or compared.
     */
    NotSecureUser,
    NetworkResults,
    CachedResults,
    /**
     * FailedNetwork still allows a cache fallback, unlike CriticalFailure.
     */
    FailedNetwork,
    FailedCache,
    CriticalFailure
}
