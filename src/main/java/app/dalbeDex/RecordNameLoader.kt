/*
 * Asks the view model's data provider for one Name field of a record, with stale-while-revalidate
 * caching. The response goes to a MultiCaseLambda3 callback built from the view model, the field
 * and the LiveData.
 */
package app.dalbeDex

import androidx.lifecycle.MutableLiveData
import app.ui.compose.MultiCaseLambda3
import com.salesforce.lsdkplugin.ui.LsdkViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import app.encoding2.ToStringHelper

internal class RecordNameLoader (
    private val recordId: String,
    private val viewModel: LsdkViewModel,
    private val objectApiName: String,
    private val recordTypeId: String?,
    private val liveData: MutableLiveData<String>
) {
    open suspend fun loadName() {
        // Builds "<object type>.Name", for example "Account.Name" (LsdkViewModel passes the object
        // type first, as getRecord takes it), and requests only that field.
        val field = ToStringHelper.concat(StringBuilder(), recordId, ".Name")
        val dataProvider = viewModel.dataProvider
        // With no data provider, nothing is requested and the LiveData is left unchanged.
        if (dataProvider != null) {
            dataProvider.getRecord(
                recordId, objectApiName,
                listOf(field),
                recordTypeId,
                DataProvider.CachePolicy2.StaleWhileRevalidate,
            MultiCaseLambda3(
                10,
                viewModel,
                field,
                liveData
            ) as (Result<UIAPIRecord>) -> Unit
                )
        }
    }
}
