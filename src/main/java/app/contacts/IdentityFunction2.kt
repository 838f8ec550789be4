/*
 * Transform that returns its argument unchanged.
 */
package app.contacts

object IdentityFunction2 : (Any?) -> Any? {
    override fun invoke(value: Any?) = value
}
