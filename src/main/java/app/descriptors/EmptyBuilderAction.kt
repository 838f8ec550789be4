package app.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * A descriptor builder action that adds no elements.
 */
class EmptyBuilderAction private constructor() : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyBuilderAction()
    }
}
