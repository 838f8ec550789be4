/*
 * Builds the assets pager view model from the navigation arguments, two service providers and the
 * SDK's event bus.
 */
package assets.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.nav.AssetsPagerFragmentArgs
import app.assets.query.ServiceProvider2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.analytic.BrowseTabSummary
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVM
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVMImpl
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs

class AssetsPagerVMFactory(private val args: AssetsPagerFragmentArgs) : ViewModelProvider.Factory {

    private val uiPrefsProvider: ServiceProvider2 = ServiceProvider2(11)
    private val tabSummaryProvider: ServiceProvider2 = ServiceProvider2(13)

    /**
     * isAssignableFrom is true when modelClass is AssetsPagerVM or one of its supertypes, so
     * asking for either returns an AssetsPagerVMImpl. Any other class throws
     * IllegalArgumentException. The UI-prefs provider is passed as a function without being
     * called, while the tab-summary provider is called on each create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AssetsPagerVM::class.java)) {
            return AssetsPagerVMImpl(args, uiPrefsProvider as () -> AnalyticsUIPrefs, EaSdkManager.eventBus, tabSummaryProvider.invoke() as BrowseTabSummary) as T
        } else {
            throw IllegalArgumentException("Unsupported view model class, $modelClass")
        }
    }
}
