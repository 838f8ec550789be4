/*
 * Holds the data for one object row. When invoked inside a composition, it draws that row with one
 * of two row builders chosen by type.
 */
package briefcase.ui

import androidx.compose.runtime.Composable
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

internal class ObjectRowWrapper(
    private val type: Int,
    private val item: BriefcaseObjectStatus,
    private val representation: ObjectRepresentation,
    private val isSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        // Only type 0 goes to getObjectRow. Every other value, such as 1 or -1, goes to
        // getCompletedObjectRow.
        when (type) {
            0 -> getObjectRow(item, isSelected, representation)
            else -> getCompletedObjectRow(item, isSelected, representation)
        }
    }
}
