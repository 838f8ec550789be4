package app.ui.compose

import composeutil.SizePacking
import sizes.PackedSize
import kotlin.jvm.internal.Lambda

/** Maps the width (high 32 bits) through [mapper] and keeps the height (low 32 bits). */
class OffsetMapLambda(val mapper: Function1<Number, Number>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * For example, a packed size of width 10 and height 20 with a doubling mapper becomes width
     * 20, height 20.
     */
    override fun invoke(p1: Any?): Any {
        val size = (p1 as PackedSize).packed
        val companion = PackedSize.Companion
        val pack = SizePacking.pack(
            mapper.invoke((size shr 32).toInt()).toInt(),
            (size and 0xFFFFFFFFL).toInt()
        )
        return PackedSize(pack)
    }
}
