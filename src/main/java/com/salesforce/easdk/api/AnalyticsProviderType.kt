package com.salesforce.easdk.api

import com.salesforce.easdk.api.provider.EaSdkProviderFactory

/**
 * The kinds of provider a host's provider factory makes for the SDK.
 */
enum class AnalyticsProviderType {
    NETWORK,
    LOG,
    EVENT,
    NAVIGATION,
    UI,
    CONFIG,
    CACHE,
    FEATURE_FLAG
}

/** The factory's provider of the given kind, as the type the caller expects. */
@Suppress("UNCHECKED_CAST")
internal fun <T> EaSdkProviderFactory.getProvider(type: AnalyticsProviderType): T = when (type) {
    AnalyticsProviderType.NETWORK -> provideNetwork()
    AnalyticsProviderType.LOG -> provideLogger()
    AnalyticsProviderType.EVENT -> provideEvent()
    AnalyticsProviderType.NAVIGATION -> provideNavigation()
    AnalyticsProviderType.UI -> provideUi()
    AnalyticsProviderType.CONFIG -> provideConfig()
    AnalyticsProviderType.CACHE -> provideCache()
    AnalyticsProviderType.FEATURE_FLAG -> provideFeatureFlag()
} as T
