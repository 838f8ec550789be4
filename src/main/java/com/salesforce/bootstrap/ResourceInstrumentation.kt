package com.salesforce.bootstrap

/**
 * This reports how a resource's cache entry was judged, so analytics can tell skipped refreshes
 * from re-requests.
 */
interface ResourceInstrumentation {

    /**
     * A marker to indicate whether resource refreshes are skipped or refreshed when the resource
     * is already cached
     *
     * @param resourceName name of the resource
     * @param reason reason to indicate whether resources is refreshed or not
     */
    fun sendResourceValidMarker(
        resourceName: String,
        reason: ResourceValidReason
    )

    /**
     * A marker to indicate whether resource refreshes are skipped or not for a conditional request
     *
     * @param resourceName name of the resource
     * @param reason reason to indicate whether resources is refreshed or not
     */
    fun sendConditionalRequestCacheMarker(
        resourceName: String,
        reason: ConditionalRequestCacheReason
    )

    /**
     * The reason text is sent as-is in the event's "reason" attribute. Renaming a value's text
     * changes the reported data, while renaming the constant does not.
     */
    enum class ResourceValidReason(val reason: String) {
        VALID_BY_MAX_AGE("Valid by max-age"),
        VALID_BY_EXPIRES_HEADER("Valid by expires header"),
        NOCACHE_CONTROL_DATE("No Cache-Control or Date header"),
        NO_IMMUTABLE_DIRECTIVE("No immutable directive"),
        MAX_AGE_EXPIRED("max-age expired"),
        NO_MAX_AGE("No max-age"),
        NO_EXPIRES_HEADER("No Expires header"),
        EXPIRED_BY_EXPIRES_HEADER("Expired according to expires header"),
    }

    enum class ConditionalRequestCacheReason(val reason: String) {
        /**
         * The first two values mean no new download happened. The last two mean the resource was
         * fetched again, or the cache could not be updated.
         */
        RESOURCE_VALID("Valid will not re-request"),
        RESOURCE_NOT_MODIFIED_SUCCESS("Not modified cache updated"),
        RESOURCE_INVALID("Invalid will re-request"),
        RESOURCE_NOT_MODIFIED_FAILED("Not modified failed to update cache")
    }
}
