package app.encoders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.components.PicklistComponents
import app.ui.components.PicklistItem
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.model.TaskStatus

/**
 * The content of a modal that offers a list of buttons: one row per button, titled with its label
 * (a task status with its master label); a tap closes the modal and hands the chosen button on.
 */
object ModalContent {

    @Composable
    fun Content(viewModel: ModalViewModel, buttons: List<*>, onButtonSelected: (Any?) -> Unit) {
        PicklistComponents.SingleSelectionList(buttons.map { PicklistItem((it as? TaskStatus)?.MasterLabel ?: it.toString(), false) }) { index ->
            viewModel.dismiss()
            onButtonSelected(buttons[index])
        }
    }

    /** The compiled form the merged lambdas call (composer and changed flags last). */
    @Suppress("UNCHECKED_CAST")
    fun render(viewModel: ModalViewModel, buttons: List<*>, onButtonSelected: Function1<*, *>, composer: Composer, changed: Int) {
        (@Composable { Content(viewModel, buttons, onButtonSelected as (Any?) -> Unit) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
