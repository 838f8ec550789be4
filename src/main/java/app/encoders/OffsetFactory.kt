package app.encoders

/**
 * Offsets packed into one Long as Compose's Offset holds them: the float bits of x in the high 32
 * bits and of y in the low 32. An unspecified offset holds NaN in both halves.
 */
object OffsetFactory {

    private const val UNSPECIFIED_PACKED = 0x7fc00000_7fc00000L
    private const val DUAL_UNSIGNED_MASK = 0x7fffffff_7fffffffL

    @JvmStatic
    fun pack(x: Float, y: Float): Long {
        val xBits = x.toRawBits().toLong()
        val yBits = y.toRawBits().toLong()
        return (xBits shl 32) or (yBits and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun offset(x: Float, y: Float): Long = pack(x, y)

    @JvmStatic
    fun isSpecified(packedValue: Long): Boolean =
        (packedValue and DUAL_UNSIGNED_MASK) != UNSPECIFIED_PACKED
}
