package app.errors2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KType

/**
 * A type argument of a bound method's parameter or result.
 */
open class GenericTypeArgument(val kType: KType) {

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Any> = serializer(kType) as KSerializer<Any>
}
