/*
 * Returns a fresh default spring spec for every transition segment, ignoring the segment's states.
 */
package app.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import kotlin.jvm.internal.Lambda

object SegmentSpecLambda : Lambda<Any?>(1), Function1<Transition.Segment<*>, Any?> {
    override fun invoke(p1: Transition.Segment<*>): Any? {
        return spring<Any?>()
    }
}
