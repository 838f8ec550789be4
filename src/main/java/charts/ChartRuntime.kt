package charts

import app.featureflag.FeatureFlagRegistry

/** The runtime that draws the metrics' charts: Monarch when the "useMonarch" flag is on, else EclairNG. */
enum class ChartRuntime {
    ECLAIRNG_RUNTIME,
    MONARCH_RUNTIME;

    companion object {
        val current: ChartRuntime
            get() = if (FeatureFlagRegistry.isFeatureEnabled("useMonarch")) MONARCH_RUNTIME else ECLAIRNG_RUNTIME
    }
}
