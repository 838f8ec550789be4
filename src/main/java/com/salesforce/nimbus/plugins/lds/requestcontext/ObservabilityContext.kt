package com.salesforce.nimbus.plugins.lds.requestcontext

import kotlinx.serialization.Serializable

/**
 * Context containing the current tracing information
 *
 * @param rootId contains the tracing root id or null if there is none.
 * @param isRootActivitySampled indicates whether the activity was sampled or not
 * @param traceId contains the distributed trace id
 */
@Serializable
public data class ObservabilityContext(val rootId: String?, val traceId: String?, val isRootActivitySampled: Boolean?) {

    /**
     * The parameter order differs from the primary constructor, so callers passing positional
     * arguments to the old signature keep their meaning; it forwards trackId into traceId.
     */
    @Deprecated(
        "Use the primary constructor, this version will be removed in the 246 release due to " +
            "misspelled parameter name."
    )
    public constructor(rootId: String?, isRootActivitySampled: Boolean?, trackId: String?) : this(
        rootId,
        trackId,
        isRootActivitySampled
    )

    /**
     * Read-only alias kept so existing callers of the old name still compile; it always returns
     * traceId and stores nothing of its own.
     */
    @Deprecated("Use `traceId` instead, this will be removed in the 246 release.", ReplaceWith("traceId"))
    public val trackId: String?
        get() = traceId
}
