/*
 * ViewModelProvider.Factory that builds dashboard view models from navigation arguments parsed out
 * of a Bundle. The client, preferences, repositories and saved-views flag are read once, at
 * construction, and shared by every model this instance creates. create matches the requested
 * class against three supported types in order and chooses the DashboardVM subtype by
 * args.entryPoint.
 */
package app.dashboard.async

import android.os.Bundle
import androidx.compose.material3.p0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.prefs.UserPrefs
import com.salesforce.easdk.impl.data.assets.WaveAssetsRepo
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.ui.dashboard.BaseDashboardVM
import com.salesforce.easdk.impl.ui.dashboard.DashboardVM
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModel
import com.salesforce.easdk.impl.ui.dashboard.interapp.InterAppViewModelImpl
import com.salesforce.easdk.impl.ui.dashboard.revenue.RIDashboardVM
import com.salesforce.easdk.impl.ui.dashboard.revenue.RIRepo
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModel
import com.salesforce.easdk.impl.ui.dashboard.savedview.SavedViewViewModelImpl
import com.salesforce.easdk.impl.ui.dashboard.service.SIDashboardVM
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs

class DashboardViewModelFactory(bundle: Bundle) : ViewModelProvider.Factory {

    private val client: WaveClient = WaveClient.getInstance();
    private val prefs: AnalyticsUIPrefs = UserPrefs.getAnalyticsUIPrefs();
    private val assetsRepo: WaveAssetsRepo = WaveAssetsRepo.getInstance();
    private val riRepo: RIRepo = RIRepo.defaultRepo.value;

    private val args: DashboardFragmentArgs = DashboardFragmentArgs.fromBundle(bundle)
    /**
     * The flag is read only once, so a preference change after construction does not reach models
     * built by this factory.
     */
    private val canUseSavedViews: Boolean = prefs.canUseDashboardSavedViews;

    /**
     * Entry points listed here make the first InterAppViewModelImpl argument false.
     */
    private val tabNames: List<String> = listOf(
        "Revenue Insight",
        "Embedded"
    )

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches any supertype of DashboardVM. A request for ViewModel
            // itself therefore ends here and gets a dashboard model.
            modelClass.isAssignableFrom(DashboardVM::class.java) -> {
                // The entry point is matched as an exact string. Null or any unlisted value falls
                // through to BaseDashboardVM.
                when (args.entryPoint) {
                    "Service Intelligence" -> {
                        SIDashboardVM(args, client, canUseSavedViews)
                    }
                    "Revenue Insight" -> {
                        RIDashboardVM(args, client, canUseSavedViews, riRepo)
                    }
                    else -> BaseDashboardVM(args, client, canUseSavedViews)
                }
            }
            modelClass.isAssignableFrom(InterAppViewModel::class.java) -> {
                // For example, entryPoint "Embedded" passes false, while "Service Intelligence" or
                // null passes true.
                InterAppViewModelImpl(!tabNames.contains(args.entryPoint), assetsRepo)
            }
            modelClass.isAssignableFrom(SavedViewViewModel::class.java) -> {
                SavedViewViewModelImpl(client)
            }
            else -> {
                // Every other class is rejected with IllegalArgumentException. Its message is
                // built by p0_2.i from the class and this prefix.
                throw IllegalArgumentException(p0_2.i(modelClass, "Unsupported view model class, "))
            }
        } as T
    }
}
