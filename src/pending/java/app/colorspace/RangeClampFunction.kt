/*
 * Wraps an RgbColorSpace's raw transfer functions with clamping to its eotfMin–eotfMax range. Mode
 * 0 clamps the input and then decodes, and any other mode encodes and then clamps. Example: with
 * range 0 to 1, mode 0 turns 1.5 into 1.0 before decoding.
 */
package app.colorspace

import kotlin.jvm.internal.Lambda

class RangeClampFunction(
    val owner: RgbColorSpace,
    val mode: Int
) : Lambda<Double>(1), (Double) -> Double {

    override fun invoke(x: Double): Double {
        return when (mode) {
            0 -> {
                val v = x.coerceIn(
                    owner.eotfMin.toDouble(),
                    owner.eotfMax.toDouble()
                )

                owner.rawDecode.invoke(v)
            }
            else -> {
                // mode != 0
                val v = owner.rawEncode.invoke(x)
                v.coerceIn(
                    owner.eotfMin.toDouble(),
                    owner.eotfMax.toDouble()
                )
            }
        }
    }
}
