package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionRow(
    modifier: Modifier.Companion,
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The fallback image is built from the title, so rows with the same title get the same
    // fallback image.
    TitleHeader.titledRow(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        backupImageBuilder = AvatarLambda(title),
        onClick = onClick,
    )
}
