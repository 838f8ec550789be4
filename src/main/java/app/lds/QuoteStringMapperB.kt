/*
 * Returns its input wrapped in double quotes, so x becomes "x".
 */
package app.lds

object QuoteStringMapperB : (String) -> String {
    override fun invoke(value: String): String {
        return "\"$value\""
    }
}
