/*
 * Supplies the filter-edit pages of a ViewPager, one per operator, and remembers which page the
 * pager marks as primary so the current editor can be read back. The constructor's inputs select
 * one of two modes. With no presenter but a FragmentManager, pages follow report filter conditions
 * and show report filter items. Otherwise they follow dimension operators and show label values.
 * getCount, getPageTitle and instantiateItem each repeat the same mode test, so they must stay in
 * step. Each page is a GlobalFilterEditor whose view is added to the pager when created and
 * removed when destroyed.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.filter.date.FilterCondition
import app.filter.date.ReportFilterDimensionItem
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter
import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView
import dashboard.LabelData

/**
 * _selectedValues is read only once, to build selectedLabels, and listSelectorViewContainer is
 * handed through to every list page.
 */
internal class GlobalFilterPagerAdapter(
    private val listSelectorViewContainer: ListSelectorView.ListSelectorViewContainer,
    private val presenter: DashboardPresenter?,
    private val fragmentManager: FragmentManager?,
    private val globalFilterItem: GlobalFilterItem?,
    private val labelValues: ArrayList<LabelData>?,
    private val reportFilterItems: ArrayList<ReportFilterDimensionItem>?,
    _selectedValues: ArrayList<LabelData>,
    private val disabled: Boolean,
    private val selectAllOnly: Boolean
) : PagerAdapter() {

    /**
     * Set each time the pager settles on a page, and null until the pager first calls
     * setPrimaryItem.
     */
    private var primaryItem: GlobalFilterEditor? = null

    /** The editor page shown now, as the apply button reads it. */
    val editor: GlobalFilterEditor?
        get() = primaryItem
    /**
     * toSet drops duplicate labels and keeps first-seen order, and this one set is shared by every
     * page.
     */
    private val selectedLabels = _selectedValues.toSet()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as GlobalFilterEditor).view)
    }

    override fun getCount(): Int {
        // The mode test here must match getPageTitle and instantiateItem, or the pager would ask
        // for positions those methods do not expect.
        return if (presenter == null && fragmentManager != null) FilterCondition.defaultFilterOperators.size else DimensionFilterOperator.labels.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (presenter == null && fragmentManager != null) {
            FilterCondition.defaultFilterOperators[position].operator.label
        } else DimensionFilterOperator.labels[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The returned editor is also the pager's key object for the page, which is why
        // destroyItem and isViewFromObject cast it back.
        val editorView: GlobalFilterEditor = if (presenter == null && fragmentManager != null) {
            // without a presenter the pages follow the report filter conditions
            if (disabled || selectAllOnly) {
                // When disabled or select-all-only, every position gets the same Equals list page
                // and the position is ignored.
                ListSelectorPage(
                    container as ViewPager,
                    globalFilterItem,
                    null,
                    listSelectorViewContainer,
                    null,
                    FilterCondition.Equals,
                    null,
                    reportFilterItems,
                    selectedLabels,
                    null,
                    disabled,
                    selectAllOnly)
            } else {
                // Position indexes into all FilterCondition values. Text-style conditions get a
                // text page, and comparison conditions get a list page that also receives the
                // FragmentManager.
                when (val textOperator: FilterCondition = FilterCondition.values()[position]) {
                    FilterCondition.Contains, FilterCondition.DoesNotContain, FilterCondition.StartsWith -> TextGlobalFilterItem(
                        container as ViewPager,
                        globalFilterItem,
                        null,
                        null,
                        textOperator,
                        selectedLabels.map { it.value }.toSet())
                    FilterCondition.LesserThan, FilterCondition.LesserThanOrEqual, FilterCondition.GreaterThan, FilterCondition.GreaterThanOrEqual, FilterCondition.Equals, FilterCondition.NotEquals -> ListSelectorPage(
                        container as ViewPager,
                        globalFilterItem,
                        null,
                        listSelectorViewContainer,
                        null,
                        textOperator,
                        null,
                        reportFilterItems,
                        selectedLabels,
                        fragmentManager)
                }
            }
        } else {
            // Position is turned into a dimension operator. Equals and NotEquals list the label
            // values, Contains gets a text page, and the null checks get a page with no values.
            when (val filterOperator: DimensionFilterOperator = DimensionFilterOperator.byOrdinal(position)) {
                DimensionFilterOperator.Equals, DimensionFilterOperator.NotEquals -> ListSelectorPage(
                    container as ViewPager,
                    globalFilterItem,
                    presenter,
                    listSelectorViewContainer,
                    filterOperator,
                    null,
                    labelValues,
                    null,
                    selectedLabels,
                    null)
                DimensionFilterOperator.Contains -> TextGlobalFilterItem(
                    container as ViewPager,
                    globalFilterItem,
                    presenter,
                    filterOperator,
                    null,
                    selectedLabels.map { it.value }.toSet())
                DimensionFilterOperator.IsNull, DimensionFilterOperator.IsNotNull -> EmptyListFilterItem(globalFilterItem, presenter)
                    .apply { operator = filterOperator }
                    .apply {
                        // Inflated without attaching, because the shared addView below attaches
                        // every page's view.
                        view = LayoutInflater.from(container.context).inflate(R.layout.filter_empty, container, false)
                    }
            }
        }

        container.addView(editorView.view)
        return editorView
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // Pages are matched by view identity, which holds because each editor's view is the one
        // added in instantiateItem.
        return (item as GlobalFilterEditor).view == view
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // Cached before calling super so that editor reflects the page the user now sees.
        primaryItem = item as GlobalFilterEditor
        super.setPrimaryItem(container, position, item)
    }
}
