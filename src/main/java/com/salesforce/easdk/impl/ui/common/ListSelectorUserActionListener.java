package com.salesforce.easdk.impl.ui.common;

import com.salesforce.easdk.impl.ui.widgets.list.ListWidget;

import java.util.List;

/**
 * Receives what the user does in a list selector: the values picked, the list widget picked, and
 * the searches typed.
 */
public interface ListSelectorUserActionListener {

    /** Called with the picked values (wave values of the list). */
    void onListItemSelected(List selectedValues);

    void onListWidgetSelected(ListWidget listWidget);

    void performSearch(String query);
}
