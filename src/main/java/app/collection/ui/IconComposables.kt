package app.collection.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import graphics.ColorTokens

/**
 * Holds the composable lambda that draws the overflow-menu icon.
 */
object IconComposables {

    /**
     * Stored once so the same lambda instance is passed on each use.
     */
    val composableLambda: @Composable () -> Unit = { MoreVertIcon() }

    /**
     * A drawable icon in the compiled form its callers use: [icon] drawn at [size] (its own size
     * when null), tinted with [tint]'s packed color (its own colors when null).
     */
    @Suppress("UNUSED_PARAMETER")
    fun icon(
        modifier: Modifier,
        @DrawableRes icon: Int,
        size: Dp?,
        tint: ColorTokens?,
        contentDescription: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        (@Composable {
            Icon(
                painterResource(icon),
                contentDescription,
                if (size != null) modifier.size(size) else modifier,
                if (tint != null) Color(tint.value.toULong()) else Color.Unspecified
            )
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
