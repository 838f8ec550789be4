/*
 * Shows the overflow pages as a vertical list under a tappable separator, and animates that list
 * out of view. The tabs listener is given at construction and serves both the separator's hide
 * click and, through the adapter built in setPages, each page tap. hide fades the separator while
 * sliding the container down by its own height over 250 ms. It then passes the starting offset and
 * alpha, with the given layout, to HideViewListener.
 */
package navigation.overflow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.R
import app.databinding.RecyclerBinding
import app.list.selector.DividerItemDecoration
import com.salesforce.easdk.impl.ui.widgets.navigation.overflow.OverrideAutoMeasureLayoutManager
import forms.FieldInfo
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener as TabsWidget

class NavigationOverflowView @JvmOverloads constructor(
    context: Context,
    private val navigationWidgetListener: TabsWidget
) : LinearLayout(context) {

    val binding: RecyclerBinding

    /** The listener as ClickHandler reads it (the separator's hide click). */
    val listener: TabsWidget
        get() = navigationWidgetListener

    init {
        // The layout is inflated with attachToRoot true, so it becomes a child of this
        // LinearLayout and the binding is ready before the lines below use it.
        binding = RecyclerBinding.inflate(LayoutInflater.from(context), this, true)
        val androidContext = getContext()
        with(binding.recyclerView) {
            // This tells the RecyclerView that adapter changes do not alter its own size.
            setHasFixedSize(true)
            val layoutManager = OverrideAutoMeasureLayoutManager(androidContext, VERTICAL)
            this.layoutManager = layoutManager
            // The dividers follow the layout manager's orientation and take two 8dp dimensions,
            // truncated to whole pixels.
            addItemDecoration(DividerItemDecoration(
                androidContext,
                layoutManager.orientation,
                resources.getDimension(R.dimen.sap_8dp).toInt(),
                resources.getDimension(R.dimen.sap_8dp).toInt(),
                true
            ))
        }

        binding.separator.setOnClickListener(View.OnClickListener {
            navigationWidgetListener.onHideMoreClicked()
        })
    }

    fun hide(motionLayout: CoordinatorLayout) {
        // The current offset and alpha are captured first, so the animators start from where the
        // views are now and the end listener receives the values it started from.
        val origTop = binding.container.translationY
        val separatorAlpha = binding.separator.alpha

        val separatorAnimator = ObjectAnimator.ofFloat(
            binding.separator,
            View.ALPHA,
            separatorAlpha,
            0f
        )
        // The animation ends at the container's height, so a 400px container sitting at offset 0
        // slides to 400 and lands fully below its resting position.
        val containerAnimator = ObjectAnimator.ofFloat(
            binding.container,
            View.TRANSLATION_Y,
            origTop,
            binding.container.height.toFloat()
        )

        val animationSet = AnimatorSet()
        animationSet.playTogether(separatorAnimator, containerAnimator)
        animationSet.duration = 250
        animationSet.start()
        // The listener is added after start, so it can miss the start callback but still receives
        // the end of the 250 ms run.
        animationSet.addListener(
            HideViewListener(
                this,
                motionLayout,
                origTop,
                separatorAlpha
            )
        )
    }

    fun setPages(overflownApplications: List<FieldInfo>) {
        // Each call builds a new adapter, which replaces any page list shown before.
        binding.recyclerView.adapter = OverflowPagesAdapter(overflownApplications, navigationWidgetListener)
    }
}
