/*
 * Restart lambda that calls CollapsibleHeader again with the arguments it captured when Compose
 * recomposes that scope. The color is stored as a raw Long and rebuilt into a Color on each call.
 * The content lambda is cast to a composable function before it is passed on.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import app.compose.lambdas.ComposableLambda
import icons.glyph.StandardIcon
import app.encoders.ChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda of a collapsible header.
 */
class ContentLambda(
    val modifier: Modifier,
    val label: StandardIcon,
    val color: Long,
    val text: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val content: ComposableLambda,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags argument is not used. The flags come from the captured changed
        // value, with its lowest bit forced on before ChangedFlags.update.
        val updatedChanged = ChangedFlags.update(changed or 1)
        (@Composable { CollapsibleHeader(
            modifier,
            label,
            Color(color.toULong()),
            text,
            enabled,
            onClick,
            content as @Composable () -> Unit,
        ) } as (Composer, Int) -> Unit)(composer, updatedChanged)
    }
}
