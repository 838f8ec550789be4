/*
 * Models a configuration payload that Jackson builds through annotated constructors, with a core
 * block about time zones and a features block of boolean flags. The extension in UIConfigKt reads
 * both blocks to build the JavaScript-side config.
 */
package com.salesforce.easdk.impl.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class UIConfig @JsonCreator constructor(
    @JsonProperty("core")
    val core: Core,

    @JsonProperty("features")
    val features: Features,
) {
    /**
     * defaultTimeZone may be null; the converter treats null and empty alike.
     */
    data class Core @JsonCreator constructor(
        @JsonProperty("timeZoneEnabled")
        val timeZoneEnabled: Boolean,

        @JsonProperty("defaultTimeZone")
        val defaultTimeZone: String?,
    )

    data class Features @JsonCreator constructor(
        @JsonProperty("canUseJSLayoutOnMobile")
        val canUseJSLayoutOnMobile: Boolean,

        @JsonProperty("canUseUnifiedAnalytics")
        val canUseUnifiedAnalytics: Boolean,

        @JsonProperty("userCanUseInsights")
        val userCanUseInsights: Boolean,

        @JsonProperty("canUseDashboardSavedViews")
        val canUseDashboardSavedViews: Boolean,

        @JsonProperty("orgHasWaveNullDimensionSAQLEnabled")
        val orgHasWaveNullDimensionSAQLEnabled: Boolean
    )
}
