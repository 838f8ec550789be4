/*
 * Wraps a Kotlin lambda as a java.util.function.Function, passing each argument through unchanged.
 */
package app.analytics3

internal class ComputeIfAbsentFunction<R>(private val function: (Any?) -> R) : java.util.function.Function<Any?, R> {
    override fun apply(t: Any?): R {

        return function.invoke(t)
    }

}
