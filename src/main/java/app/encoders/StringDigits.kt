/*
 * Strips every non-digit character from a string, passing null through.
 */
package app.encoders

object StringDigits {
    fun extractDigits(value: String?): String? {
        if (value == null) {
            return null
        }
        return value.filter { it.isDigit() }
    }
}
