/*
 * Handles text changes in a ListSelectorDialogBase's search box. A query of two or more characters
 * is passed to the owner's applyQuery. Otherwise, when T5_2.a(str) returns true, the list is
 * rebuilt from the selected tab's values. Submitting the query only clears focus.
 */
package app.list.selector;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView;

import java.util.List;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ListSelectorDialogBase owner;
    public final SearchView searchView;

    public SearchQueryListener(ListSelectorDialogBase listSelectorDialogBase, SearchView searchView) {
        this.owner = listSelectorDialogBase;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        ListSelectorDialogBase listSelectorDialogBase = owner;
        // A null string skips the applyQuery branch and falls through to the T5_2.a check.
        if (str != null) {
            if (str.length() >= 2) {
                listSelectorDialogBase.applyQuery(str);
                return true;
            }
        }
        if (T5_2.a(str)) {
            ListSelectorView listSelectorView = listSelectorDialogBase.listView;
            if (listSelectorView != null) {
                // This reads the query again from the search box and repeats the owner's
                // onTabSelected logic: tab 0 uses all values, and any other tab uses the selected
                // values.
                boolean showAll = listSelectorDialogBase.binding.mTabLayout.getSelectedTabPosition() == 0;
                String query = listSelectorDialogBase.binding.mSearchView.getQuery().toString();
                List values = showAll ? listSelectorView.allValues : listSelectorView.getSelectedValues();
                if (query.length() >= 2) {
                    values = WaveValue.matches(query, values);
                }
                listSelectorView.updateDisplayedValues(values);
            }
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        searchView.clearFocus();
        // Returning false lets the SearchView run its default submit action after focus is
        // dropped.
        return false;
    }
}
