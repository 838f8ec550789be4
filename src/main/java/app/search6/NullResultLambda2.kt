/*
 * Ignores its argument and always returns null, as one shared instance.
 */
package app.search6

internal object NullResultLambda2 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
