/*
 * Returns half of an integer, truncating toward zero. For example, 7 gives 3 and -7 gives -3.
 */
package copilot.ui

object HalveIntLambda : (Int) -> Int {
    override fun invoke(value: Int): Int = value / 2
}
