/*
 * Wraps Material 3's modal bottom sheet with a fixed header above the caller's content. By default
 * the sheet state skips the partially expanded stop. Material's own content insets are replaced
 * with top and bottom system-bar padding read from the root view. The close button hides the sheet
 * in a coroutine and then calls onDismissRequest. Other dismissals go straight to Material's
 * onDismissRequest.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat
import icons.glyph.UtilityIcon
import kotlinx.coroutines.launch
import theme.tokens.AppTheme
import ui.modifiers.testTag

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    title: String,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The scope belongs to this composition, and the close click needs it because hide() is a
    // suspend function.
    val scope = rememberCoroutineScope()

    // System bar insets are read from the root view and applied to the sheet content manually
    val view = LocalView.current
    // Converting the platform insets to the compat type lets them be queried by inset type.
    val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
    val sysInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
    // Only the top and bottom values are kept, in pixels. For example, a 63 px status bar and a 48
    // px navigation bar pad the column by 63 px above and 48 px below.
    val navPadding = WindowInsets(top = sysInsets.top, bottom = sysInsets.bottom)

    // The content insets are set to zero so they are not added on top of the manual padding, and
    // with no drag handle the header becomes the sheet's top row.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.testTag("bottom_sheet_modal"),
        sheetState = sheetState,
        shape = BottomSheetDefaults.ExpandedShape,
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            Column(
                modifier = Modifier.windowInsetsPadding(navPadding)
            ) {
                SheetHeader(
                    title = title,
                    onDismiss = {
                        scope.launch {
                            // hide() suspends until the sheet is hidden, so the caller is told
                            // about the dismissal only after that.
                            sheetState.hide()
                            onDismissRequest()
                        }
                    }
                )
                // Caller content sits below the header, inside the same inset-padded column.
                content()
            }
        }
    )
}

/**
 * Lays out one full-width row: a one-line title that ends in an ellipsis, then a close button of
 * fixed size that calls onDismiss.
 */
@Composable
internal fun SheetHeader(
    title: String,
    onDismiss: () -> Unit,
) {
    val headerModifier1 = Modifier.fillMaxWidth()

    Row(
        modifier = headerModifier1,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title the width left over after the button, so a long title is cut
        // short and the button stays in the row.
        val modifier2 = Modifier
            .weight(1f)
            .padding(start = AppTheme.dimens.spacing.standard)

        Text(
            text = title,
            style = AppTheme.typography.title,
            color = AppTheme.colors.textPrimary,
            modifier = modifier2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        val headerModifier3 = Modifier
            .size(AppTheme.dimens.sizes.iconButton)
            .testTag("modal_header_close_button")

        // The 24 dp glyph is drawn inside a button sized by the theme's iconButton dimension.
        IconButton(
            onClick = onDismiss,
            modifier = headerModifier3,
            content = {
                Icon(icon = UtilityIcon.UtilityClose, size = 24.dp)
            }
        )
    }
}
