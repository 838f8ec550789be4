package app.errors2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType

/**
 * A type argument of a bound method's parameter or result.
 */
open class GenericTypeArgument(val kType: KType) {

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Any> = serializer(kType) as KSerializer<Any>
}

/**
 * [this] as a nullable type, for type arguments given as a star.
 */
internal fun KClass<*>.createNullableType(): KType = createType(nullable = true)
