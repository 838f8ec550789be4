/*
 * Answers access-check imports with a JavaScript boolean. The text after the prefix picks the
 * check, and only the unified-filter name asks the feature flag registry.
 */
package com.salesforce.tesdk.runtime.resolver

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver
import app.featureflag.FeatureFlagRegistry
import app.runtime.JSContext
import app.runtime.JSValue
import app.runtime.JSValues

class AccessCheckImportResolver(private val jsContext: JSContext) : RuntimeImportResolver {
    override val prefix = "@salesforce/accessCheck/"

    override fun resolve(moduleName: String): JSValue {
        val flagName = moduleName.removePrefix(prefix)
        // Any other name resolves to false rather than failing, so "@salesforce/accessCheck/Other"
        // yields false.
        val result = when (flagName) {
            HAS_UNIFIED_FILTER_SUPPORT -> FeatureFlagRegistry.isFeatureEnabled("userHasTableauUnifiedFiltersEnabled")
            else -> false
        }

        m8_2.d(this, "accessCheck", "flagName: $flagName, value: $result")
        return JSValues.wrap(result, jsContext)
    }
    companion object {
        private const val HAS_UNIFIED_FILTER_SUPPORT =
            "UABusinessUserExperience.orgHasUnifiedFilterSupport"
    }
}
