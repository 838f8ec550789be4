// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.colorspace

import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import app.versions.VersionEntry
import app.versions.VersionPublisher
import app.versions.VersionRegistry

class ActionCallable(val variant: Int) : DoubleFunction, Function<Any?, Any?>, BoundsTransform, Easing,
    Consumer<Any?>, OnItemClickListener, Action, Predicate<Any>, io.reactivex.functions.Predicate<Any>,
    InputConnectionCompat.OnCommitContentListener, Network, OnApplyWindowInsetsListener,
    ComponentFactory<Any> {

    /**
     * Ignores both rectangles and always returns the same medium-low-stiffness spring, with
     * Rect.VisibilityThreshold deciding when the animation counts as settled.
     */
    override fun transform(
        initialBounds: Rect,
        targetBounds: Rect
    ): FiniteAnimationSpec<Rect> = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Rect.VisibilityThreshold)

    override fun create(container: ComponentContainer): Any {
        val versions = container.setOf(VersionEntry::class.java)
        // lazily created shared registry
        var registry = VersionRegistry.instance
        // Reads once without the lock and again inside it, so two threads that both see null build
        // only one VersionRegistry; each call still returns a new VersionPublisher over the shared
        // registry.
        if (registry == null) {
            synchronized(VersionRegistry::class.java) {
                registry = VersionRegistry.instance
                if (registry == null) {
                    registry = VersionRegistry()
                    VersionRegistry.instance = registry
                }
            }
        }
        return VersionPublisher(versions, registry)
    }

    override fun invoke(it: Double): Double {
        return when (variant) {
            // gamma-encode, sign preserved
            0 -> {
                val x = it
                val absX = if (x < 0.0) -x else x

                // Works on the magnitude and restores the sign afterwards, so -0.5 maps to the
                // negative of what 0.5 maps to. Below the threshold the curve is linear: 0.001 /
                // 0.0774 ≈ 0.0129.
                Math.copySign(
                    if (absX >= 0.0031308049535603718) {
                        (Math.pow(absX, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    } else {
                        absX / 0.07739938080495357
                    },
                    x
                )
            }

            // gamma-decode, sign preserved
            1 -> {
                val x = it
                val absX = if (x < 0.0) -x else x

                // Inverse of variant 0: the threshold 0.04045 is where variant 0's linear part
                // lands for 0.0031308 (0.0031308 / 0.0774 ≈ 0.04045), so the two linear parts
                // meet. For example, 0.02 gives 0.0774 × 0.02 ≈ 0.00155.
                Math.copySign(
                    if (absX >= 0.04045) {
                        Math.pow(0.9478672985781991 * absX + 0.05213270142180095, 2.4)
                    } else {
                        0.07739938080495357 * absX
                    },
                    x
                )
            }
            else -> {
                // Any other variant returns its input unchanged.
                val value = it
                value
            }
        }
    }
}
