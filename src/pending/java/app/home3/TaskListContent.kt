/*
 * Renders RecordActions for a record, using the list currently held in a reference holder.
 */
package app.home3

import androidx.compose.runtime.Composable
import actions.StandardAction
import app.ui.components2.RecordActions
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlin.jvm.internal.Ref

@Composable
fun TaskListContent(
    items: Ref.ObjectRef<List<StandardAction>>,
    record: UIAPIRecord
) {
    // The element is read once, during composition; since the holder is not Compose state, later
    // changes to it do not trigger recomposition.
    RecordActions(items.element, record)
}
