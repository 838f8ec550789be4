/*
 * Renders a ToastMessage as a MessageBanner centred in a full-size box padded by the theme's
 * dimensions, passing the banner's dismiss to the caller's onDismiss.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.MessageBanner
import theme.tokens.AppTheme

@Composable
fun ShowToast(message: ToastMessage, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = AppTheme.dimens.padding.horizontal,
                vertical = AppTheme.dimens.padding.vertical
            ),
        contentAlignment = Alignment.Center
    ) {
        // Only messageRes is resolved here; the plain message text is never read.
        val text = message.messageRes?.let { stringResource(it) }
        // A null messageRes leaves the box empty, so no banner appears.
        text?.let {
            MessageBanner(
                message = text,
                type = message.type,
                onDismiss = { onDismiss() },
            )
        }
    }
}
