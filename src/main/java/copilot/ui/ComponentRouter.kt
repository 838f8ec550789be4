/*
 * Picks the composable that draws a UVMView from an integer route, handing the same modifier and
 * view to every branch. Routes 0 to 7 each go to one fixed renderer, with 2 and 3 sharing the
 * button renderer. Route 8 picks its renderer from the view's definition string instead. Routes 9
 * to 13 go to message or view display, and the rest draw lists.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose2.DraleZoButton
import app.ui.compose2.DraleZoCloseIcon
import app.ui.compose2.DraleZoContainer
import app.ui.compose2.DraleZoIcon
import app.ui.compose2.DraleZoRow
import app.ui.compose2.TextDescriptionContent
import com.salesforce.uemservice.models.UVMView
import contacts.ui.SkeletonList
import contacts.ui.StencilList
import copilot.ui2.showUvmView
import copilot.ui2.showCopilotMessage

@Composable
internal fun ComponentRouter(
    route: Int,
    placement: Modifier,
    span: UVMView,
    col: Int
) {
    when (route) {
        0 -> renderChatResponse(placement, span)
        1 -> TextDescriptionContent(placement, span, currentComposer, 0)
        2, 3 -> DraleZoButton.renderButton(placement, span)
        4 -> DraleZoCloseIcon.renderCloseIcon(placement, span)
        5 -> DraleZoContainer.renderContainer(placement, span)
        6 -> DraleZoIcon.renderIcon(placement, span)
        7 -> DraleZoRow(placement, span, currentComposer, 0)
        // Route 8 dispatches on span.definition; a definition other than the six listed draws
        // nothing, because the inner when has no else branch.
        8 -> when (span.definition) {
                "fp/container" -> DraleZoContainer.renderContainer(placement, span)
                "fp/body" -> TextDescriptionContent(placement, span, currentComposer, 0)
                "fp/button" -> DraleZoButton.renderButton(placement, span)
                "fp/icon" -> DraleZoIcon.renderIcon(placement, span)
                "fp/close" -> DraleZoCloseIcon.renderCloseIcon(placement, span)
                "fp/toggle" -> DraleZoRow(placement, span, currentComposer, 0)
            }
        // Routes 9 through 12 all end in showCopilotMessage with the same arguments.
        9, 10, 11 -> showCopilotMessage(placement, span)
        12 -> showCopilotMessage(placement, span)
        13 -> showUvmView(placement, span)
        // Only the list routes use col; route 14 gets the skeleton list, and every other value,
        // including negatives and anything above 14, falls to StencilList.
        14 -> SkeletonList(placement, col, span)
        else -> StencilList(placement, col, span)
    }
}
