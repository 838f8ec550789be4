/*
 * Singleton no-argument function that returns an empty string on each call.
 */
package app.constants3

object EmptyStringProvider : () -> String {
    override fun invoke(): String = ""
}
