/*
 * Provides a one-argument function object that ignores its argument and always returns null.
 */
package feedback

object NoOpLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
