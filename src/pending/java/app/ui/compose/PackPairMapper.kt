/*
 * Converts an OffsetPair into a TransformOriginValue by packing both components with OffsetPacker.
 * One stateless instance is shared through the companion, and UnpackPairMapper reads the parts
 * back.
 */
package app.ui.compose

import app.compose.lambdas.OffsetPair
import app.encoders.OffsetPacker
import app.graphics.TransformOriginValue
import kotlin.jvm.internal.Lambda

/**
 * Packs an [OffsetPair] into a single [TransformOriginValue].
 */
class PackPairMapper : Lambda<TransformOriginValue>(1), Function1<Any?, TransformOriginValue> {
    companion object {
        @JvmField val instance = PackPairMapper()
    }

    override fun invoke(arg: Any?): TransformOriginValue {
        val pair = arg as OffsetPair
        val packed = OffsetPacker.pack(pair.first, pair.second)
        return TransformOriginValue(packed)
    }
}
