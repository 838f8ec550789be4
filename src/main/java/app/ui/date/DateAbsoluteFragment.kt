/*
 * Lets the user build an absolute date filter from an operator dropdown and from/to date fields,
 * then sends it to the shared DateSelectorVM. onViewCreated seeds fromSelection and toSelection
 * from the navigation args' absolute limits and wires up the inputs. The dropdown reports through
 * a SelectionTextWatcher, and the date fields use DatePickerClickListener, which opens
 * DatePickerDialogs that report back through fromListener and toListener. applyFilter turns
 * operatorOrdinal and the two selections into a JSRuntimeDateRange. The updating flag keeps
 * applyFilter silent during setup, and it must not run before onViewCreated has set the lateinit
 * selections.
 */
package app.ui.date

import android.animation.LayoutTransition
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import dateselector.DateSelectorFragmentArgs
import app.list.selector.GrainAdapter
import app.runtime.FragmentViewBinding
import com.salesforce.easdk.R
import app.databinding.FormBinding as TcrmDateAbsoluteFragmentBinding
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator

class DateAbsoluteFragment : DateSelectorBaseFragment() {

    val binding: TcrmDateAbsoluteFragmentBinding by FragmentViewBinding()
    private val navArgs: DateSelectorFragmentArgs by navArgs()

    /**
     * Both are set in onViewCreated; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fromSelection: JSRuntimeDateOnly
    lateinit var toSelection: JSRuntimeDateOnly
    /**
     * Ordinal of the chosen DateFilterOperator, 0 by default; it is passed to GrainAdapter as the
     * initial choice and decoded with byOrdinal in applyFilter.
     */
    var operatorOrdinal: Int = 0
    var fromDialog: DatePickerDialog? = null
    var toDialog: DatePickerDialog? = null
    /**
     * Date-set listeners handed to the from and to DatePickerDialogs; kinds 0 and 1 tell them
     * apart.
     */
    val fromListener = DatePickerListener(this, 0)
    val toListener = DatePickerListener(this, 1)
    var updating = false

    override fun setupObservers() {
        viewModel.getDateFilter().observe(viewLifecycleOwner, DateFilterObserver(this, 1))
        viewModel.getOperator().observe(viewLifecycleOwner, DateFilterObserver(this, 0))
    }

    fun getDateRange(): DateSelectorFragmentArgs = navArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.tcrm_date_absolute_fragment, container, false)

    override fun onDestroy() {
        // Closes any dialog that is still open so it does not outlive the fragment.
        fromDialog?.dismiss()
        toDialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leftLayout.layoutTransition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
        fromSelection = JSRuntimeDateOnly(getDateRange().absoluteFromLimit)
        toSelection = JSRuntimeDateOnly(getDateRange().absoluteToLimit)
        // In dashboard mode, a tap on the layout asks the parent fragment for the full-screen
        // selector instead.
        if (getDateRange().dashboardMode) {
            binding.interceptableLayout.setOnClickListener(DatePickerClickListener(this, 0))
        }
        binding.interceptableLayout.intercept = getDateRange().dashboardMode

        // Suppresses filter updates while the inputs are being set up
        updating = true

        binding.secondInput.run {
            val options = if (getDateRange().enableNullOperators) {
                DateFilterOperator.values()
            } else {
                DateFilterOperator.values().filter { it != DateFilterOperator.IsNull && it != DateFilterOperator.IsNotNull }.toTypedArray()
            }
            val adapter = GrainAdapter(requireContext(), options, operatorOrdinal)
            setAdapter(adapter)
            // TYPE_NULL keeps the soft keyboard away, so the value changes only through the
            // dropdown.
            inputType = InputType.TYPE_NULL
            addTextChangedListener(SelectionTextWatcher(adapter, this@DateAbsoluteFragment, 0))
        }
        binding.firstInput.run {
            inputType = InputType.TYPE_NULL
            setOnClickListener(DatePickerClickListener(this@DateAbsoluteFragment, 1))
        }
        binding.thirdInput.run {
            inputType = InputType.TYPE_NULL
            setOnClickListener(DatePickerClickListener(this@DateAbsoluteFragment, 2))
        }

        updating = false
    }

    fun applyFilter() {
        if (updating) {
            return
        }
        val operator = DateFilterOperator.byOrdinal(operatorOrdinal)
        val range = when (operator) {
            DateFilterOperator.Between -> JSRuntimeDateRange(fromSelection, toSelection)
            DateFilterOperator.Lesser -> JSRuntimeDateRange(null, toSelection)
            DateFilterOperator.Greater -> JSRuntimeDateRange(fromSelection, null)
            // Lesser keeps only the upper bound and Greater only the lower one, while the null
            // checks need no bounds at all.
            DateFilterOperator.IsNull, DateFilterOperator.IsNotNull -> JSRuntimeDateRange(null, null)
        }
        viewModel.applyDateRange(range, operator, null)
    }

    companion object
}
