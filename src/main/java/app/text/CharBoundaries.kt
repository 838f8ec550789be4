package app.text

import java.text.BreakIterator

/**
 * The character boundary after [offset] in [text], so a grapheme made of several chars is stepped
 * over whole.
 */
fun nextCharBoundary(offset: Int, text: String): Int {
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.following(offset)
}

/**
 * The character boundary before [offset] in [text], so a grapheme made of several chars is stepped
 * over whole.
 */
fun previousCharBoundary(offset: Int, text: String): Int {
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(text)
    return iterator.preceding(offset)
}
