package ixnolio.bots

import android.text.Html

/** Helpers for agent response text that may arrive as HTML */
class LinkUtils {
  companion object {
    // An HTML tag (<b>, </p>, <br/>) or a character entity (&amp;, &#39;, &#x27;).
    private val HTML_MARKUP = Regex("<[a-zA-Z/!][^>]*>|&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);")

    /** True when the text holds HTML tags or character entities */
    @JvmStatic
    fun isHtmlEncoded(text: String): Boolean = HTML_MARKUP.containsMatchIn(text)

    /** The text with its markup dropped and its entities decoded */
    @JvmStatic
    fun htmlToText(html: String): String = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
  }
}
