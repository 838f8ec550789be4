/*
 * Renders one conversation entry and drives scrolling for the entries at the end of the list. The
 * message is drawn through UVMMap with its list position added to its properties. Its layout
 * coordinates go through a CoordinatesListener into anchorState, and while refreshing a
 * StageProgress placeholder records its own coordinates into inputStatusAnchorState. For the last
 * entry or a trailing user message, each view state change launches ScrollToMessageEffect, which
 * reads those two anchors together with the header offset to decide how far to scroll.
 */
package com.salesforce.android.agentforcesdkimpl

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.LaunchedEffect
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotMessageType
import copilot.StageProgress
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.res.dimensionResource

@Composable
fun MessageListItem(
    index: Int,
    message: UVMView,
    position: ItemPosition,
    messagesState: State<List<UVMView?>?>,
    indexState: MutableIntState,
    focusRequester: FocusRequester,
    viewModelState: State<CopilotViewModel.ViewState>,
    scrollController: ScrollState
) {
    // True only for a user message among the last two entries; with 5 messages, indexes 3 and 4
    // qualify. messagesState.value must be non-null here, or !! throws.
    val adjacentUserMessage =
        index >= messagesState.value!!.size - 2 &&
                message.definition == CopilotMessageType.COPILOT_USER_MESSAGE.definition
    // Adding the pair to the map replaces any existing value under that key, so the rendered view
    // always sees the current position.
    val updatedMessage =
        message.copy(
            properties =
                message.properties +
                        ("copilot_conversation_history_position" to position),
        )

    val anchorState = remember {
        mutableStateOf<LayoutCoordinates?>(null)
    }

    // Keyed on adjacentUserMessage and position, so a new listener is built only when either
    // changes; anchorState and indexState keep their identity across recompositions.
    val boundAtom =
        remember(adjacentUserMessage, position) {
            CoordinatesListener(
                adjacentUserMessage,
                position,
                anchorState,
                indexState
            )
        }

    Column(
        modifier = Modifier.onGloballyPositioned(boundAtom),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val modifier =
            // The last message is focusable while the view model is not refreshing.
            if (position == ItemPosition.LAST &&
                viewModelState.value != CopilotViewModel.ViewState.Refreshing
            ) {
                // Focus is attached only here, so the shared focusRequester points at the last
                // message.
                Modifier.focusRequester(focusRequester).focusable(
                    enabled = true,
                    interactionSource = null,
                )
            } else {
                Modifier
            }

        UVMMap(modifier = modifier, view = updatedMessage)
    }

    // Converted to pixels because positionInWindow reports pixels; ScrollToMessageEffect subtracts
    // it from the anchor's y.
    val headerOffset = with(LocalDensity.current) { dimensionResource(R.dimen.copilot_message_header_offset).toPx() }
    val inputStatusAnchorState = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Without top-of-viewport alignment, show the stage progress below the last message
    // while refreshing and keep track of where it is placed.
    if (!IxnolioSessionClient.contextConfig.isIxnolioAlignButtonsWithTopOfViewport &&
        position == ItemPosition.LAST &&
        viewModelState.value == CopilotViewModel.ViewState.Refreshing
    ) {
        // Remembered so the same callback instance is passed to onGloballyPositioned on every
        // recomposition.
        val placeHolderAtom = remember {
            { coordinates: LayoutCoordinates -> inputStatusAnchorState.value = coordinates }
        }
        Box(
            modifier = Modifier.onGloballyPositioned(placeHolderAtom),
            contentAlignment = Alignment.TopStart
        ) {
            StageProgress()
        }
    }

    // The last item and a trailing user message scroll whenever the view state changes.
    if (position == ItemPosition.LAST || adjacentUserMessage) {
        // Keyed on the view state, so each change cancels any running scroll and starts a new one
        // with the latest anchors; toInt drops the fractional pixel part of the offset.
        LaunchedEffect(viewModelState.value) {
            ScrollToMessageEffect(
                anchorState,
                headerOffset.toInt(),
                message,
                position,
                scrollController,
                viewModelState,
                inputStatusAnchorState
        )
        }
    }
}
