package app.compose.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's icon button: a clickable icon-sized target that calls [onClick] and draws
 * [iconContent] in its centre.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconContent: @Composable () -> Unit
) {
    androidx.compose.material3.IconButton(
        onClick = onClick,
        modifier = modifier,
        content = iconContent
    )
}
