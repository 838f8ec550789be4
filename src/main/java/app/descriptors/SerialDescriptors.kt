/*
 * Wraps the kotlinx.serialization descriptor builders in static methods so Java serializers can
 * call them as plain functions. Each call builds a new descriptor from the given serial name. The
 * class-descriptor methods pass the builder action through unchanged, and nothing is cached
 * between calls.
 */
package app.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * Builds the serial descriptors of the app's hand-written serializers.
 */
object SerialDescriptors {

    /**
     * Spreads the array into the library's vararg type parameters. An empty array gives the same
     * descriptor as the two-argument overload.
     */
    @JvmStatic
    fun buildClassDescriptor(
        serialName: String,
        typeParameters: Array<SerialDescriptor>,
        builderAction: ClassSerialDescriptorBuilder.() -> Unit,
    ): SerialDescriptor = buildClassSerialDescriptor(serialName, *typeParameters, builderAction = builderAction)

    @JvmStatic
    fun buildClassDescriptor(serialName: String, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor =
        buildClassSerialDescriptor(serialName, builderAction = builderAction)

    /**
     * Builds a class descriptor, the same result as the two-argument buildClassDescriptor for
     * equal arguments; the caller cannot choose another kind.
     */
    @JvmStatic
    fun buildSerialDescriptor(serialName: String, builderAction: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor =
        buildClassSerialDescriptor(serialName, builderAction = builderAction)

    /**
     * Wraps a primitive kind, such as one from PrimitiveKinds, under the given serial name. The
     * result has no child elements.
     */
    @JvmStatic
    fun primitiveDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, kind)
}
