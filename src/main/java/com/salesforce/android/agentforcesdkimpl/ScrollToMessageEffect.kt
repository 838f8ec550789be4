package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.uemservice.models.UVMView
import copilot.ui.CopilotMessageType
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import ixnolio.copilot.session.CounterHolder

/**
 * Called from a LaunchedEffect keyed on the view state, so it runs again each time that state
 * changes; every path ends in at most one scroll.
 */
suspend fun ScrollToMessageEffect(
    anchorState: MutableState<LayoutCoordinates?>,
    headerOffset: Int,
    message: UVMView,
    position: ItemPosition,
    scrollController: ScrollState,
    viewModelState: State<CopilotViewModel.ViewState>,
    inputAnchorState: MutableState<LayoutCoordinates?>
) {
    // Nothing scrolls until this item's anchor has been laid out at least once.
    val anchorCoordinates = anchorState.value ?: return
    val offset = anchorCoordinates.positionInWindow().y.toInt()
    // Distance in pixels from the header line to the item's top; for example, an item at window y
    // 900 with an offset of 200 scrolls by 700.
    val headerHeight = offset - headerOffset

    if (
        // The last item is a user message and buttons are not aligned with the top of the viewport.
        (!IxnolioSessionClient.contextConfig.isIxnolioAlignButtonsWithTopOfViewport &&
            message.definition == CopilotMessageType.COPILOT_USER_MESSAGE.definition &&
            position == ItemPosition.LAST) ||
        // Buttons are aligned with the top of the viewport while refreshing.
        (IxnolioSessionClient.contextConfig.isIxnolioAlignButtonsWithTopOfViewport &&
            viewModelState.value == CopilotViewModel.ViewState.Refreshing)
    ) {
        // Remember this offset for a later scroll, then scroll to it.
        CounterHolder.pendingScrollOffset.set(headerHeight)
        scrollController.scrollBy(headerHeight.toFloat())
        return
    }

    // Refreshing without top-of-viewport alignment: scroll to the status indicator once it is attached.
    if (!IxnolioSessionClient.contextConfig.isIxnolioAlignButtonsWithTopOfViewport &&
        viewModelState.value == CopilotViewModel.ViewState.Refreshing) {
        // The stage progress box may not be placed yet on the first refresh frame, and then no
        // scroll happens.
        val inputCoordinates = inputAnchorState.value
        if (inputCoordinates != null && inputCoordinates.isAttached) {
            scrollController.scrollBy((inputCoordinates.positionInWindow().y.toInt() - headerOffset).toFloat())
        }
        return
    }

    // Use a remembered offset once and reset it; otherwise scroll to this message.
    val pendingOffset = CounterHolder.pendingScrollOffset.get()
    // A null or nonzero stored offset is replayed and then cleared to 0, so a remembered offset is
    // used only once; only an exact 0 falls through to this item's own offset.
    if (pendingOffset == null || pendingOffset != 0) {
        scrollController.scrollBy((CounterHolder.pendingScrollOffset.get() ?: 0).toFloat())
        CounterHolder.pendingScrollOffset.set(0)
    } else {
        scrollController.scrollBy(headerHeight.toFloat())
    }
}
