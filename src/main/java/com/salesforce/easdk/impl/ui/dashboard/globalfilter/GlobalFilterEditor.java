/*
 * Base state for one global filter editor: the filter item, the dashboard presenter it reports to,
 * the chosen dimension and text operators, the selected values and its view, with subclasses
 * supplying getValues.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.view.View;

import app.filter.date.FilterCondition;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.Collections;
import java.util.List;

public abstract class GlobalFilterEditor {
    public final DashboardPresenter host;
    public final GlobalFilterItem item;
    public DimensionFilterOperator operator;
    public List selectedValues;
    public FilterCondition textOperator;
    public View view;

    public GlobalFilterEditor(GlobalFilterItem item, DashboardPresenter host) {
        // Selected values start as the shared immutable empty list, so a subclass must replace the
        // list rather than add to it.
        this.selectedValues = Collections.EMPTY_LIST;
        this.item = item;
        this.host = host;
    }

    public abstract List<String> getValues();
}
