/*
 * Adapts String.toInt as a function object, so non-numeric text throws NumberFormatException.
 */
package app.text

internal object IntParser : (String) -> Int {
    override fun invoke(text: String): Int {
        return text.toInt()
    }

}
