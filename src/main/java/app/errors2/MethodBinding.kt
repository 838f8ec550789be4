package app.errors2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.typeOf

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

    private val returnTypes: List<TypeArgument> by lazy {
        function.returnType.arguments.map { TypeArgument(it.type ?: typeOf<Any?>()) }
    }

    /**
     * The type arguments of the method's result, e.g. the key and value types of a map.
     */
    fun returnTypeArguments(): List<TypeArgument> = returnTypes
}
