/*
 * Builds analytics providers from a provider factory and hands them out by kind. setProviders must
 * run before any getter, because the shared set is lateinit. Each call replaces that set, so every
 * getter except eventProvider reflects the most recent factory. Event providers are also kept per
 * view type, so a tag keeps the one made when it was registered.
 */
package com.salesforce.easdk.api

import com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider
import com.salesforce.easdk.api.provider.EaSdkCacheProvider
import com.salesforce.easdk.api.provider.EaSdkConfigProvider
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.api.provider.EaSdkLoggerProvider
import com.salesforce.easdk.api.provider.EaSdkNavigationProvider
import com.salesforce.easdk.api.provider.EaSdkNetworkProvider
import com.salesforce.easdk.api.provider.EaSdkProviderFactory
import com.salesforce.easdk.api.provider.EaSdkUiProvider
import app.factory.ViewType
import shared.AnaytlicsProviders

interface EaSdkManagerProviderDelegate {

    fun setProviders(tag: ViewType, factory: EaSdkProviderFactory)

    fun eventProvider(tag: ViewType): EaSdkEventProvider

    fun getNetworkProvider(): EaSdkNetworkProvider
    fun getLoggerProvider(): EaSdkLoggerProvider
    fun getNavigationProvider(): EaSdkNavigationProvider
    fun getUiProvider(): EaSdkUiProvider
    fun getConfigProvider(): EaSdkConfigProvider
    fun getCacheProvider(): EaSdkCacheProvider
    fun getFeatureFlagProvider(): FeatureFlagProvider

    class DefaultEaSdkManagerProviderDelegate : EaSdkManagerProviderDelegate {

        /**
         * Filled only by setProviders; registering the same tag again overwrites its earlier
         * entry.
         */
        private val providersByTag = mutableMapOf<ViewType, EaSdkEventProvider>()
        /**
         * Reading this before the first setProviders call throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sharedProviders: AnaytlicsProviders

        /**
         * The new set's event provider is read straight away to register it under the tag, so the
         * factory builds it at once. Every other provider is requested only on the first getter
         * call, and only once per set.
         */
        override fun setProviders(tag: ViewType, factory: EaSdkProviderFactory) {

            sharedProviders = AnaytlicsProviders().apply {
                networkProvider = lazy { factory.getProvider(AnalyticsProviderType.NETWORK) }
                loggerProvider = lazy { factory.getProvider(AnalyticsProviderType.LOG) }
                eventProvider = lazy { factory.getProvider(AnalyticsProviderType.EVENT) }
                navigationProvider = lazy { factory.getProvider(AnalyticsProviderType.NAVIGATION) }
                uiProvider = lazy { factory.getProvider(AnalyticsProviderType.UI) }
                configProvider = lazy { factory.getProvider(AnalyticsProviderType.CONFIG) }
                cacheProvider = lazy { factory.getProvider(AnalyticsProviderType.CACHE) }
                featureFlagProvider =
                    lazy { factory.getProvider(AnalyticsProviderType.FEATURE_FLAG) }
            }.also {
                // Register the shared event provider for this tag.
                providersByTag[tag] = it.eventProvider.value
            }
        }

        override fun getNetworkProvider(): EaSdkNetworkProvider {
            return sharedProviders.networkProvider.value
        }

        override fun getLoggerProvider(): EaSdkLoggerProvider {
            return sharedProviders.loggerProvider.value
        }

        override fun eventProvider(tag: ViewType): EaSdkEventProvider {
            // A tag never passed to setProviders falls back to the latest factory's event
            // provider. For example, after setProviders(A, f1) and then setProviders(B, f2), tag A
            // still gets f1's provider, while an unregistered tag gets f2's.
            return providersByTag[tag] ?: sharedProviders.eventProvider.value
        }

        override fun getNavigationProvider(): EaSdkNavigationProvider {
            return sharedProviders.navigationProvider.value
        }

        override fun getUiProvider(): EaSdkUiProvider {
            return sharedProviders.uiProvider.value
        }

        override fun getConfigProvider(): EaSdkConfigProvider {
            return sharedProviders.configProvider.value
        }

        override fun getCacheProvider(): EaSdkCacheProvider {
            return sharedProviders.cacheProvider.value
        }

        override fun getFeatureFlagProvider(): FeatureFlagProvider {
            return sharedProviders.featureFlagProvider.value
        }

        companion object
    }
}
