/*
 * Provides two bottom-sheet hosts. ModalSheetHost shows a sheet only while the view model's state
 * is a ShownModalState, using that state's title and content. It hides the modal on dismiss.
 * ModalBottomSheet wraps the Material 3 sheet, removes the sheet's own content insets, and pads
 * its content by the system-bar and IME insets instead.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.ModalBottomSheet as SharedModalBottomSheet
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import theme.tokens.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheetHost(
    model: ModalViewModel = viewModel(),
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Any state other than ShownModalState renders nothing, so the sheet leaves composition as
    // soon as the model's state changes away from shown.
    when (val type = model.state.value) {
        is ShownModalState -> {
            // The dismiss callback is remembered per model, so the same function reference is
            // passed on each recomposition unless the model instance changes.
            SharedModalBottomSheet(
                sheetState = sheetState,
                title = type.title,
                onDismissRequest = remember(model) { model::hideModal },
                content = { type.modalContent() },
            )
        }
        else -> Unit
    }
}

/**
 * Displays content in a modal bottom sheet.
 *
 * @param sheetState If provided, will be used to as the state for this component.
 * @param onDismissRequest Executes when the user tries to dismiss the modal bottom sheet.
 * @param content Content of the modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Insets are read from the root view during composition rather than observed. They change only
    // when this function recomposes.
    val view = LocalView.current
    val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
    val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    val topInset = systemBarsInsets.top
    // System bar insets are applied to the sheet content manually
    val insets = WindowInsets(top = topInset, bottom = systemBarsInsets.bottom)

    // The drag handle is removed and the sheet's content insets are zeroed, so the system-bar and
    // IME padding below is the only inset applied to the content.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.locator("bottom_sheet_modal"),
        sheetState = sheetState,
        shape = BottomSheetDefaults.ExpandedShape,
        containerColor = Color.White,
        contentColor = Color.Black,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // The clip uses the theme's sheet shape with the bottom corners squared. Only the top
        // corners stay rounded, matching a sheet anchored to the screen's bottom edge.
        Box(
            modifier = Modifier
                .windowInsetsPadding(insets)
                .imePadding()
                .clip(AppTheme.shapes.sheet.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))),
        ) {
            content()
        }
    }
}
