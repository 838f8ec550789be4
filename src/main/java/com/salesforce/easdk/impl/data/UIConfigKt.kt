/*
 * Builds a nested map from a UIConfig and converts it into a V8 object in the given JS context;
 * feature flags other than the null-dimension one are not sent.
 */
@file:JvmName("UIConfigKt")

package com.salesforce.easdk.impl.data

import app.runtime.JSContext
import com.eclipsesource.v8.V8Object
import com.salesforce.easdk.impl.bridge.js.jsc.convertToJS

// The timezone block is only sent when time zones are enabled and a default zone is set.
fun UIConfig.convertToV8Object(jsContext: JSContext): V8Object {
    // Example: timeZoneEnabled true but defaultTimeZone empty takes the else branch, reporting
    // orgHasWaveTimeZoneEnabled as false.
    val payload = if (core.timeZoneEnabled && !core.defaultTimeZone.isNullOrEmpty()) {
        mapOf(
            "core" to mapOf(
                "timezone" to mapOf(
                    "defaultDashboard" to core.defaultTimeZone
                ),
                "perms" to mapOf(
                    "orgHasWaveTimeZoneEnabled" to true,
                    "orgHasWaveNullDimensionSAQLEnabled" to features.orgHasWaveNullDimensionSAQLEnabled
                )
            )
        )
    } else {
        mapOf(
            "core" to mapOf(
                "perms" to mapOf(
                    "orgHasWaveTimeZoneEnabled" to false,
                    "orgHasWaveNullDimensionSAQLEnabled" to features.orgHasWaveNullDimensionSAQLEnabled
                )
            )
        )
    }
    // The as cast throws if convertToJS returns anything but a V8Object.
    return convertToJS(jsContext, payload) as V8Object
}
