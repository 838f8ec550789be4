/*
 * Ignores its argument and always returns null.
 */
package app.ui.components2

object NullLambda : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return null
    }

}
