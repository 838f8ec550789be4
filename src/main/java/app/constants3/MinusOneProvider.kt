/*
 * Singleton no-argument function that returns -1 on every call.
 */
package app.constants3

object MinusOneProvider : () -> Int {
    override fun invoke(): Int {
        return -1
    }
}
