package fling

import android.view.ViewConfiguration

/** The platform's scroll friction, read once. */
object ScrollFriction {
    val value: Float = ViewConfiguration.getScrollFriction()
}
