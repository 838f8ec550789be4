/*
 * Exposes the PlatformAPI from BridgeRegistrar's component as a Kotlin Lazy. Nothing is cached, so
 * every read of value and every isInitialized check asks the component again.
 */
package com.salesforce.chatter.aura

import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

// Access the PlatformAPI via the registered bridge component.
class PlatformApiHolder {
    companion object

    class PlatformApiLazy : Lazy<PlatformAPI> {
        override fun isInitialized(): Boolean {
            return BridgeRegistrar.component().platformApi() != null
        }

        override val value: PlatformAPI
            get() = BridgeRegistrar.component().platformApi()
    }
}
