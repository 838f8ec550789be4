package app.errors2

import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/**
 * The type of one value a callback passes back to JavaScript (or of one element of a collection
 * parameter), with its own type arguments.
 */
class JavaScriptCallbackContext(kType: kotlin.reflect.KType) : GenericTypeArgument(kType) {

    val kClass: KClass<*> = kType.classifier as? KClass<*> ?: Any::class

    val typeArguments: List<GenericTypeArgument>? =
        kType.arguments.map { GenericTypeArgument(it.type ?: typeOf<Any?>()) }

    override fun toString(): String = kType.toString()
}
