/*
 * Shows content with a tooltip popup anchored beside it. Tooltip keeps a remembered visibility
 * flag, and once the popup is dismissed it renders the content alone. Inside a custom Layout, the
 * content's size is tracked with onSizeChanged and passed to TooltipPopup as textDimension.
 * TooltipMeasurePolicy sizes the whole layout to the content only. TooltipPopup positions itself
 * with an AnchorPopupPositioner, and every dismissal request clears the shared flag.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy

object TooltipUi {
    @Composable
    fun Tooltip(
        text: String,
        showTooltip: Boolean,
        currentApp: Boolean,
        alignment: Alignment.Horizontal,
        content: @Composable () -> Unit
    ) {
        // The flag survives recomposition, and nothing here sets it back to true. After a
        // dismissal the tooltip stays hidden while this call remains in the composition.
        val visibleState = remember { mutableStateOf(true) }
        if (!visibleState.value) {
            content()
            return
        }

        // The measured size of the content is handed to the popup so it can place itself next to it.
        Layout(
            content = {
                val contentSizeState: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }

                Box(modifier = Modifier.onSizeChanged { contentSizeState.value = it }) {
                    // The content comes before the popup, so its Box is the first measurable,
                    // which the measure policy uses for the layout's size. On the first
                    // composition the size passed on is still IntSize.Zero.
                    content()
                }

                TooltipUi.TooltipPopup(
                    visibleState = visibleState,
                    closable = showTooltip,
                    anchor = alignment,
                    enabled = currentApp,
                    text = text,
                    textDimension = contentSizeState.value
                )
            },
            modifier = Modifier,
            measurePolicy = TooltipMeasurePolicy
        )
    }

    @Composable
    fun TooltipPopup(
        visibleState: MutableState<Boolean>,
        closable: Boolean,
        anchor: Alignment.Horizontal,
        enabled: Boolean,
        text: String,
        textDimension: IntSize
    ) {
        // Remembered without keys, so the positioner keeps the anchor and enabled values from the
        // first composition. Later changes to either have no effect on it.
        val anchored = remember { AnchorPopupPositioner(anchor, enabled) }
        // Keyed on the state object, so a new lambda is made only when a different MutableState is
        // passed.
        val canDismiss = remember(visibleState) {
            { visibleState.value = false }
        }
        // Back press dismisses the popup only when closable is false, while a click outside always
        // requests dismissal. The popup never takes focus.
        Popup(
            popupPositionProvider = anchored,
            onDismissRequest = canDismiss,
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = !closable,
                securePolicy = SecureFlagPolicy.Inherit,
                dismissOnClickOutside = true,
                excludeFromSystemGesture = true
            )
        ) {
            TooltipContent(
                visibleState,
                anchor,
                textDimension,
                enabled,
                text,
                closable
            )
        }
    }
}

/**
 * Sizes the tooltip's layout to its content (the first child) and places every child at the top
 * left; the popup places itself in its own window.
 */
private val TooltipMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }
    // With no children, the layout is 0x0.
    val content = placeables.firstOrNull()
    layout(content?.width ?: 0, content?.height ?: 0) {
        // Every child goes at the origin, so the popup's own position comes only from its
        // positioner.
        placeables.forEach { it.place(0, 0) }
    }
}
