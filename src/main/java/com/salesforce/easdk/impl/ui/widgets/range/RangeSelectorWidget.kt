/*
 * Shows one of three layouts for a range selector inside an AnchorView container and forwards
 * slider changes to its presenter. The layout type is fixed at construction. updateUI hides every
 * panel of the content frame, then reveals and binds only the one the type selects, so a null
 * model leaves the widget blank. Enabling or disabling the widget cascades to all three panels.
 */
package com.salesforce.easdk.impl.ui.widgets.range

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView
import com.salesforce.easdk.impl.util.ViewUtils
import app.databinding.RangeSelectorPanelBaseBinding
import app.ui.layout.AnchorView

@SuppressLint("ViewConstructor")
internal class RangeSelectorWidget(
    context: Context,
    private val presenter: RangeSelectorPresenter,
    private val widgetType: Int  //0=single row, 1 = two row, 2=range slider
                        ) : AnchorView(context, presenter),
    RangeSelectorContract.View, RangeSelectorView.Listener {

    /**
     * Inflated and attached in the property initializer, which runs before the init block, so the
     * overridden setEnabled called there can reach the panels.
     */
    private val binding: RangeSelectorPanelBaseBinding =
        RangeSelectorPanelBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The backing field starts at 1 without passing through the setter. Assigned values are
     * clamped, so 5 becomes 3 and -1 becomes 0, and then forwarded to the slider.
     */
    override var numDecimalDigits: Int = 1
        set(value) {
            val newValue = value.coerceIn(0..3)
            field = newValue
            binding.rangeSelector.numDecimalDigits = newValue
        }

    init {
        // Starts disabled until the presenter has a model; this call goes through the overridden
        // setEnabled.
        isEnabled = false
        binding.rangeSelector.listener = this
    }

    override fun getContentView(): FrameLayout {
        return binding.frame
    }

    override fun getBorderFromBinding(): View {
        return binding.container
    }

    /**
     * Called back by the slider, and the values go to the presenter unchanged.
     */
    override fun onValuesUpdated(newStart: Float, newEnd: Float) {
        presenter.onUserSelection(newStart, newEnd)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.singleRow.isEnabled = enabled
        binding.twoRow.isEnabled = enabled
        binding.rangeSelector.isEnabled = enabled
    }

    override fun updateUI(
        values: RangeSelectorValues?,
        titleText: String,
        titleColor: Int,
        valueColor: Int) {

        // hide all panels
        getContentView().run {
            // Hiding every child first means a layout shown earlier never stays visible beside the
            // one chosen below.
            repeat(childCount) {
                getChildAt(it).visibility = View.GONE
            }
        }

        if (values != null) {
            when (widgetType) {

                0, 1 -> {

                    // Types 0 and 1 share this text. It is the all-selected string when the model
                    // reports that everything is selected, and otherwise the effective min and
                    // max, formatted with the current digit count and joined by " - ".
                    val rangeValueText: String = if (values.isAllSelected()) {
                        context.getString(R.string.init_component_all_selected)
                    } else {
                        val min = ViewUtils.formatFloat(values.effectiveMinValue, numDecimalDigits)
                        val max = ViewUtils.formatFloat(values.effectiveMaxValue, numDecimalDigits)
                        "$min - $max"
                    }

                    // Tapping either row layout opens the presenter's modal for this widget.
                    if (widgetType == 0) {
                        binding.singleRow.visibility = View.VISIBLE
                        binding.singleRow.bind(
                            titleText,
                            rangeValueText,
                            titleColor,
                            valueColor,
                            { presenter.launchModal(this) }
                        )
                    } else if (widgetType == 1) {
                        binding.twoRow.visibility = View.VISIBLE
                        binding.twoRow.bind(
                            titleText,
                            rangeValueText,
                            titleColor,
                            valueColor,
                            { presenter.launchModal(this) }
                        )
                    }
                }

                2 -> {
                    binding.bodyLayout.visibility = View.VISIBLE

                    val panelVisibility: Int
                    // An empty title hides the title view, while a non-empty one sets its text and
                    // colour.
                    if (titleText.isNotEmpty()) {
                        binding.title.text = titleText
                        binding.title.setTextColor(titleColor)
                        panelVisibility = View.VISIBLE
                    } else {
                        panelVisibility = View.GONE
                    }
                    binding.title.visibility = panelVisibility

                    // The slider panel receives the whole model rather than preformatted text.
                    binding.rangeSelector.bindValues(values)
                }
            }
        }
    }
}
