package app.ui.components2

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * What HtmlContent needs from its host: the base URL that relative image sources resolve
 * against, and a way to open a tapped link.
 */
interface HtmlEnvironment {
    val baseUrl: String

    fun openLink(url: String)
}

/**
 * The HtmlEnvironment of the screen; null where no host provides one, so HtmlContent then loads
 * no images and its links do nothing.
 */
val LocalHtmlEnvironment = staticCompositionLocalOf<HtmlEnvironment?> { null }
