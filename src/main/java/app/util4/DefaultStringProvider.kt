/*
 * Supplies a string on demand; this supplier always returns null.
 */
package app.util4

internal object DefaultStringProvider : () -> String? {
    override fun invoke(): String? {
        return null
    }
}
