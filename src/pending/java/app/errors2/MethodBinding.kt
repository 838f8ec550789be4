package app.errors2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import kotlin.reflect.KFunction

/**
 * A [BoundMethod2] whose parameters and result cross to JavaScript through kotlinx.serialization.
 */
open class MethodBinding(
    function: KFunction<*>,
    throwsExceptions: List<KClass<out Throwable>> = emptyList()
) : BoundMethod2(function, throwsExceptions) {

    /**
     * Encodes the method's result.
     */
    val returnSerializer: Lazy<KSerializer<Any?>> = lazy { serializer(function.returnType) }
}
