/*
 * Composes the copilot modal from two parts: a custom Layout holding a header-height spacer and
 * one MessageListItem per non-null entry of itemsState, then a ConversationContent header fed from
 * the view model's agent data. RowMeasurePolicy measures the Layout and PlaceChildrenBlock places
 * it, so children sit top to bottom in list order. All items share one FocusRequester and one
 * input-height state owned here. Each item receives its list position both as an argument and
 * through LocalListPosition. The header's title, empty state and callbacks are built as in
 * CopilotBarContent, with onDismiss taken from the constructor.
 */
package ixnolio.copilot.session

import com.salesforce.chatter.R
import ixnolio.typemapping.ConfigHolder
import com.salesforce.android.agentforcesdkimpl.LocalSendUtterance
import com.salesforce.android.agentforcesdkimpl.MessageListItem
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.salesforce.android.agentforcesdkimpl.LocalEventHandler
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import copilot.ui.LocalCopilotModalViewModel
import copilot.ui2.ConversationContent
import com.salesforce.uemservice.models.UVMView

class CopilotModalContent(
        private val viewModel: CopilotViewModel,
        private val onDismiss: () -> Unit,
        private val itemsState: State<List<UVMView?>?>,
        private val selectionState: State<CopilotViewModel.ViewState>,
        mockSettingsViewModel: MockSettingsViewModel,
) {
        @androidx.compose.runtime.Composable
        operator fun invoke(
                modifier: Modifier,
                scrollState: ScrollState,
                paddingValues: PaddingValues,
        ) {
                // Remembered so the same requester survives recomposition; it is attached to the
                // Layout and also handed to every item, so they all refer to one focus target.
                val focusRequester = remember { FocusRequester() }
                // Starts at 0 and is one state object shared by every MessageListItem, so a value
                // set through it by one item is visible to all of them.
                val inputHeight = remember { mutableIntStateOf(0) }
                // Header height in whole pixels; toInt truncates, so 56.7 px becomes 56. This
                // value and the bottom padding below serve only as the remember keys of the
                // positioning callback.
                val topPaddingPx = with(LocalDensity.current) { dimensionResource(R.dimen.copilot_modal_size).toPx() }.toInt()
                val paddingBottomPx = with(LocalDensity.current) { paddingValues.calculateBottomPadding().toPx() }.toInt()
                // The spacer is always the first child and reserves the header's height at the
                // top. RowMeasurePolicy stretches only the last child, so when there are no items
                // it is the spacer that receives LastItemHeight's minimum. wrapContentHeight with
                // unbounded true lets the stack grow past the incoming max height and aligns it to
                // the bottom.
                Layout(
                        content = {
                                Spacer(Modifier.height(dimensionResource(R.dimen.copilot_modal_size)).fillMaxWidth(1f))
                                val composedItems = itemsState.value?.filterNotNull()
                                if (composedItems != null) {
                                        // Counted after filterNotNull, so positions describe only
                                        // non-null items: with three items getListPosition sees
                                        // (3, 0), (3, 1) and (3, 2).
                                        val count = composedItems.count()
                                        var index = 0
                                        for (item in composedItems) {
                                                val listPosition = getListPosition(count, index)
                                                CompositionLocalProvider(LocalListPosition provides listPosition) {
                                                        MessageListItem(
                                                                index,
                                                                item,
                                                                listPosition,
                                                                itemsState,
                                                                inputHeight,
                                                                focusRequester,
                                                                selectionState,
                                                                scrollState,
                                                        )
                                                }
                                                // Incremented after each item so the next one gets
                                                // the following index; null entries never reach the
                                                // loop and take no index.
                                                index++
                                        }
                                }
                        },
                        modifier = modifier
                                .wrapContentHeight(Alignment.Bottom, unbounded = true)
                                .background(colorResource(R.color.copilot_modal_container_color))
                                .onGloballyPositioned(
                                        remember(topPaddingPx, paddingBottomPx) {
                                                { _: LayoutCoordinates -> }
                                        }
                                )
                                .focusRequester(focusRequester),
                        measurePolicy = RowMeasurePolicy,
                )
                val localModalViewModel =
                        LocalCopilotModalViewModel.current
                // Blocks clicks from reaching the content behind the header.
                val headerModifier = Modifier.clickable(enabled = false, onClick = EmptyActionLambda)
                // Null until the LiveData emits, and while it is null the title falls back to the
                // copilot_modal_text string.
                val agentDataState =
                        viewModel.agentDataUpdates.observeAsState(null)
                val agentData = agentDataState.value
                val agentName = agentData?.displayName ?: stringResource(R.string.copilot_modal_text)
                val sendAction = LocalSendUtterance.current
                // The empty state shows only while the view state is Paused; any other state hides
                // it.
                val isEmptyState =
                        viewModel.viewState.value ==
                                CopilotViewModel.ViewState.Paused
                val messages = ConfigHolder.messages.get()
                val eventHandler = LocalEventHandler.current
                // Composed after the Layout and given the click-blocking header modifier;
                // dismissing it calls the constructor's onDismiss.
                ConversationContent(
                        modifier = headerModifier,
                        title = agentName,
                        isEmptyStateVisible = isEmptyState,
                        onDismiss = onDismiss,
                        onSend = sendAction,
                        onEvent = eventHandler,
                        messages = messages,
                        agentData = agentData,
                )
        }

}
