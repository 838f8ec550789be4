/*
 * Holds seven captured arguments and passes them, in the same order, to m5_2.a each time invoke
 * runs in composition. The instance keeps no other state.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.sf.ContentSlot
import com.google.android.gms.internal.mlkit_vision_barcode.m5_2
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable wrapper that calls [m5_2.a] again with its captured arguments.
 */
internal class ModifierComposableLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val content: ContentSlot,
    private val items: kotlin.collections.List<*>,
    private val itemColor: Long,
    private val enabled: Boolean,
    private val shape: ComposableLambda
) {
    @Composable
    operator fun invoke() {
        // The argument order must match the parameter list of m5_2.a exactly.
        m5_2.a(modifier, color, content, items, itemColor, enabled, shape)
    }
}
