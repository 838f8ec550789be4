/*
 * A horizontal action bar for a selected visualization widget. It slides up into view when a
 * presenter is bound and slides down on hide. bindPresenter sets each button's visibility from the
 * presenter, a shared preference and RecordActionManager. If no button ends up visible, it hides
 * the bar at once; otherwise it animates the bar in. isAnimatingOut, also exposed as animatingOut,
 * keeps the two animations apart: hide skips while a slide-out runs, and bindPresenter cancels a
 * running slide-out before sliding back in.
 */
package com.salesforce.easdk.impl.ui.dashboard

import com.salesforce.chatter.R
import app.callbacks.DispatchRunnable as EndActionRunnable
import app.dashboard.async.SelectionBarClickListener as WidgetPresenterClickListener
import app.dashboard.async.SelectionBarClickListener
import databinding.VisualizationWidgetSelectionBarBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter
import app.widget.interaction.InteractionEvent2 as InteractionEvent

@StabilityInferred(parameters = 0)
class VisualizationWidgetSelectionBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet, 0) {
    internal val binding: VisualizationWidgetSelectionBarBinding =
        VisualizationWidgetSelectionBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True from the start of a slide-out until its end action clears it or bindPresenter
     * interrupts it.
     */
    private var isAnimatingOut = false

    /** The name the hide animation's end action (DispatchRunnable's SHOW_WIDGET_BAR) clears the flag by. */
    var animatingOut: Boolean
        get() = isAnimatingOut
        set(value) {
            isAnimatingOut = value
        }

    private val interpolator = DecelerateInterpolator()

    /**
     * Every button that bindPresenter resets and then counts to decide whether the bar shows at
     * all.
     */
    private val allButtons: List<View> by lazy {
        listOf(
            binding.openButton,
            binding.expandButton,
            binding.fullscreenButton,
            binding.interactionButton
        )
    }

    /**
     * The offset the bar slides to when hidden and starts from when shown.
     */
    private val collapsedTranslationY: Float

    init {
        collapsedTranslationY = resources.getDimension(R.dimen.visualization_widget_selection_bar_collapsed_translation_y)
        orientation = HORIZONTAL
        background = context.getDrawable(R.drawable.visualization_widget_selection_bar_background)
        elevation = resources.getDimensionPixelSize(R.dimen.visualization_widget_selection_bar_elevation).toFloat()
        // Starts hidden; only bindPresenter makes it visible.
        visibility = GONE
    }

    /**
     * Does nothing while already sliding out or not visible, so repeated calls start only one
     * animation. The slide runs from translationY 0 to the collapsed offset over 250 ms.
     */
    fun hide() {
        if (isAnimatingOut || visibility != VISIBLE) {
            return
        }
        translationY = 0f
        isAnimatingOut = true
        animate().setInterpolator(interpolator).setDuration(250).translationY(collapsedTranslationY)
            .withEndAction(EndActionRunnable(this, 5)).start()
    }

    fun bindPresenter(presenter: VisualizationWidgetPresenter) {
        // by default, set all the buttons to "gone"
        this.allButtons.forEach { it.visibility = GONE }

        // bind the click listeners
        binding.apply {
            expandButton.setOnClickListener(WidgetPresenterClickListener(presenter, 0))
            openButton.setOnClickListener(WidgetPresenterClickListener(presenter, 1))
            fullscreenButton.setOnClickListener(SelectionBarClickListener(presenter, 0))
        }

        // binding.expandButton
        binding.expandButton.apply {
            visibility = if (presenter.showExpandButton()) VISIBLE else GONE
            // The expand button can be shown yet disabled when the presenter disables fullscreen.
            isEnabled = !presenter.isFullscreenDisabled()
        }

        // binding.fullscreenButton
        binding.fullscreenButton.visibility = if (context
                .getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.visualization_widget_selection_bar_false), false)
        ) VISIBLE else GONE

        // binding.openButton
        binding.openButton.apply {
            // The open button depends only on RecordActionManager state, not on this presenter.
            visibility = if (RecordActionManager.hasAction()) VISIBLE else GONE
            isEnabled = RecordActionManager.isOpenButtonEnabled
        }

        // binding.interactionButton
        with(binding.interactionButton) {
            // Shown for click interaction events or when the presenter asks for it. Tapping runs
            // the interaction and then hides the bar.
            if (presenter.getInteractionEvent() == InteractionEvent.Click || presenter.shouldShowInteractionButton()) {
                setOnClickListener { presenter.onInteractClicked(); hide() }
                visibility = VISIBLE

                val interactionLabel = presenter.getInteractionLabel()
                if (interactionLabel != "") {
                    text = interactionLabel
                } else {
                    visibility = GONE
                }
            } else {
                visibility = GONE
            }
        }

        // Counted only after every button is set. With none visible, the bar is hidden at once,
        // without the slide-out.
        var visibleButtonsCount = 0
        for (button in allButtons) {
            if (button.visibility == VISIBLE) {
                visibleButtonsCount++
            }
        }
        if (visibleButtonsCount == 0) {
            visibility = GONE
            return
        }

        // Slides in only when hidden or mid slide-out: the running hide is cancelled and its flag
        // cleared, then the bar jumps to the collapsed offset and animates to 0 over 250 ms. A bar
        // already showing stays put with the new buttons.
        if (visibility != VISIBLE || isAnimatingOut) {
            isAnimatingOut = false
            animate().cancel()
            translationY = collapsedTranslationY
            visibility = VISIBLE
            animate().setInterpolator(interpolator).setDuration(250).translationY(0f).start()
        }
        // Live region mode 1 is polite, so accessibility services announce the bar's changes
        // without interrupting.
        ViewCompat.setAccessibilityLiveRegion(this, 1)
    }

    /** The called form of [hide]: no widget is selected any more. */
    fun clearSelection() = hide()

    /** The called form of [bindPresenter]: the bar shows the selected widget's actions. */
    fun showSelection(presenter: VisualizationWidgetPresenter) = bindPresenter(presenter)

    companion object
}
