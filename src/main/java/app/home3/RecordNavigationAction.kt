/*
 * Provides a no-argument callback that builds a navigation target from a record's id and API name.
 * It passes the target to the list view model's navigator and does nothing when no navigator is
 * set.
 */
package app.home3

import app.navigation.NavigationTarget
import com.salesforce.android.salescloudmobile.components.viewmodel.RecordListViewModel
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

class RecordNavigationAction(
    private val kind: Int,
    private val record: UIAPIRecord,
    private val viewModel: RecordListViewModel
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val target = NavigationTarget(record.id, record.apiName)
                viewModel.navigation?.goto(target)
            }
            else -> {
                val target = NavigationTarget(record.id, record.apiName)
                viewModel.navigation?.goto(target)
            }
        }
    }
}
