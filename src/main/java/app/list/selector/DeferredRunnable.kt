/*
 * Runs one of two deferred UI tasks chosen by kind, with its inputs held in untyped fields that
 * run() casts back. Kind 0 shows a bitmap in an ImageView sized to a parent view. For matrix
 * scaling it also builds a scale-and-translate matrix from the item style. The other branch hides
 * a content layout, shows and animates an empty-state view, then schedules a follow-up task on a
 * handler.
 */
package app.list.selector

import app.dispatch2.HomeViewModelInit
import app.mobilehome.WelcomeCardPrefs
import app.ui.layout.HorizontalAlignment
import app.ui.layout.ItemStyle
import app.ui.layout.VerticalAlignment
import com.salesforce.easdk.impl.data.Fit
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterRunnable

import binding.EmptyStateBinding

import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.engine.v_2

// kind selects which deferred task run() performs
internal class DeferredRunnable(
    val receiver: Any?,
    val view: Any?,
    val argument: Any?,
    val handler: Any?,
    val source: Any?,
    private val kind: Int,
) : Runnable {

    /**
     * Stores its arguments in field order, from content binding to listener, and sets kind 2,
     * which run() handles in its else branch.
     */
    constructor(
        prefs: WelcomeCardPrefs,
        contentBinding: v_2,
        emptyBinding: EmptyStateBinding,
        rotateAnimation: Animation,
        animationHandler: Handler,
        listener: HomeViewModelInit
    ) : this(contentBinding, emptyBinding, rotateAnimation, animationHandler, listener, 2)

    override fun run() {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the fields were not filled for this kind.
                val _self = receiver as LazyHolder
                val view = view as ImageView
                val drawable = handler as BitmapDrawable

                view.setImageDrawable(drawable)
                val layoutParams = view.layoutParams
                val parentView = source as ViewGroup
                layoutParams.height = parentView.measuredHeight
                view.layoutParams.width = parentView.measuredWidth

                val itemStyle = argument as ItemStyle
                view.scaleType = itemStyle.fit.scaleType
                // A matrix is built only for the MATRIX scale type; other scale types leave
                // scaling to the ImageView.
                if (view.scaleType == ImageView.ScaleType.MATRIX) {
                    val matrix = _self.matrix
                    var scale = 1f
                    val w = view.width
                    val h = view.height
                    // Example: fitheight with a 300 px tall view and a 100 px tall drawable gives
                    // scale 3. A zero size or any other fit keeps scale 1.
                    when (itemStyle.fit) {
                        Fit.fitwidth -> if (w > 0 && drawable.minimumWidth > 0) {
                            scale = w.toFloat() / drawable.minimumWidth
                        }
                        Fit.fitheight -> if (h > 0 && drawable.minimumHeight > 0) {
                            scale = h.toFloat() / drawable.minimumHeight
                        }
                        else -> {}
                    }
                    // This is the width left over after scaling. For example, a 400 px view and a
                    // 200 px drawable at scale 3 give tx = 400 - 600 = -200, which CENTER halves
                    // to -100.
                    var tx = view.width - drawable.minimumWidth * scale
                    when (itemStyle.horizontalAlignment) {
                        HorizontalAlignment.LEFT -> tx = 0f
                        HorizontalAlignment.CENTER -> tx /= 2f
                        HorizontalAlignment.RIGHT -> {}
                    }
                    var ty = view.height - drawable.minimumHeight * scale
                    when (itemStyle.verticalAlignment) {
                        VerticalAlignment.TOP -> ty = 0f
                        VerticalAlignment.CENTER -> ty /= 2f
                        VerticalAlignment.BOTTOM -> {}
                    }
                    // The scale is set first and the translation applied after it, so tx and ty
                    // act as offsets in view pixels.
                    matrix.setScale(scale, scale)
                    matrix.postTranslate(tx, ty)
                    view.imageMatrix = matrix
                }
            }

            else -> {
                val _self = receiver as v_2
                val emptyBinding = view as EmptyStateBinding
                val content = _self.b as ConstraintLayout

                content.visibility = View.GONE
                val root = emptyBinding.root
                root.visibility = View.VISIBLE
                val rotateAnimation = argument as Animation
                root.startAnimation(rotateAnimation)
                val listener = source as HomeViewModelInit
                val handler = handler as Handler
                // The follow-up task runs 1100 ms later on the given handler, after the empty view
                // has started animating.
                handler.postDelayed(GlobalFilterRunnable(listener, 27), 1100)
            }
        }
    }
}
