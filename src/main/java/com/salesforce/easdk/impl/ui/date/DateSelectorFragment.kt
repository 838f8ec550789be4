/*
 * Hosts a pager of date tabs (preset, custom and relative) built from the navigation arguments.
 * Range and operator state live in a view model made from those arguments, and the tab on screen
 * decides which state the getters report. bindDateRange pushes a range into the view model and
 * jumps to the tab that tabIndexFor computes. Range changes from child pages are forwarded to the
 * parent fragment, which must implement DateSelectorListener. A full screen request copies the
 * current selection into a dialog shown by the parent.
 */
package com.salesforce.easdk.impl.ui.date

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import com.salesforce.easdk.R
import app.runtime.FragmentViewBinding
import app.databinding.TabsBindingBase
import dateselector.DateSelectorFragmentArgs
import dateselector.DateSelectorMode
import dateselector.DateSelectorPagerAdapter
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVM
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl

/** A fragment showing the date selector tabs */
class DateSelectorFragment : Fragment(R.layout.tabs_fragment), DateSelector, DateSelectorListener, DateFullScreenListener {

    /**
     * The factory reads args, so the fragment's arguments must already be set when the view model
     * is first touched.
     */
    private val viewModel: DateSelectorVM by viewModels { viewModelFactory { initializer { DateSelectorVMImpl(args) } } }
    internal val args by navArgs<DateSelectorFragmentArgs>()
    private val binding by FragmentViewBinding<TabsBindingBase>()

    private var pagerAdapter: DateSelectorPagerAdapter? = null

    override fun bindDateRange(dateRange: JSRuntimeAbstractDateRange?, operator: DateFilterOperator, isAllTime: Boolean) {
        // The reset runs before any range is applied, so an all-time binding starts from cleared
        // state.
        if (isAllTime) {
            viewModel.reset()
        }
        // Any other range, including null, leaves the view model untouched but still selects a
        // tab.
        when (dateRange) {
            is JSRuntimeDateRange -> viewModel.applyDateRange(dateRange, operator, null)
            is JSRuntimeRelativeDateRange -> viewModel.applyRelativeDateRange(dateRange)
        }
        // tabIndexFor returns 0 when no enabled tab matches the range.
        val selectedTab = tabIndexFor(args, dateRange, operator)
        // Switch page without animation
        binding.mPager.setCurrentItem(selectedTab, false)
    }

    override fun getSelectedDateRange(): JSRuntimeAbstractDateRange? {
        // Before onViewCreated sets the adapter this is null, and the result falls to null.
        val selectedTab = pagerAdapter?.let { it.tabs[binding.mPager.currentItem] }
        return when (selectedTab) {
            // Presets and the custom tab set the range state (a reset sets all time); the relative
            // tab keeps its own.
            DateSelectorMode.PRESET -> viewModel.rangeState.value?.dateRange
            DateSelectorMode.CUSTOM -> viewModel.rangeState.value?.dateRange
            DateSelectorMode.RELATIVE -> viewModel.relativeRangeState.value
            else -> null
        }
    }

    override fun getSelectedOperator(): DateFilterOperator {
        // Only the custom tab carries a chosen operator; every other tab, and a missing adapter,
        // yields Between.
        val selectedTab = pagerAdapter?.let { it.tabs[binding.mPager.currentItem] }
        return when (selectedTab) {
            DateSelectorMode.PRESET -> DateFilterOperator.Between
            DateSelectorMode.CUSTOM -> viewModel.operatorState.value ?: DateFilterOperator.Between
            DateSelectorMode.RELATIVE -> DateFilterOperator.Between
            else -> DateFilterOperator.Between
        }
    }

    /**
     * Reports CUSTOM when the view model holds no preset's label.
     */
    override fun getSelectedPresetValue(): String = viewModel.rangeState.value?.label ?: "CUSTOM"

    // Forward date changes from child page to parent fragment
    override fun onDateRangeSelected(dateRange: JSRuntimeAbstractDateRange?, widgetName: String, componentName: String?) {
        (parentFragment as DateSelectorListener).onDateRangeSelected(dateRange, widgetName, componentName)
    }

    /**
     * Copies the current range, operator and page into the args with dashboard mode off, so the
     * dialog opens on the same tab and selection.
     */
    override fun onFullScreenDateSelector() {
        val currentRange = getSelectedDateRange()
        val jsonString = DateRuntimeHelper.buildDateRangeArray(currentRange?.jsValue)
        val currentOperator = getSelectedOperator()
        val currentIndex = binding.mPager.currentItem
        val dialogArgs = DateSelectorFragmentArgs.Builder(args)
                .setInitialPage(currentIndex)
                .setDashboardMode(false)
                .setDefaultDateRange(jsonString)
                .setOperator(currentOperator)
                .build()

        // Show the full screen date selector dialog
        parentFragment?.also {
            // With no parent fragment nothing is shown; the dialog goes into the parent's child
            // fragment manager, not this fragment's.
            val fragmentManager = it.childFragmentManager
            val dateSelectorDialog = DateSelectorDialogFragment().apply {
                arguments = dialogArgs.toBundle()
            }
            dateSelectorDialog.show(fragmentManager, "DateSelectorDialogFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel // Instantiate at fragment startup
        // The adapter builds its tabs from args, and the getters index those tabs by the pager's
        // current item.
        pagerAdapter = DateSelectorPagerAdapter(childFragmentManager, args)

        binding.mPager.setAdapter(pagerAdapter)
        binding.mTabLayout.setupWithViewPager(binding.mPager)
        // With no tabs only the title view is shown; with one tab just the tab strip is hidden.
        when (pagerAdapter!!.tabs.size) {
            0 -> {
                binding.mPager.setVisibility(View.GONE)
                binding.mTabLayout.setVisibility(View.GONE)
                binding.mTitleView.setVisibility(View.VISIBLE)
            }
            1 -> {
                binding.mTabLayout.setVisibility(View.GONE)
            }
        }
        with(binding.mPager) {
            // Opens the page given in args, such as the page recorded by onFullScreenDateSelector.
            setCurrentItem(args.initialPage, false)
        }
    }

    companion object {

        /**
         * Returns an instance of [DateSelectorFragment].
         */
        fun newInstance(args: DateSelectorFragmentArgs) = DateSelectorFragment().apply {
            arguments = args.toBundle()
        }

        /** Returns the index of the date selection tab matching [dateRange] and [selectedOperator] */
        fun tabIndexFor(args: DateSelectorFragmentArgs, dateRange: JSRuntimeAbstractDateRange?, selectedOperator: DateFilterOperator) : Int {
            // Indexes follow the enabled tabs in the order preset, absolute, relative: with preset
            // off and the other two on, absolute is 0 and relative is 1.
            val presetTabIndex = if (args.enablePreset) 0 else null
            val calendarTabIndex = if (args.enableAbsolute) (if (args.enablePreset) 1 else 0) else null
            val relativeTabIndex = if (args.enableRelative) when {
                args.enablePreset && args.enableAbsolute -> 2
                args.enablePreset || args.enableAbsolute -> 1
                else -> 0
            } else null

            val isRelative = dateRange is JSRuntimeRelativeDateRange
            // A relative range counts as a preset when its hash is a key of presetLabelMap. An
            // absolute range counts as one when it reaches the absolute limits on the sides its
            // operator bounds.
            val isPreset = if (isRelative) (dateRange as JSRuntimeRelativeDateRange).hash in DateRuntimeHelper.presetLabelMap else if (dateRange is JSRuntimeDateRange) {
                val fromDate = dateRange.fromDate
                val toDate = dateRange.toDate
                val startLimit = args.absoluteFromLimit
                val endLimit = args.absoluteToLimit
                when (selectedOperator) {
                    DateFilterOperator.IsNull, DateFilterOperator.IsNotNull -> false
                    // With limits 100..200, a range 50..250 counts as a preset, but 150..250 does
                    // not.
                    DateFilterOperator.Between -> fromDate.epochMillis <= startLimit && toDate.epochMillis >= endLimit
                    DateFilterOperator.Greater -> fromDate.epochMillis <= startLimit
                    DateFilterOperator.Lesser -> toDate.epochMillis >= endLimit
                }
            } else false
            // A preset goes to the preset tab when that tab is enabled, otherwise to the tab of
            // its own kind; a disabled tab or a null range gives 0.
            return when {
                isRelative -> when {
                    isPreset && presetTabIndex != null -> presetTabIndex
                    else -> relativeTabIndex
                }
                dateRange is JSRuntimeDateRange -> when {
                    isPreset && presetTabIndex != null -> presetTabIndex
                    else -> calendarTabIndex
                }
                else -> null
            } ?: 0
        }

    }

}
