/*
 * Click handler for the dimension filter screen, built with a fragment and a switchIndex that
 * picks its job. switchIndex 0 pops the navigation back stack. Any other value reads the operator
 * and values from the pager adapter's editor and applies them to the view model's selected filter
 * item. It then dismisses the enclosing bottom sheet, signals that a filter was applied and clears
 * the selection.
 */
package app.navigation5;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterEditor;
import com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterPagerAdapter;
import com.salesforce.easdk.impl.ui.report.model.ReportFilterItem;
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDimensionFragment;
import com.salesforce.easdk.impl.ui.report.view.ReportBottomSheet;

import java.util.List;

import app.filter.date.DelegatingReportFilterItem;
import app.filter.date.FilterCondition;
import app.filter.date.LightningReportFilterItem;
import app.filter.date.PicklistFilter;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final /* synthetic */ class DimensionFilterClickListener implements View.OnClickListener {
    public final /* synthetic */ OAReportFilterDimensionFragment fragment;
    public final /* synthetic */ int switchIndex;

    public /* synthetic */ DimensionFilterClickListener(OAReportFilterDimensionFragment oAReportFilterDimensionFragment, int i) {
        this.switchIndex = i;
        this.fragment = oAReportFilterDimensionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OAReportFilterDimensionFragment this$0 = (OAReportFilterDimensionFragment) this.fragment;
        switch (this.switchIndex) {
            case 0:
                KProperty[] $delegatedProperties0 = OAReportFilterDimensionFragment.delegatedProperties;
                FragmentKt.findNavController(this$0).popBackStack();
                return;
            default:
                KProperty[] $delegatedProperties = OAReportFilterDimensionFragment.delegatedProperties;
                // If the pager's adapter is not a GlobalFilterPagerAdapter, including when it is
                // null, the click does nothing.
                PagerAdapter adapter = this$0.getBinding().valuesView.getAdapter();
                GlobalFilterPagerAdapter globalFilterPagerAdapter = null;
                if (adapter instanceof GlobalFilterPagerAdapter) {
                    globalFilterPagerAdapter = (GlobalFilterPagerAdapter) adapter;
                }
                if (globalFilterPagerAdapter != null) {
                    GlobalFilterEditor adapterEditor = globalFilterPagerAdapter.editor;
                    // When the editor is null or its textOperator is null, the handler returns
                    // before applying anything and leaves the sheet open.
                    FilterCondition condition = adapterEditor != null ? adapterEditor.textOperator : null;
                    if (condition != null) {
                        List values = adapterEditor != null ? adapterEditor.getValues() : null;
                        // Null values become an empty list, so the apply calls always receive a
                        // list.
                        if (values == null) {
                            values = CollectionsKt.emptyList();
                        }
                        ReportFilterItem selectedFilterItem = this$0.getViewModel().getSelectedFilterItem();
                        // Only these two item kinds are applied; any other selected item, or none,
                        // skips straight to dismissing the sheet.
                        if (selectedFilterItem instanceof DelegatingReportFilterItem) {
                            this$0.getViewModel().applyJsFilter(((DelegatingReportFilterItem) selectedFilterItem).jsFilterItem, condition.operator.getCode(), values);
                        } else if (selectedFilterItem instanceof LightningReportFilterItem) {
                            // For a standard filter the condition is replaced by null when
                            // building the PicklistFilter. The navigation arguments also supply
                            // the index passed to applyLightningFilter.
                            PicklistFilter filter = new PicklistFilter((LightningReportFilterItem) selectedFilterItem, this$0.getNavArgs().getStandardFilter() ? null : condition, values);
                            this$0.getViewModel().applyLightningFilter((LightningReportFilterItem) selectedFilterItem, this$0.getNavArgs().getIndex(), filter);
                        }
                        // The sheet is dismissed, onFilterApplied runs, and only then is the
                        // selection cleared, after the apply call above has already read it.
                        ReportBottomSheet.Companion.findBottomSheet(this$0).dismiss();
                        this$0.getViewModel().onFilterApplied();
                        this$0.getViewModel().setSelectedFilterItem(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
