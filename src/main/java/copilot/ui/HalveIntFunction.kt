/*
 * Halves an integer with truncating division, so 7 gives 3 and -7 gives -3.
 */
package copilot.ui

object HalveIntFunction : Function1<Int, Int> {
    override fun invoke(p1: Int): Int = p1 / 2
}
