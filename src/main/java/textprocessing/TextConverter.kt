package textprocessing

/**
 * Converts the plain text of an HTML payload (HtmlTextListener) for its consumer; nothing in this
 * version asks for more than the text as it is.
 */
class TextConverter {
    fun convert(text: String): String = text

    companion object {
        @JvmField
        val instance = TextConverter()
    }
}
