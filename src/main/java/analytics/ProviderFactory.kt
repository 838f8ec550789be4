/*
 * Acts both as the analytics SDK's provider factory and as a plugin navigation handler built on
 * the given PlatformAPI. Each provide function hands the SDK a provider, most of them wrapping one
 * part of that api. The variant number picks one of three flavors: 1 is the sample debug handling,
 * 2 the briefcase screen, and any other value the navigation-edit screen. canHandle and
 * destinationFragment switch on the same variant, so a destination that one flavor's check accepts
 * gets that same flavor's screen.
 */
package analytics

import android.net.Uri
import android.os.Bundle
import adapter.SampleFragment
import app.briefcase.cache.BriefcaseRecordCache
import app.nav.presentation.PresentationStyle
import app.nav.presentation.ScreenConfig
import app.navedit.NavigationEditFragment
import app.network2.NetworkProvider2
import briefcase.sync.BriefcaseInitialSyncFragment
import briefcase.sync.OfflineBriefcaseFragment
import com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider
import com.salesforce.easdk.api.provider.EaSdkCacheProvider
import com.salesforce.easdk.api.provider.EaSdkConfigProvider
import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.api.provider.EaSdkLoggerProvider
import com.salesforce.easdk.api.provider.EaSdkNavigationProvider
import com.salesforce.easdk.api.provider.EaSdkNetworkProvider
import com.salesforce.easdk.api.provider.EaSdkProviderFactory
import com.salesforce.easdk.api.provider.EaSdkUiProvider
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import models.ActionDestination
import models.ContactNavigationRequest
import models.NavigationRequest
import models.RecordDestination

class ProviderFactory(val api: PlatformAPI, val variant: Int) : EaSdkProviderFactory, PluginNavigation {

    override fun objectTypeAllowlist(): List<String> = listOf() // nuffin for all
    /**
     * Each provide function builds a new provider on every call, so the only things shared between
     * the SDK's callers are the api parts they wrap.
     */
    override fun provideCache(): EaSdkCacheProvider = com.salesforce.easdk.api.provider.DefaultEaSdkCacheProvider()
    override fun provideConfig(): EaSdkConfigProvider = DefaultConfigProvider()
    override fun provideEvent(): EaSdkEventProvider = SdkEventProvider(api.instrumentation)
    override fun provideFeatureFlag(): FeatureFlagProvider = SdkFeatureFlagProvider(api)
    /**
     * The logger provider receives this factory itself rather than a part of the api.
     */
    override fun provideLogger(): EaSdkLoggerProvider = SdkLoggerProvider(this)
    override fun provideNavigation(): EaSdkNavigationProvider = SdkNavigationProvider(api.navigation)
    override fun provideNetwork(): EaSdkNetworkProvider = NetworkProvider2(api)
    override fun provideUi(): EaSdkUiProvider = UiProvider(api.uiRendering)

    /**
     * Only the branch for the current variant is consulted, so a destination the other flavors
     * would accept is refused here.
     */
    override fun canHandle(destination: Destination): Boolean {
        // switch the flavor-specific support
        return when(variant) {
            1 -> guiDebugCanHandle(destination)
            2 -> briefcaseCanHandle(destination)
            else -> navigationEditCanHandle(destination)
        }
    }

    private fun navigationEditCanHandle(destination: Destination) =
        destination is NavigationRequest && destination.uri.toString() == "s1://navigationedit/plugin"

    private fun briefcaseCanHandle(destination: Destination) =
        destination is NavigationRequest && destination.uri.toString() == "s1://briefcase/plugin"

    /**
     * A null destination falls to the else branch and gives false; the return inside the first two
     * branches leaves the function directly with that comparison.
     */
    private fun guiDebugCanHandle(destination: Destination?): Boolean {
        return when (destination) {
            is RecordDestination ->
                // Handle a req to view our object.
                return destination.actionName == "SamplePlugin"
            is ContactNavigationRequest ->
                // Handle a res to view our object.
                return destination.apiName == "SamplePlugin__c"
            is ActionDestination -> {
                // Handle a req to view our VP:
                val action = destination.action
                // A missing url, or one that is not a String, becomes null and is then refused by
                // the blank check.
                val url = destination.inputs["url"] as? String
                if (action == "force:navigateToURL" && url.isNullOrBlank().not()) {
                    val uri = Uri.parse(url)
                    "Sample_Plugin_VP" == uri?.lastPathSegment
                } else false
            }
            // Handle debug navigation urls:
            is NavigationRequest -> destination.uri.toString() == "s1://debugging/plugin" ||
                        (!destination.uri.isOpaque
                        && "SamplePlugin" == destination.uri.getQueryParameter("q")
                        && destination.uri.pathSegments.contains("search"))
            else -> false
        }
    }

    // Destinations for all the cases we can handle
    override fun destinationFragment(destination: Destination): ScreenConfig {
        // Variant 2 and the default branch ignore the destination entirely and always build the
        // same screen.
        return when(variant) {
            1 -> guiDebugDestinationFragment(destination)
            2 -> briefcaseDestinationFragment()
            else -> ScreenConfig(NavigationEditFragment().apply { this.api = this@ProviderFactory.api }, PresentationStyle.MODAL)
        }
    }

    private fun briefcaseDestinationFragment(): ScreenConfig {
        // Blocks the calling thread until the record cache yields its first list.
        val list = BriefcaseRecordCache().fromCache().blockingFirst()
        // An empty cache leads to the initial sync screen, and any cached records lead to the
        // offline list; the two fragments take the api through differently named fields.
        val frag =
            if (list.isEmpty()) BriefcaseInitialSyncFragment().apply { this.platformApi = api }
            else OfflineBriefcaseFragment().apply { this.api = this@ProviderFactory.api }
        val config = ScreenConfig(frag)
        // The title is posted rather than set, so it arrives later on the main thread; when there
        // is no context holder or context, null is posted.
        config.titleLiveData.postValue(api.contextHolder?.context?.getString(R.string.briefcaseFragmentTitle))
        return config
    }

    private fun guiDebugDestinationFragment(destination: Destination): ScreenConfig {
        val fragment = SampleFragment()
        fragment.api = api
        val args = Bundle()
        // The bundle is attached before it is filled, and the later puts still reach the fragment
        // because they go into the same object.
        fragment.arguments = args

        // Pick out the relevant data for record view requests.
        if (destination is RecordDestination) {
            // A record destination without a record, or any other destination type, leaves the
            // arguments empty.
            val recordLike = destination.record
            if (recordLike != null) {
                args.putString("ARGS_RECORD_ID", recordLike.recordId)
                val objectHome = recordLike.objectHome
                // A null or blank object home is left out, so the fragment only ever sees a
                // non-blank value under this key.
                if (!objectHome.isNullOrBlank()) {
                    args.putString("ARGS_OBJECT_HOME", objectHome)
                }
            }
        }
        return ScreenConfig(fragment, PresentationStyle.MODAL)
    }
}
