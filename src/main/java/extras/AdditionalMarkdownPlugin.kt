package extras

import io.noties.markwon.AbstractMarkwonPlugin

/**
 * Responses may hold bare web addresses: each one that is not already a link is written as a
 * CommonMark autolink (<...>), so it is shown and opened as a link.
 */
class AdditionalMarkdownPlugin : AbstractMarkwonPlugin() {
    override fun processMarkdown(markdown: String): String =
        BARE_URL.replace(markdown) { "<${it.value}>" }

    private companion object {
        // A web address not preceded by a link's "(" or "<", or part of a longer word.
        val BARE_URL = Regex("""(?<![("'=<\w/])https?://[^\s<>()\[\]]+""")
    }
}
