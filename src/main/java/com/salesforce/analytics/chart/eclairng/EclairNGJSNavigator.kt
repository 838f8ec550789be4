/*
 * Exposes a userAgent property to the JS runtime, with the value "nativeMobile" unless it is
 * reassigned.
 */
package com.salesforce.analytics.chart.eclairng

import com.salesforce.analytics.foundation.JSExternalGetter

object EclairNGJSNavigator {
    @get:JSExternalGetter(propName = "userAgent")
    @Suppress("unused")
    @Volatile
    var userAgent = "nativeMobile"
}
