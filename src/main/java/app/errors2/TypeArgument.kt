package app.errors2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The type of a bound method's parameter or result, with what the bridge needs to decode a
 * JavaScript value into it or encode one from it.
 */
class TypeArgument(val kType: KType) {

    val kClass: KClass<*> = kType.classifier as? KClass<*> ?: Any::class

    /**
     * The Java type, for decoders that read reflection types.
     */
    @OptIn(ExperimentalStdlibApi::class)
    val type: java.lang.reflect.Type
        get() = kType.javaType

    val serializer: Lazy<KSerializer<Any?>> = lazy { serializer(kType) }

    val isFunctionType: Lazy<Boolean> = lazy { Function::class.java.isAssignableFrom(kClass.java) }

    val isArray: Lazy<Boolean> = lazy { kClass.java.isArray }

    val isList: Lazy<Boolean> = lazy { List::class.java.isAssignableFrom(kClass.java) }

    val isMap: Lazy<Boolean> = lazy { Map::class.java.isAssignableFrom(kClass.java) }

    /**
     * For a callback, the types of its parameters (its result left out); for an array, list or
     * map, the types of its elements (keys first, then values).
     */
    val callbackContexts: ArrayList<JavaScriptCallbackContext> by lazy {
        val arguments = if (isFunctionType.value) kType.arguments.dropLast(1) else kType.arguments
        arguments.mapTo(ArrayList()) { JavaScriptCallbackContext(it.type ?: typeOf<Any?>()) }
    }
}
