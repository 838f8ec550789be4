/*
 * A predicate that keeps only strings with at least one character.
 */
package app.text

internal object NonEmptyFilter : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }

}
