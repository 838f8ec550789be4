package app.dashboard

import androidx.lifecycle.MutableLiveData
import com.salesforce.easdk.impl.ui.dashboard.revenue.RIDashboardVM

/** Sets the flag to true when more than one dashboard is available, whether in one folder or across several. */
class FolderFlagUpdater(private val viewModel: RIDashboardVM) {
    /**
     * isNotEmpty short-circuits first(), so first() runs only with exactly one folder. One folder
     * holding one dashboard gives false, while two folders give true.
     */
    operator fun invoke(folders: List<RIFolder>) {
        (viewModel.hasMultipleDashboards.value as MutableLiveData).postValue(
            folders.isNotEmpty() && !(folders.size <= 1 && folders.first().dashboards.size <= 1),
        )
    }
}
