/*
 * Holds six mutable boolean switches, each false until set; the OpenForTesting annotation marks it
 * as one tests may open for mocking.
 */
package com.salesforce.aura.settings

import com.salesforce.aura.testing.OpenForTesting

@OpenForTesting
class BridgeFragmentSettings {
    var enableScreenTracking: Boolean = false
    var hasLightningOnMobile: Boolean = false
    var hasCustomTabBarOnMobile: Boolean = false
    var hasPageRef: Boolean = false
    var hasDisplayWebviewFullWidthEnabled: Boolean = false
    var hasNativeWebViewScrolling: Boolean = false
}
