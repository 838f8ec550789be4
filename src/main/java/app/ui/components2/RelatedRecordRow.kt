/*
 * Wraps one related-list record as a composable lambda object that renders a full-width RecordRow.
 * The first display column's field name is the title, or empty if there are no columns. The second
 * column is the subtitle, or null if absent. The list's label is the subtitle fallback.
 */
package app.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.salescloudmobile.model.RelatedListInfo
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import copilot.ui.ActionLambda as RelatedRecordAction
import app.handlers.RecordNavigationCallback as RelatedListActions

class RelatedRecordRow(
    val record: UIAPIRecord,
    val info: RelatedListInfo,
    val actions: RelatedListActions,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RecordRow(
            modifier = Modifier.fillMaxWidth(1f),
            record = record,
            titleField = info.displayColumns.getOrNull(0)?.fieldApiName ?: "",
            subtitleField = info.displayColumns.getOrNull(1)?.fieldApiName,
            objectLabel = info.label,
            onClick = RelatedRecordAction(11, actions, record) as () -> Unit,
        )
    }
}
