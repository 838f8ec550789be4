/*
 * Captures a modifier, a title style, color and content, a subtitle style, color and content, and
 * a change callback. All eight are passed unchanged to n5_2.a whenever invoke is called in
 * composition.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.StringTextProvider
import app.theme.sf.ContentSlot
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2

/**
 * Composable wrapper that calls [n5_2.a] again with its captured title and subtitle arguments.
 */
internal class TextComposableLambda(
    private val modifier: Modifier.Companion,
    private val titleStyle: StringTextProvider,
    private val titleColor: Long,
    private val titleContent: ContentSlot,
    private val subtitleStyle: StringTextProvider,
    private val subtitleColor: Long,
    private val subtitleContent: ContentSlot,
    private val onChange: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments go in constructor order, with the title group before the subtitle group and
        // onChange last.
        n5_2.a(modifier, titleStyle, titleColor, titleContent, subtitleStyle, subtitleColor, subtitleContent, onChange)
    }
}
