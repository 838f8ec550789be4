/*
 * Wraps a string in double quote characters, so abc becomes "abc".
 */
package app.lds

object QuoteStringMapper : (String) -> String {
    override fun invoke(value: String): String {
        return "\"$value\""
    }
}
