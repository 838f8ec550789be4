/*
 * Reads the two components out of a TransformOriginValue's packed value and returns them as an
 * OffsetPair, reversing PackPairMapper. One shared companion instance serves every call.
 */
package app.ui.compose

import app.compose.lambdas.OffsetPair
import app.graphics.TransformOriginValue
import kotlin.jvm.internal.Lambda

/**
 * Unpacks a [TransformOriginValue] into an [OffsetPair].
 */
class UnpackPairMapper : Lambda<OffsetPair>(1), Function1<Any?, OffsetPair> {
    companion object {
        @JvmField val instance = UnpackPairMapper()
    }

    override fun invoke(arg: Any?): OffsetPair {
        val packed = (arg as TransformOriginValue).packedValue
        return OffsetPair(
            TransformOriginValue.x(packed),
            TransformOriginValue.y(packed)
        )
    }
}
