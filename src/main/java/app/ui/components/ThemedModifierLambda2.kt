package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.A0_2
import theme.tokens.AppTheme

/**
 * A base modifier built from the theme's elevation, color and shape.
 */
val ThemedModifier: Modifier
    /**
     * Recomputed on each read, so theme changes are picked up by callers.
     */
    @Composable
    get() = A0_2.a(
        Modifier,
        AppTheme.dimens.b.m.value,
        AppTheme.colors.k.value.toLong(),
        AppTheme.shapes.a,
    )
