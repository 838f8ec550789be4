/*
 * Fields are assigned Lazy wrappers after construction. Reading a field before it is set throws
 * UninitializedPropertyAccessException, and the provider inside a Lazy is built only when its
 * value is first read.
 */
package shared

import com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider
import com.salesforce.easdk.api.provider.EaSdkCacheProvider
import com.salesforce.easdk.api.provider.EaSdkConfigProvider
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.api.provider.EaSdkLoggerProvider
import com.salesforce.easdk.api.provider.EaSdkNavigationProvider
import com.salesforce.easdk.api.provider.EaSdkNetworkProvider
import com.salesforce.easdk.api.provider.EaSdkUiProvider

/**
 * The providers one factory made, each fetched from it the first time it is read.
 */
class AnaytlicsProviders {
    /**
     * Assigning a field again replaces its Lazy, so later reads go to the new one.
     */
    lateinit var networkProvider: Lazy<EaSdkNetworkProvider>
    lateinit var loggerProvider: Lazy<EaSdkLoggerProvider>
    lateinit var eventProvider: Lazy<EaSdkEventProvider>
    lateinit var navigationProvider: Lazy<EaSdkNavigationProvider>
    lateinit var uiProvider: Lazy<EaSdkUiProvider>
    lateinit var configProvider: Lazy<EaSdkConfigProvider>
    lateinit var cacheProvider: Lazy<EaSdkCacheProvider>
    lateinit var featureFlagProvider: Lazy<FeatureFlagProvider>
}
