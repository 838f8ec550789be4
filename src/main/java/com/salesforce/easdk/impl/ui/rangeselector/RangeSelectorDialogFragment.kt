/*
 * Shows a dialog hosting a RangeSelectorView, set up from the navigation arguments, and reports
 * the chosen min/max pair to the nearest ancestor fragment that implements
 * RangeSelectorDialogCallback. onAttach looks up that ancestor and throws if there is none, so the
 * dialog must be shown from inside such a fragment. Each edit in the view arrives at
 * onValuesUpdated, which coerces both ends, rebinds the view and stores the pair in lastSelection.
 * The toolbar's apply item then hands lastSelection to the callback, while the close icon
 * dismisses without reporting anything.
 */
package com.salesforce.easdk.impl.ui.rangeselector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.salesforce.easdk.R
import app.databinding.RangeSelectorBindingBase as TcrmDialogRangeSelectorBinding
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import app.runtime.FragmentViewBinding
import dashboard.visualization.StyledDialogFragment
import ui.slider.RangeSelectorDialogArgs

/**
 * Dialog that shows range slider for range filter. Returns result (range value
 * selected) via [RangeSelectorDialogCallback]. Launched by using [RangeSelectorDialogArgs]
 */
class RangeSelectorDialogFragment : StyledDialogFragment(), RangeSelectorView.Listener {

  internal val viewModel by navArgs<RangeSelectorDialogArgs>()

  /**
   * Read once, on first access; later selections are bound through copies of it rather than by
   * changing this property.
   */
  internal val rangeValues: RangeSelectorValues by lazy {
    viewModel.rangeValues
  }
  /**
   * Stays null until the user changes a value, so applying before any change closes the dialog
   * without reporting a selection.
   */
  internal var lastSelection: Pair<Float, Float>? = null
  internal lateinit var callback: RangeSelectorDialogCallback

  internal val binding: TcrmDialogRangeSelectorBinding by FragmentViewBinding()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Only parent fragments are searched, not the activity, and the closest match wins.
    var f = parentFragment
    while (f != null) {
      if (f is RangeSelectorDialogCallback) {
        callback = f
        return
      }
      f = f.parentFragment
    }
    throw IllegalStateException("Can not find callback for range selector dialog")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.tcrm_dialog_range_selector, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding.toolbar) {
      title = viewModel.title ?: getString(R.string.tcrm_range_selector_dialog_title)
      navigationIcon = requireContext().getDrawable(R.drawable.ic_clear_black_24dp)
      setNavigationOnClickListener {
        dismiss()
      }
      inflateMenu(R.menu.menu_range_selector)
      setOnMenuItemClickListener {
        when (it.itemId) {
          R.id.apply_selected_range -> {
            // skip the callback once the fragment manager is destroyed
            if (parentFragmentManager.isDestroyed.not()) {
              val selection = lastSelection
              if (selection == null) {
                dismiss()
              } else {
                // This branch only runs the callback; it does not dismiss the dialog itself.
                callback.onRangeFilterSelected(
                  viewModel.widgetName,
                  viewModel.componentName,
                  selection
                )
              }
              // True marks the menu click as handled; false leaves it unhandled.
              true
            } else {
              false
            }
          }
          else -> false
        }
      }
    }

    with(binding.rangeSelector) {
      numDecimalDigits = viewModel.numDecimalDigits
      bindValues(rangeValues)
      listener = this@RangeSelectorDialogFragment
    }
  }

  /**
   * An empty field arrives here as -Float.MAX_VALUE or Float.MAX_VALUE from the view, so both ends
   * pass through coerceInAvailableRange before use.
   */
  override fun onValuesUpdated(minValue: Float, maxValue: Float) {
    val minCost = rangeValues.coerceInAvailableRange(minValue)
    val maxCost = rangeValues.coerceInAvailableRange(maxValue)

    val selection = minCost to maxCost

    // Rebinding rewrites the text fields and the slider from the copied values, so the screen
    // matches what will be reported.
    binding.rangeSelector.bindValues(rangeValues.copy(selection))

    lastSelection = selection
  }

  companion object
}
