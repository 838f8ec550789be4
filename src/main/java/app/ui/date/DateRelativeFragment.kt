/*
 * Holds the state of a relative date range (calendar type, grain, and the from and to endpoints)
 * and sends it to the view model. pushRange is the single exit: it converts both endpoints to the
 * current grain and calendar type and calls applyRelativeDateRange, unless autoUpdate is false.
 * The calendar-type dropdown reaches it through SelectionTextWatcher with kind 1, and the grain
 * toggle is handed to GrainToggleListener. Range updates from the view model arrive through
 * RelativeRangeObserver.
 */
package app.ui.date

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.navigation.fragment.navArgs
import app.dispatch2.FunctionObserver as RelativeRangeObserver
import com.salesforce.easdk.R
import app.databinding.DateGrainBinding as TcrmDateRelativeFragmentBinding
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.Current
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateTimeGrain
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.RelativeDateGrainValue
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.Today
import com.salesforce.easdk.impl.ui.date.CalendarType
import dateselector.DateSelectorFragmentArgs
import app.dispatch.ClickHandler as FragmentClickListener
import app.list.selector.GrainAdapter
import app.runtime.FragmentViewBinding

class DateRelativeFragment : DateSelectorBaseFragment() {
    private val viewModelDelegate = navArgs<DateSelectorFragmentArgs>()
    val binding: TcrmDateRelativeFragmentBinding by FragmentViewBinding()
    /**
     * Index into CalendarType.values(); the dropdown adapter is built from the same array, so list
     * position and enum ordinal agree.
     */
    var calendarTypeOrdinal = CalendarType.CALENDAR.ordinal
    var grain: JSRuntimeDateTimeGrain = JSRuntimeDateTimeGrain.YEAR
    /**
     * Calls isFiscal(), which reads calendarTypeOrdinal, so this initializer depends on
     * calendarTypeOrdinal and grain being declared above it.
     */
    var fromValue: RelativeDateGrainValue = Current(grain, isFiscal())
    var toValue: RelativeDateGrainValue = Today
    var autoUpdate = true

    override fun setupObservers() {
        viewModel.relativeRangeState.observe(viewLifecycleOwner, RelativeRangeObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.tcrm_date_relative_fragment, container, false)

    fun isFiscal(): Boolean {
        return CalendarType.FISCAL.ordinal == calendarTypeOrdinal
    }

    fun isDefaultRange(): Boolean {
        // Example: grain MONTH with Today to Today counts as default, but the same endpoints with
        // grain DAY do not and are converted like any other range.
        return fromValue == Today && toValue == Today && grain != JSRuntimeDateTimeGrain.DAY
    }

    fun pushRange() {
        // With autoUpdate false, field changes stay local and nothing is applied to the view
        // model.
        if (autoUpdate) {
            val isFiscal = isFiscal()
            if (isDefaultRange()) {
                // from the default range, start over at the current period of the selected grain
                fromValue = Current(grain, isFiscal)
            } else {
                fromValue = fromValue.toNewGrain(grain, isFiscal)
                toValue = toValue.toNewGrain(grain, isFiscal)
            }
            viewModel.applyRelativeDateRange(JSRuntimeRelativeDateRange(fromValue.toRelativeDate(), toValue.toRelativeDate()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (viewModelDelegate.value.dashboardMode) {
            binding.linearLayout.setOnClickListener(FragmentClickListener(this, 25))
        }
        binding.linearLayout.intercept = viewModelDelegate.value.dashboardMode
        val dropdown: AppCompatAutoCompleteTextView = binding.dropdown
        // The adapter starts with the item at calendarTypeOrdinal selected.
        val calendarTypes = GrainAdapter(requireContext(), CalendarType.values(), calendarTypeOrdinal)
        dropdown.isEnabled = viewModelDelegate.value.enableCalendarTypeChange
        dropdown.setAdapter(calendarTypes)
        // selection only, no keyboard input
        dropdown.inputType = 0
        // Kind 1 makes the watcher update calendarTypeOrdinal and call pushRange only when the
        // chosen type actually changes.
        dropdown.addTextChangedListener(SelectionTextWatcher(calendarTypes, this, 1))
        binding.grainToggle.addOnButtonCheckedListener(GrainToggleListener(this))
        val transition = LayoutTransition()
        // Only the toggle's own child changes animate; its ancestors are not animated when the
        // toggle changes size.
        transition.setAnimateParentHierarchy(false)
        binding.grainToggle.layoutTransition = transition
    }

    companion object
}
