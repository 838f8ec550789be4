/*
 * A function object that always returns null, the default value for nullResultProvider.
 */
package app.contacts.ui

internal object NullResultFunction : () -> Any? {
    override fun invoke(): Any? = null
}
