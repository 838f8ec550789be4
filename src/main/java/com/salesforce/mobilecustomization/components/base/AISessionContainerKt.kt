/*
 * Shows a modal bottom sheet with rounded top corners that holds a title row with a close action,
 * an input bar, and caller-provided scrollable content between them. Typed text goes out through
 * onUserInput, and the title row's close goes through onClose. Inside the sheet, the inherited
 * LocalButtonHandler list is copied and extended with a CloseButtonHandler bound to the same sheet
 * state, so buttons drawn by content can also hide the sheet. The content lambda receives a
 * prepared modifier and the scroll state behind it.
 */
package com.salesforce.mobilecustomization.components.base

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.dimensionResource
import graphics.ColorTokens
import app.resources2.DimenIds
import app.resources2.SldsColors
import androidx.compose.foundation.ScrollState as CopilotMessage
import app.compose.ui2.DraggableSheetState
import androidx.compose.material.Scaffold as ErrorBanner

/**
 * Both enableInput and inputVisibility default to lambdas returning null, and both are passed
 * unchanged to SalesforceAISessionInputText.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SalesforceAISessionContainer(
    modifier: Modifier = Modifier,
    bottomSheetState: DraggableSheetState,
    onClose: () -> Unit,
    onUserInput: (String) -> Unit,
    enableInput: (() -> LiveData<Boolean>?)? = { null },
    inputVisibility: (() -> LiveData<Boolean>?)? = { null },
    content: @Composable (Modifier, CopilotMessage) -> Unit
) {
    // The radius is read as a raw dp number and reused for the sheet shape, the clip and the
    // content's side padding, so all three stay equal.
    val cornerRadius = dimensionResource(DimenIds.mcf_card_radius).value
    // Remembered so the close handler launches its hide call in a scope tied to this composition.
    val coroutineScope = rememberCoroutineScope()
    // The empty trailing lambda leaves the layout's main content blank, so everything visible
    // comes from the sheet.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        sheetShape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp),
        sheetState = bottomSheetState,
        sheetBackgroundColor = ColorTokens.sheetBackground,
        sheetContent = {
            val backgroundColor = colorResource(SldsColors.mcf_ai_background)
            ErrorBanner(
                modifier =
                    modifier
                        .testTag("sessionContainer")
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)),
                topBar = {
                    SalesforceAISessionTitleRow(onClose = onClose)
                },
                bottomBar = {
                    SalesforceAISessionInputText(
                        onUserInput = onUserInput,
                        enableInput = enableInput,
                        inputVisibility = inputVisibility
                    )
                },
                backgroundColor = backgroundColor
            ) { padding ->
                // Extends the inherited button handlers with one that hides the sheet on close
                val buttonHandlers = LocalButtonHandler.current?.toMutableList()
                // toMutableList copies, so the parent's list is left unchanged. If no handlers are
                // provided above, the copy is null, no close handler is added, and null is
                // provided downward.
                buttonHandlers?.add(CloseButtonHandler(coroutineScope, bottomSheetState))
                CompositionLocalProvider(
                    (LocalButtonHandler provides buttonHandlers)
                ) {
                    // The same remembered state feeds verticalScroll and is also passed to
                    // content, which lets content read or move the scroll position.
                    val contentState = rememberScrollState()
                    // The caller's modifier is applied here as well as on ErrorBanner. Only the
                    // scaffold's bottom padding is used, so the list stops above the input bar,
                    // and the top edge gets no padding.
                    content.invoke(
                            modifier
                                .padding(
                                    start = cornerRadius.dp,
                                    end = cornerRadius.dp,
                                    bottom = padding.calculateBottomPadding()
                                )
                                .testTag("sessionList")
                                .fillMaxHeight()
                                .verticalScroll(contentState),
                        contentState
                    )
                }
            }
        }
    ) {}
}
