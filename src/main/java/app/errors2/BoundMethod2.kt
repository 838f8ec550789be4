package app.errors2

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter

/**
 * A plugin method that JavaScript may call: a function bound to its plugin, with the exceptions
 * it may throw that are passed on to JavaScript as values.
 */
sealed class BoundMethod2(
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

    private val parameterTypes: List<TypeArgument> by lazy {
        function.parameters.filter { it.kind == KParameter.Kind.VALUE }.map { TypeArgument(it.type) }
    }

    fun methodName(): String = function.name

    /**
     * The types of the parameters JavaScript passes, in order.
     */
    fun parameters(): List<TypeArgument> = parameterTypes
}
