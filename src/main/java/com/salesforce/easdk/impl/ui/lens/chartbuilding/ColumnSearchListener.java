/*
 * Filters the dialog's emptyItems against a query using WaveValue.matches and pushes the matches
 * to the list view. When no list view is attached, the display is left unchanged.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView;

import app.list.selector.ListSelectorDialogBase;

import java.util.List;

public class ColumnSearchListener extends ListSelectorDialogBase {
	@Override
	public final void applyQuery(String query) {
		List<WaveValue> items = WaveValue.matches(query, this.emptyItems);
		ListSelectorView view = this.listView;
		if (view != null) {
			view.updateDisplayedValues(items);
		}
	}
}
