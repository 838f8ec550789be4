/*
 * Reacts to the filter operator spinner of a DimensionFilterPanel. It stores the operator picked
 * by position and empties the selected values when the operator changes from Contains to another
 * one. It then flips the panel to the child view for that operator and takes focus off the search
 * input.
 */
package com.salesforce.easdk.impl.ui.lens.filter;

import app.filter.ui.FlowViewHolder;

import android.view.View;
import android.widget.AdapterView;

import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator;

import kotlin.NoWhenBranchMatchedException;

public final class FilterOperatorSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DimensionFilterPanel panel;

    public FilterOperatorSelectionListener(DimensionFilterPanel dimensionFilterPanel) {
        this.panel = dimensionFilterPanel;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DimensionFilterPanel panel = this.panel;
        DimensionFilterOperator previousOperator = panel.operator;
        // The spinner position is passed straight to byOrdinal, so the spinner's entry order and
        // that mapping have to line up.
        panel.operator = DimensionFilterOperator.Companion.byOrdinal(position);
        // Values gathered under Contains are dropped when moving to another operator, while a
        // switch such as Equals to NotEquals keeps them.
        if (previousOperator == DimensionFilterOperator.Contains && panel.operator != DimensionFilterOperator.Contains) {
            panel.selectedValues.clear();
        }
        int viewIndex = 1;
        switch (panel.operator) {
            case Equals:
            case NotEquals:
                break;
            case Contains:
                viewIndex = 2;
                break;
            case IsNull:
                viewIndex = 3;
                break;
            case IsNotNull:
                viewIndex = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        panel.flipper.setDisplayedChild(viewIndex);
        panel.getSearchViewHolder().getSearchInput().clearFocus();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
