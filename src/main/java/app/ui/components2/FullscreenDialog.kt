/*
 * Lays out a full-screen column with a header box above the caller's content. The header centers
 * the title and pins a close button to its top-end corner. The button runs onClose and carries the
 * test locator "fullscreen_dialog_close_button".
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ui2.IconButton
import app.compose.ui2.Text
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import graphics.ColorTokens2
import theme.tokens.AppTheme

@Composable
fun FullscreenDialog(title: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    Column(
        modifier = s0_2.c.background(AppTheme.colors.d, ColorTokens2.a),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = s0_2.d(Modifier, 1.0f),
                contentAlignment = Alignment.Center
            ) {
                // Aligning the button to TopEnd inside the Box overlays it on the header, so the
                // title stays centered instead of being pushed aside.
                val closeButtonModifier = ComposeTestTags.locator(
                    s0_2.m(
                        Modifier.align(Alignment.TopEnd),
                        AppTheme.dimens.b.h.value
                    ),
                    "fullscreen_dialog_close_button"
                )
                Text(
                    text = title,
                    color = AppTheme.colors.g,
                    style = AppTheme.typography.h
                )
                IconButton(
                    onClick = onClose,
                    modifier = closeButtonModifier,
                    iconContent = CloseIconSlots.closeIconLambda
                )
            }
            // Called after the header box and with Top arrangement, so the content always starts
            // below the header.
            content()
        }
}
