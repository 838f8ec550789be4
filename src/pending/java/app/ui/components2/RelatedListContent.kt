/*
 * Packages a related list's display columns, list info, row cap, navigation actions and style into
 * a composable lambda object whose invocation renders them through RecordItems.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import com.salesforce.android.salescloudmobile.model.RelatedListInfo
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import lists.RelatedListStyle
import app.handlers.RecordNavigationCallback as RelatedListActions

class RelatedListContent(
    val items: List<DisplayColumns>,
    val info: RelatedListInfo,
    val maxRows: Int?,
    val actions: RelatedListActions,
    val style: RelatedListStyle,
    changed: Int,
    val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            // All arguments pass through unchanged, so how a null or numeric maxRows limits the
            // rows is decided by RecordItems.
            0 -> RecordItems(items, info, maxRows, actions, style)
            else -> RecordItems(items, info, maxRows, actions, style)
        }
    }
}
