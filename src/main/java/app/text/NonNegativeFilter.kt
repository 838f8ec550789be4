/*
 * A predicate that accepts numbers whose Int conversion is zero or more, so fractions are
 * truncated before the test.
 */
package app.text

internal object NonNegativeFilter : (Number) -> Boolean {
    override fun invoke(number: Number): Boolean {
        return number.toInt() >= 0
    }

}
