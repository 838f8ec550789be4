/*
 * Renders the model's own content, handing it the item-tap handler and the dismiss action
 * unchanged.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel

@Composable
fun ContentSlotLambda(
    model: EventRelatedToViewModel,
    onItemClick: ShowItemsLambda,
    onDismiss: ModalDismissAction
) {
    model.Content(onItemClick, onDismiss)
}
