/*
 * Shows a searchable list selector inside a dialog. onCreateView inflates the layout, puts a
 * ListSelectorView into a flipper, and wires the search box, tab bar and action button to
 * listeners. Tab 0 shows all values and the other tab shows the current selection; a query of two
 * or more characters filters whichever set is shown. When the shown list is empty, the flipper
 * switches to a status view. items, selectMode and queryHint must be set before the view is
 * created, because selectMode is dereferenced without a check.
 */
package app.list.selector;

import app.calendar.local.TaggedCallback;
import app.databinding.TabsButtonBindingBase;
import app.dispatch.ClickHandler;
import app.dispatch2.ClickDispatcher;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.easdk.impl.data.SelectMode;
import com.salesforce.easdk.impl.ui.common.ListSelectorUserActionListener;
import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView;
import dashboard.visualization.StyledDialogFragment;

import java.util.Collections;
import java.util.List;

public abstract class ListSelectorDialogBase extends StyledDialogFragment implements ListSelectorView.ListSelectorViewContainer, TabLayout.OnTabSelectedListener {
    /**
     * Starts as an empty list and is passed to ListSelectorView as its first list argument.
     */
    public List emptyItems;
    public List items;
    public String queryHint;
    public SelectMode selectMode;
    public TabsButtonBindingBase binding;
    public ListSelectorView listView;
    public ListSelectorUserActionListener userActionListener;
    public boolean allowMultiSelect;
    public boolean searchAutoFocus;

    public ListSelectorDialogBase() {
        emptyItems = Collections.EMPTY_LIST;
    }

    /**
     * Subclasses apply a search string here. SearchQueryListener calls this once the query reaches
     * two characters.
     */
    public abstract void applyQuery(String str);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the dialog is being recreated, so it is dismissed instead of
        // restored.
        if (bundle != null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        m8_2.d(this, "onCreateView", "onCreateView called");
        // The binding is stored so that later callbacks can reach its views. It stays non-null
        // until onDestroyView.
        View rootView = (this.binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.tcrm_fragment_list_selector, viewGroup, false, null)).e;
        ListSelectorView listSelectorView = this.listView = new ListSelectorView(requireContext(), this.emptyItems, this, this.selectMode.isMultiSelect(), this.selectMode.isSelectionRequired(), this.items);
        this.binding.mFlipper.addView(listSelectorView);
        // Index 1 is the list shown by default. onDisplayContentView switches to index 0 when
        // there is nothing to show.
        this.binding.mFlipper.setDisplayedChild(1);
        this.binding.mTabLayout.addOnTabSelectedListener(this);
        SearchView searchView = this.binding.mSearchView;
        searchView.setQueryHint(this.queryHint);
        TabsButtonBindingBase currentBinding = this.binding;
        TextView textView = currentBinding.mEmptyTextView;
        textView.setText(this.queryHint);
        // With auto-focus, the hint label is hidden (8 is View.GONE) and the search box opens
        // expanded and ready for input.
        if (this.searchAutoFocus) {
            textView.setVisibility(8);
            searchView.setFocusable(true);
            searchView.setIconified(false);
        }
        View actionButton = currentBinding.mActionButton;
        // 0 is View.VISIBLE, so the action button is always shown.
        actionButton.setVisibility(0);
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        searchView.setOnCloseListener(new TaggedCallback(3, this, searchView, textView));
        searchView.setOnSearchClickListener(new ClickHandler(textView, 12));
        actionButton.setOnClickListener(new ClickDispatcher(5, this, actionButton));
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not retained. Methods that read binding, such
        // as onTabSelected and onDisplayContentView, must not run after this.
        this.binding = null;
    }

    @Override
    public final void onDisplayContentView(List list) {
        // An empty result picks its icon and message from the current query. A non-empty query
        // selects one icon and a message formatted with that query. An empty query selects another
        // icon and one of two messages, depending on whether tab 0 is selected.
        if (list.isEmpty()) {
            String string = this.binding.mSearchView.getQuery().toString();
            int imageRes = TextUtils.isEmpty(string) ? R.drawable.home_list_error_producer_icon : R.drawable.debounced_lifecycle_collector_status_message;
            Resources resources = getResources();
            String message = !TextUtils.isEmpty(string) ? resources.getString(R.string.list_selector_dialog_base_text_3, string)
                    : this.binding.mTabLayout.getSelectedTabPosition() == 0 ? resources.getString(R.string.list_selector_dialog_base_text)
                    : resources.getString(R.string.list_selector_dialog_base_text_2);
            StatusMessage statusMessage = new StatusMessage("", imageRes, R.color.state_int, message);
            this.binding.mStateView.render(statusMessage);
            this.binding.mFlipper.setDisplayedChild(0);
            return;
        }
        this.binding.mFlipper.setDisplayedChild(1);
    }

    @Override
    public final void onListItemSelected(List list, int i) {
        // The dialog is dismissed before the listener runs. With no listener set, the choice is
        // simply dropped.
        dismiss();
        ListSelectorUserActionListener listSelectorUserActionListener = this.userActionListener;
        if (listSelectorUserActionListener != null) {
            listSelectorUserActionListener.onListItemSelected(list);
        }
    }

    @Override
    public final void onMultiListItemClicked(WaveValue waveValue) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ListSelectorView listSelectorView = this.listView;
        // listView is null before onCreateView, so a tab event at that point does nothing.
        if (listSelectorView != null) {
            boolean showAll = tab.getPosition() == 0;
            String string = this.binding.mSearchView.getQuery().toString();
            List values = showAll ? listSelectorView.allValues : listSelectorView.getSelectedValues();
            // Filtering starts at two characters, the same threshold SearchQueryListener uses. For
            // example, "a" shows the whole set, while "ab" filters it through WaveValue.matches.
            if (string.length() >= 2) {
                values = WaveValue.matches(string, values);
            }
            listSelectorView.updateDisplayedValues(values);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
