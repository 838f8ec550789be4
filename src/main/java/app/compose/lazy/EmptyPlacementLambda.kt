/*
 * A placement callback that accepts any argument and does nothing.
 */
package app.compose.lazy

object EmptyPlacementLambda: (Any?) -> Unit {
    override fun invoke(p1: Any?) {

    }
}
