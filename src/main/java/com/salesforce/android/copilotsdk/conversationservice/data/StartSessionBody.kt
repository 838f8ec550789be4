/*
 * Serializable body that starts a session, sending the external key, feature-support mode,
 * instance config and optional variable maps.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
internal data class StartSessionBody(
    val externalSessionKey: String,
    val featureSupport: String,
    val instanceConfig: ForceConfig,
    val variables: List<Map<String, String>>? = null
) {
    /**
     * Fills featureSupport with "Async", so callers pass only key, config and variables.
     */
    constructor(
        externalSessionKey: String,
        instanceConfig: ForceConfig,
        variables: List<Map<String, String>>?
    ) : this(externalSessionKey, "Async", instanceConfig, variables)
}
