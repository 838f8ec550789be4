package app.ui.components2

import androidx.compose.runtime.Composable
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import copilot.ui2.agentList
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListViewModel

/**
 * Renders list content selected by [kind]: a view model row, or an agent list.
 */
internal class ListItemContent(
    private val kind: Int,
    private val source: Any,
    private val key: String,
    private val extra: Any?
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(item: Any?) {
        // Kinds 0 and 1 take the same path; any other kind treats source as a list and extra as a
        // callback, so a mismatched kind fails at the cast.
        when (kind) {
            0 -> (source as SalesListViewModel<Any?>).renderRow(item, key, extra as String?)
            1 -> (source as SalesListViewModel<Any?>).renderRow(item, key, extra as String?)
            // the item is the unused modifier here
            else -> agentList(source as List<AgentData>, key, extra as (AgentData) -> Unit)
        }
    }
}
