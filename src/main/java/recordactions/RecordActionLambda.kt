package recordactions

import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import navigation.NavigationTarget

/**
 * The tap on a record list row: opens the record (kind 0 for contact and lead rows, 1 for other
 * records; both open the record page).
 */
class RecordActionLambda(
    private val record: UIAPIRecord,
    private val viewModel: RecordListViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigation?.goto(NavigationTarget(record.id, record.apiName))
    }
}
