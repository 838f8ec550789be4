/*
 * Shows a clickable row with a title and subtitle by passing every argument straight to titledRow,
 * filling its leading slot with a small initials avatar built from the title.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2

@Composable
fun ActionRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    titledRow(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        // The fallback image: the title's initials.
        leading = { InitialsAvatar(initials = g5_2.a(title), style = TextStyleType.SMALL) },
        onClick = onClick,
    )
}
