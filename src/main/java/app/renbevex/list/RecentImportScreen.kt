/*
 * Screen that loads the recent import layout from the local source and gives its Compose content
 * the hosting activity's view model store.
 */
package app.renbevex.list

import androidx.compose.runtime.ProvidedValue
import app.viewmodel2.ViewModelStoreLocal
import app.data.DataSource2

/**
 * Sales Cloud screen showing the recent import layout.
 */
class RecentImportScreen : SalesObjectFragment() {
    override fun getProviders() =
        arrayOf<ProvidedValue<*>>(ViewModelStoreLocal.viewModelStoreState(requireActivity()))
    override fun getLayout() = RenbeVexLayout(
        layoutFile = "sales_cloud_recent_import.json",
        layoutSource = DataSource2.LOCAL
    )
}
