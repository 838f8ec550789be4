package app.descriptors

import kotlinx.serialization.descriptors.PrimitiveKind

/**
 * The primitive kinds the app's hand-written serializers describe their values with.
 */
object PrimitiveKinds {
    @JvmField
    val BooleanKind: PrimitiveKind = PrimitiveKind.BOOLEAN

    @JvmField
    val StringKind: PrimitiveKind = PrimitiveKind.STRING
}
