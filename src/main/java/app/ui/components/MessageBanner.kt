/*
 * Shows a message in a rounded row whose colors depend on the notice type. The close button shows
 * the platform's cancel string as its description and only calls onDismiss. Hiding the banner is
 * up to the caller.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.tokens.AppTheme

/**
 * A one-line message on a background colored by its [type], with a close button that calls
 * [onDismiss].
 */
@Composable
fun MessageBanner(
    message: String,
    type: NoticeType,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors
    // SUCCESS gets the success colors; every other type, which is only ERROR, gets the error
    // colors.
    val background = if (type == NoticeType.SUCCESS) colors.successBackground else colors.errorBackground
    val foreground = if (type == NoticeType.SUCCESS) colors.successText else colors.errorText
    // The corner radius is half the small dimension. Padding is on the start side only; the icon
    // button at the end has its own touch area.
    Row(
        modifier = modifier
            .background(background, RoundedCornerShape(AppTheme.dimens.small / 2))
            .padding(start = AppTheme.dimens.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width the close button doesn't need, so the button stays
        // at the end.
        Text(
            text = message,
            modifier = Modifier.weight(1f),
            color = foreground,
            style = AppTheme.typography.body
        )
        IconButton(onClick = onDismiss) {
            // Tinted with the text color, so icon and message match on either background.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(android.R.string.cancel),
                tint = foreground
            )
        }
    }
}
