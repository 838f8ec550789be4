/*
 * Builds the configuration handed to the JavaScript runtime. A nested map of core settings is
 * chosen from the UI core config, turned into a JSValue inside the given JSContext, and wrapped in
 * this class.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.data.UIConfig

class JSRuntimeConfig(val jsValue: JSValue) {

    companion object {

        fun from(core: UIConfig.Core, jsContext: JSContext): JSRuntimeConfig {
            val defaultTimeZone = core.defaultTimeZone
            // The timezone block is added only when the feature is on and the default zone is
            // non-null and non-empty. For example, enabled with an empty zone takes the else
            // branch, so the permission flag is false.
            val jsContextData = if (core.timeZoneEnabled && defaultTimeZone != null && defaultTimeZone.isNotEmpty()) {
                mapOf(
                    "core" to mapOf(
                        "timezone" to mapOf(
                            "defaultDashboard" to core.defaultTimeZone
                        ),
                        "perms" to mapOf(
                            "orgHasWaveTimeZoneEnabled" to true
                        )
                    )
                )
            } else {
                mapOf(
                    "core" to mapOf(
                        "perms" to mapOf(
                            "orgHasWaveTimeZoneEnabled" to false
                        )
                    )
                )
            }
            return JSRuntimeConfig(JSValue(jsContextData, jsContext))
        }
    }
}
