package com.salesforce.easdk.api.provider

import com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider

/**
 * EaSdkProviderFactory provides the necessary external components which the SDK is dependent upon.
 *
 * Whenever a client's user navigates out of the SDK and into the client, the SDK
 * must fire an event or call a method to the client to handle the user in an intended way.
 *
 * Therefore, to interface successfully, you must implement the abstract components provided below.
 *
 * To implement an interface, simply override a component. Like so...
 * `class MyNetworkProvider: EaSdkNetworkProvider { ... }`.
 */
interface EaSdkProviderFactory {

    /**
     * Provides access to everything network related in SDK
     *
     * @return the EaSdkNetworkProvider
     */
    fun provideNetwork(): EaSdkNetworkProvider

    /**
     * Provides access to all tracking of events within the SDK.
     *
     * @return the EaSdkEventProvider
     */
    fun provideEvent(): EaSdkEventProvider

    /**
     * Provide access to all configuration-related needs for the SDK
     *
     * @return the EaSdkConfigProvider
     */
    fun provideConfig(): EaSdkConfigProvider

    /**
     * Provide access to the SDKs persistence layer
     *
     * @return the EaSdkCacheProvider
     */
    fun provideCache(): EaSdkCacheProvider

    /**
     * Interface with a client to handle basic navigation to its own components
     *
     * @return the EaSdkNavigationProvider
     */
    fun provideNavigation(): EaSdkNavigationProvider

    /**
     * Interface with a client to provide UI changes or checks
     *
     * @return EaSdkUiProvider instance
     */
    fun provideUi(): EaSdkUiProvider

    /**
     * Interface with a client to log messages to its own components
     *
     * @return the EaSdkLoggerProvider
     */
    fun provideLogger(): EaSdkLoggerProvider

    /**
     * Interface with a client to determine if a feature flag is enabled
     *
     * @return the FeatureFlagProvider
     */
    fun provideFeatureFlag(): FeatureFlagProvider
}
