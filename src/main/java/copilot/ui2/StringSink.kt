/*
 * Accepts a string and ignores it, as a do-nothing (String) -> Unit callback.
 */
package copilot.ui2

object StringSink : (String) -> Unit {
    override fun invoke(p1: String) {}
}
