package textprocessing

/**
 * Takes the converted text of an HTML payload (HtmlTextListener); the listener's callback hands
 * the text on, and nothing in this version reads it here, so it is only taken.
 */
object TextConsumer {
    fun consume(text: String) {
    }
}
