package app.ui.compose

import androidx.compose.animation.core.Transition
import com.google.android.gms.internal.mlkit_vision_barcode.m0_2
import kotlin.jvm.internal.Lambda

/**
 * Ignores the segment, so every segment gets the same result.
 */
object SegmentSpecLambda : Lambda<Any?>(1), Function1<Transition.Segment<*>, Any?> {
    override fun invoke(p1: Transition.Segment<*>): Any? {
        return m0_2.b(null, 7, 0.0f)
    }
}
