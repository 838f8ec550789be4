/*
 * Surrounds the given string with double quotes, so id becomes "id".
 */
package app.lds

object QuoteStringMapperC : (String) -> String {
    override fun invoke(value: String): String {
        return "\"$value\""
    }
}
