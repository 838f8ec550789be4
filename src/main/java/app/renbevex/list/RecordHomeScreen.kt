/*
 * Record home screen whose loading bypasses its own getLayout. configureViewModel launches a
 * request in the view model's scope for the base class layout, which is chosen by object type.
 */
package app.renbevex.list

import app.data.DataSource2
import com.salesforce.android.salescloudmobile.ui.RenbeVexScreenViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Sales Cloud "Record Home" screen.
 **/
class RecordHomeScreen : BaseRecordScreen() {
    override fun getLayout(): RenbeVexLayout {
        // The object type string itself becomes the layout file name; only a missing type falls
        // back to the default file.
        val type = arguments?.getString("objectApiName") ?: "sales_cloud_record_home.json"
        return RenbeVexLayout(type, DataSource2.SALES_CLOUD_BUILDER)
    }

    override fun configureViewModel(viewModel: RenbeVexScreenViewModel, forceRefresh: Boolean) {
        // Loads the base record layout, not the one from this override
        val layout = super.getLayout()
        viewModel.viewModelScope.launch {
            LoadLayoutLauncher(
                viewModel,
                onError = NoOpErrorHandler,
                layout = layout,
                forceRefresh
            ).run()
        }
    }
}
