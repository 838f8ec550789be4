package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.salesforce.mobilecustomization.components.data.context.ItemPosition

/**
 * Keeps a message's latest placement, which the scroll effect reads to bring it into view.
 */
internal class CoordinatesListener(
    private val trailingUserMessage: Boolean,
    private val position: ItemPosition,
    private val anchorState: MutableState<LayoutCoordinates?>,
    private val inputHeight: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        anchorState.value = coordinates
    }
}
