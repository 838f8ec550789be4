package app.ui.compose

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/** Maps the width (high 32 bits) through [mapper] and keeps the height (low 32 bits). */
class OffsetMapLambda(val mapper: Function1<Number, Number>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * For example, a packed size of width 10 and height 20 with a doubling mapper becomes width
     * 20, height 20.
     */
    override fun invoke(p1: Any?): Any {
        val size = p1 as IntSize
        val companion = IntSize.Companion
        return IntSize(
            mapper.invoke(size.width).toInt(),
            size.height
        )
    }
}
