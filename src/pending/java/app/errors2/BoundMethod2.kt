package app.errors2

import kotlin.reflect.KClass
import kotlin.reflect.KFunction

/**
 * A plugin method that JavaScript may call: a function bound to its plugin, with the exceptions
 * it may throw that are passed on to JavaScript as values.
 */
open class BoundMethod2(
    val function: KFunction<*>,
    val errorClasses: List<KClass<out Throwable>> = emptyList()
) {
    /**
     * The name JavaScript calls the method by.
     */
    val methodName: String
        get() = function.name

    val callable: KFunction<*>
        get() = function

    fun methodName(): String = function.name
}
