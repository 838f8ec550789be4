/*
 * Builds an input widget that shows either a slider or a freeform text field, chosen by
 * parameters.inputType, and connects it to InputWidgetPresenter. Values the user enters arrive
 * through the SliderInputView and FreeformInputView listener callbacks and are pushed into
 * valueFlow. A coroutine on the main thread collects them and calls presenter.onUserSelection. In
 * the other direction, updateUI takes InputData and writes the range labels and the current value
 * into whichever child view is in use. The collecting coroutine lives only while the view is
 * attached to a window and is started again on each attach.
 */
package com.salesforce.easdk.impl.ui.widgets.input

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger
import com.salesforce.easdk.impl.data.input.InputData
import com.salesforce.easdk.impl.data.input.InputDisplayFormat
import com.salesforce.easdk.impl.data.input.InputType
import com.salesforce.easdk.impl.data.input.InputWidgetParameters
import com.salesforce.easdk.impl.data.input.TitleAlignment
import com.salesforce.easdk.impl.util.ViewUtils
import app.databinding.InputViewBinding
import java.text.NumberFormat
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.ui.layout.AnchorView

/**
 * Serves as the listener for both child input views; init makes visible and wires only the one
 * matching parameters.inputType.
 */
class InputWidgetView(
    context: Context,
    internal val presenter: InputWidgetPresenter,
    private val parameters: InputWidgetParameters
) : AnchorView(
    context, presenter
), InputWidgetContract.View, SliderInputView.Listener,
    FreeformInputView.Listener {

    private val binding = InputViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * replay = 1 keeps the last value for a late collector. When the extra buffer slot is full,
     * older values are dropped, so tryEmit never suspends.
     */
    internal val valueFlow = MutableSharedFlow<Float>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Handle of the running collector; it is null before the first start and after detach, which
     * lets startCollecting tell whether it must launch a new one.
     */
    private var collectJob: Job? = null

    init {
        // The chosen child enables itself later, in setInputStyleSlider or setInputStyleFreeform.
        isEnabled = false

        val title = parameters.title
        with(binding.titleView) {
            // An empty title hides the title view with GONE, so it takes no space in the layout.
            if (title.isEmpty()) {
                visibility = android.view.View.GONE
            } else {
                text = title
                setTextColor(parameters.titleColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, parameters.titleFontSize)
                textAlignment = when (parameters.titleAlignment) {
                    TitleAlignment.Left -> TEXT_ALIGNMENT_TEXT_START
                    TitleAlignment.Center -> TEXT_ALIGNMENT_CENTER
                    TitleAlignment.Right -> TEXT_ALIGNMENT_TEXT_END
                }
                visibility = android.view.View.VISIBLE
            }
        }

        when (parameters.inputType) {
            InputType.Slider -> {
                binding.sliderInput.apply {
                    listener = this@InputWidgetView
                    visibility = android.view.View.VISIBLE

                    // Inside apply, binding and updateDisplay resolve to the SliderInputView's own
                    // members, so leaving its text field reports the field's text back through
                    // onValueUpdated.
                    binding.input.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) updateDisplay()
                    }

                    setInputStyleSlider(parameters)
                }
            }
            InputType.Freeform -> {
                binding.freeformInput.apply {
                    listener = this@InputWidgetView
                    visibility = android.view.View.VISIBLE

                    // Same wiring as the slider branch: losing focus sends the freeform field's
                    // text through onFreeformInputUpdated.
                    binding.input.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) updateDisplay()
                    }

                    setInputStyleFreeform(parameters)
                }
            }
        }

        // Collection runs on the main thread; it stops on detach and starts again on attach.
        startCollecting()
    }

    private fun startCollecting() {
        // Both init and onAttachedToWindow call this; the guard stops a second collector, which
        // would deliver each value to the presenter twice.
        if (collectJob?.isActive == true) return
        // Each start builds a new scope, and the returned job is its only handle, so cancelling
        // that job in onDetachedFromWindow stops collection.
        collectJob = CoroutineScope(Dispatchers.Main).launch {
            valueFlow.collect {
                presenter.onUserSelection(it)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCollecting()
    }

    override fun onDetachedFromWindow() {
        // The collector is cancelled before the replay cache is cleared, so no value can reach it
        // in between.
        collectJob?.cancel()
        collectJob = null
        // The last value is not replayed to the collector of the next attach, which would send
        // an old selection again.
        valueFlow.resetReplayCache()
        super.onDetachedFromWindow()
    }

    override fun getContentView(): android.view.View = binding.container

    override fun getBorderFromBinding(): android.view.View = binding.separator

    override fun onFreeformInputUpdated(value: Float) {
        // During a quick series of edits, older values that are still pending can be dropped
        // before the presenter sees them.
        valueFlow.tryEmit(value)
    }

    override fun onValueUpdated(value: Float) {
        valueFlow.tryEmit(value)
    }

    override fun updateUI(input: InputData?) {
        // A null input leaves the widget showing whatever it already showed.
        if (input == null) return

        when (parameters.inputType) {
            InputType.Slider -> {
                binding.sliderInput.apply {
                    val stepSize = parameters.stepSize
                    val format = input.displayFormat

                    binding.apply {
                        // None formats the bounds with formatFloat and 0, Percent with 2 followed
                        // by "%", and Currency with the default locale's currency format.
                        when (format) {
                            InputDisplayFormat.None -> {
                                minLabel.text = ViewUtils.formatFloat(input.min, 0)
                                maxLabel.text = ViewUtils.formatFloat(input.max, 0)
                            }
                            InputDisplayFormat.Percent -> {
                                minLabel.text = "${ViewUtils.formatFloat(input.min, 2)}%"
                                maxLabel.text = "${ViewUtils.formatFloat(input.max, 2)}%"
                            }
                            InputDisplayFormat.Currency -> {
                                val currency = NumberFormat.getCurrencyInstance()
                                minLabel.text = currency.format(input.min)
                                maxLabel.text = currency.format(input.max)
                            }
                        }
                    }

                    val slider = binding.slider
                    val min = input.min
                    // max and value are vars because the snapping below can change them; min is
                    // never changed.
                    var max = input.max
                    var value = input.input
                    val editText = binding.input

                    try {
                        // Snap the upper bound and the value onto the step grid so the slider accepts them
                        if (stepSize != 0f) {
                            val range = max - min
                            if (range % stepSize != 0f) {
                                // Example: with min 0, max 11 and step 3, 11 % 3 is 2 and 11 / 3
                                // rounds to 4, giving 12. That is above 11, so one step is taken
                                // off and max becomes 9. With max 10, 10 / 3 rounds to 3, giving
                                // 9, which is kept.
                                val alignedMax = (range / stepSize).roundToInt() * stepSize + min
                                max = if (alignedMax > max) alignedMax - stepSize else alignedMax
                                ErrorLogger.debug(this, "validateStepSize", "Adjusted max value to satisfy step size")
                            }
                            // The value is rounded to the nearest grid point and then clamped to
                            // the possibly lowered max. With min 0 and step 3, an input of 5
                            // becomes 6, and an input of 11 becomes 12 and is then clamped to 9.
                            value = (((input.input - min) / stepSize).roundToInt() * stepSize + min)
                                .coerceIn(min, max)
                        }
                        slider.stepSize = stepSize
                        slider.valueFrom = min
                        slider.valueTo = max
                        // The slider's value is assigned only when it differs from the computed
                        // one.
                        if (slider.value != value) {
                            slider.value = value
                        }
                    } catch (e: IllegalStateException) {
                        // If a slider setter throws IllegalStateException, the slider is set up
                        // again with step 0, using the min, max and value already computed, which
                        // may already be snapped.
                        slider.stepSize = 0f
                        slider.valueFrom = min
                        slider.valueTo = max
                        slider.value = value
                        ErrorLogger.error(
                            this,
                            "validateStepSize",
                            "Error when assigning step size, defaulting step to 0",
                            null
                        )
                    } finally {
                        // This runs on both paths, so the text field shows the same value the
                        // slider was given, in the same format as the range labels.
                        editText.setText(
                            when (input.displayFormat) {
                                InputDisplayFormat.None -> ViewUtils.formatFloat(value, 0)
                                InputDisplayFormat.Percent -> "${ViewUtils.formatFloat(value, 2)}%"
                                InputDisplayFormat.Currency -> NumberFormat.getCurrencyInstance()
                                    .format(value)
                            }
                        )
                    }
                    // If the field had focus, clearing it fires the focus listener set in init,
                    // which reports the field's text through updateDisplay.
                    editText.clearFocus()
                }
            }
            InputType.Freeform -> {
                binding.freeformInput.apply {
                    val format = input.displayFormat

                    binding.apply {
                        // The range label joins the two formatted bounds with " - "; Currency
                        // again uses the default locale.
                        label.text = when (format) {
                            InputDisplayFormat.None -> {
                                "${ViewUtils.formatFloat(input.min, 0)} - ${ViewUtils.formatFloat(input.max, 0)}"
                            }
                            InputDisplayFormat.Percent -> {
                                "${ViewUtils.formatFloat(input.min, 2)}% - ${ViewUtils.formatFloat(input.max, 2)}%"
                            }
                            InputDisplayFormat.Currency -> {
                                val currency = NumberFormat.getCurrencyInstance()
                                "${currency.format(input.min)} - ${currency.format(input.max)}"
                            }
                        }
                    }

                    // Unlike the slider branch, the value is written exactly as given, with no
                    // snapping or clamping to min and max, and focus is left unchanged.
                    binding.input.setText(
                        when (input.displayFormat) {
                            InputDisplayFormat.None -> ViewUtils.formatFloat(input.input, 0)
                            InputDisplayFormat.Percent -> "${ViewUtils.formatFloat(input.input, 2)}%"
                            InputDisplayFormat.Currency -> NumberFormat.getCurrencyInstance()
                                .format(input.input)
                        }
                    )
                }
            }
        }
    }
}
