package theme

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

/**
 * The colors a response's markdown takes from the context's theme: links, the quote bar and the
 * code background.
 */
data class ThemeColors(val linkColor: Int, val blockQuoteColor: Int, val codeBackgroundColor: Int)

/**
 * Applies [ThemeColors] to the markdown's theme.
 */
class ThemeColorsPlugin(private val colors: ThemeColors) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.linkColor(colors.linkColor)
            .blockQuoteColor(colors.blockQuoteColor)
            .codeBackgroundColor(colors.codeBackgroundColor)
    }
}
