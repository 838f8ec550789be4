/*
 * Renders one UVMView as a checkbox bound to a chat-response view model. The label comes from the
 * view's "label" entry, and the checked state comes from a saveable state built by
 * ChatResponseStateInit. Whether it is enabled follows the view model's showBanner LiveData.
 * Clicks go to a GroupedCallback that gets the view model, the view and that same state holder.
 */
package copilot.ui

import androidx.compose.foundation.layout.P_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.actions.ActionLambda as GroupedCallback
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.uemservice.models.UVMView
import app.copilot.ui.Checkbox
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import app.encoders.getStringOrDefault
import locals.LocalViewModelKey
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import copilot.ui.ValueUpdateAction as ChatResponseStateInit

@Composable
fun renderChatResponse(view: UVMView) {
    // Keyed by LocalViewModelKey, so composables under the same key share one view model instance.
    val viewModel = viewModel(CopilotChatResponseViewModel::class.java, key = LocalViewModelKey.current) as CopilotChatResponseViewModel

    val label = remember { view.getStringOrDefault("label", "") } as String

    val savedState = rememberSaveable(
        init = ChatResponseStateInit(view, viewModel, 0)
    ) as MutableState<*>

    // Until showBanner emits, the checkbox stays enabled because the observed initial value is
    // true.
    val shouldShowViewAll = viewModel.showBanner.observeAsState(true)

    val modifier = P_2.k(Modifier, dimensionResource(R.dimen.slds_spacing_small).value)

    val isSaved = savedState.value as Boolean
    val showViewAll = shouldShowViewAll.value as Boolean

    Checkbox(
        modifier = modifier,
        label = label,
        onClick = GroupedCallback(13, viewModel, view, savedState) as () -> Unit,
        checked = isSaved,
        enabled = showViewAll
    )
}
