package com.salesforce.easdk.impl.ui.widgets.list;

import com.salesforce.chatter.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.data.WaveValue;

import app.list.selector.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List items can be single or multi-selectable. When items are single-selectable, only one item
 * may be selected at a time via radio buttons. When items are multi-selectable, multiple items
 * may be selected at the same time via check boxes.
 */
@SuppressLint("ViewConstructor")
public class ListSelectorView extends LinearLayout {

    public RecyclerView recyclerView;
    public ListSelectorViewContainer container;
    public boolean multiSelect;
    public boolean keepOneSelected;
    public List<WaveValue> orderedSelectedValues;
    /**
     * Both lists start out as the same immutable empty list. setValues replaces them with mutable
     * lists and sets container, so it must run before updateDisplayedValues, which calls container
     * and adds to allValues.
     */
    @NonNull public List<WaveValue> allValues = Collections.emptyList();
    @NonNull public List<WaveValue> visibleValues = allValues;

    /**
     * This constructor adds no divider and sets no values or container; setValues must be called
     * before the list shows data.
     */
    public ListSelectorView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        setupRecyclerView(context, false);
    }

    /**
     * Constructs a new {@link ListSelectorView} that populates itself from the given list of values.
     * Items in the list will be copied and stored in allValues prior to anything
     * being rendered.
     *
     * @param context                 the view context.
     * @param values                  the list of {@link WaveValue}s to display.
     * @param container               the {@link ListSelectorViewContainer}.
     * @param multiSelect             whether to present multiple or single selections.
     * @param keepOneSelected         whether to keep at least one item selected.
     * @param orderedSelectedValues   the previous selected values (can be empty).
     */
    public ListSelectorView(final Context context,
                            List<WaveValue> values,
                            ListSelectorViewContainer container,
                            boolean multiSelect,
                            boolean keepOneSelected,
                            List<WaveValue> orderedSelectedValues) {
        super(context);
        setupRecyclerView(context, true);
        setValues(values, container, multiSelect, keepOneSelected);
        // The caller's list is stored, not copied. Selection changes made in ValueViewHolder add
        // to and remove from that same list. It may be null, in which case no order is tracked.
        this.orderedSelectedValues = orderedSelectedValues;
    }

    /**
     * Sets the list of values and the behavior of this {@link ListSelectorView}. Sets the passed in List
     * as the list of all values and adds all values to visibleValues.
     *
     * @param values          the list of values to show prior to any filtering
     * @param container       the container notified of list events.
     * @param multiSelect     whether the selection is single or multi.
     * @param keepOneSelected whether to keep at least one item selected.
     */
    public final void setValues(@NonNull List<WaveValue> values,
                                @NonNull final ListSelectorViewContainer container,
                                boolean multiSelect,
                                boolean keepOneSelected) {
        // visibleValues is a separate list, but the adapter receives that same object, so later
        // in-place changes to visibleValues show once the adapter is notified.
        this.allValues = WaveValue.createWaveValuesCopy(values);
        ArrayList<WaveValue> visible = new ArrayList<>(allValues);
        this.visibleValues = visible;
        this.container = container;
        this.multiSelect = multiSelect;
        this.keepOneSelected = keepOneSelected;
        recyclerView.setAdapter(new ValueAdapter(this, visible));
    }

    /**
     * Inflates the {@link RecyclerView} and adds it as a child.
     *
     * @param context The {@link Context} for the view.
     * @param addItemDecoration whether to add a divider decoration.
     */
    public final void setupRecyclerView(final Context context, boolean addItemDecoration) {
        //inflate the view and add it as a child
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.list_selector_view_recycler_view, this, false);
        // The RecyclerView's own size does not depend on its item count.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (addItemDecoration) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, 0, 0, true));
        }
        // The RecyclerView is inflated with attachToRoot false, so it has to be added here.
        addView(recyclerView);
    }

    /**
     * Updates the displayed values with the information contained in {@code filteredItems}.  Given a
     * list of filtered items, this method will walk the list, and update the existing list.  All
     * entries that are not currently present in the list being rendered will be added.
     *
     * @param filteredItems the filtered items.
     */
    public final void updateDisplayedValues(final List<WaveValue> filteredItems) {
        // The container hears about the items before the lists change.
        container.onDisplayContentView(filteredItems);
        // The list is cleared in place because the adapter holds this same list object.
        visibleValues.clear();
        for (WaveValue value : filteredItems) {
            // Matching relies on WaveValue equality. A matched entry keeps its identity in
            // allValues and takes the filtered item's selected state. An unmatched item is copied
            // and appended, so allValues only grows. A value repeated in filteredItems maps to the
            // same entry and appears twice in visibleValues.
            int index = allValues.indexOf(value);
            if (index >= 0) {
                final WaveValue v = allValues.get(index);
                v.setSelected(value.isSelected());
                visibleValues.add(v);
            } else {
                WaveValue w = new WaveValue(value);
                allValues.add(w); //add the new WaveValue to the list of all items
                visibleValues.add(w); //add the new WaveValue to the list of visible items
            }
        }

        final ValueAdapter adapter = (ValueAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // For an adapter created by setValues, items is already this list; the reassignment
            // keeps them aligned.
            adapter.items = visibleValues; //update the list of values in the adapter
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the full, unfiltered, list of {@link WaveValue}s.
     *
     * @return the full, unfiltered, list of {@link WaveValue}s.
     */
    @NonNull
    public List<WaveValue> getAllValues() {
        return allValues;
    }

    /**
     * Returns the number of selected {@link WaveValue}s in the list.
     *
     * @return the number of selected {@link WaveValue}s in the list.
     */
    public int getNumberOfSelected() {
        // Counts visible values only. Example: with three selected values, one of them filtered
        // out, this returns 2.
        int count = 0;
        for (WaveValue value : visibleValues) {
            if (value.isSelected()) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Gets ordered selected values.
     *
     * @return ordered selected values.
     */
    @Nullable
    public List<WaveValue> getOrderedSelectedValues() {
        return orderedSelectedValues;
    }

    /**
     * Returns list of all {@link WaveValue}s that have been selected.
     *
     * @return list of all {@link WaveValue}s that have been selected.
     */
    @NonNull
    public List<WaveValue> getSelectedValues() {
        // Scans allValues, so selected values hidden by the current filter are included.
        ArrayList<WaveValue> selected = new ArrayList<>();
        for (WaveValue value : allValues) {
            if (value.isSelected()) {
                selected.add(value);
            }
        }
        return selected;
    }

    /**
     * All values are deselected, including a selected value hidden by a filter. A
     * null value leaves no value selected. The container is notified only when an adapter
     * exists, and it receives the adapter's whole item list, not just the selected values.
     */
    public static void selectValue(ListSelectorView listView, WaveValue value, int position) {
        //deselect all items, visible or not
        for (WaveValue v : listView.allValues) {
            v.setSelected(false);
        }

        if (value != null) {
            value.setSelected(true);
        }

        final ValueAdapter adapter = (ValueAdapter) listView.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            listView.container.onListItemSelected(adapter.items, position);
        }
    }

    public interface ListSelectorViewContainer {

        /**
         * Notifies the container of the items about to be displayed.
         *
         * @param filteredItems the filtered items.
         */
        default void onDisplayContentView(@NonNull List<WaveValue> filteredItems) {

        }

        /**
         * Notifies the container that a radio button in a selectable list has been selected.
         *
         * @param selectedItems    the selected {@link WaveValue}s.
         * @param selectedPosition the adapter position of the selected {@link WaveValue}.
         */
        void onListItemSelected(@NonNull List<WaveValue> selectedItems, int selectedPosition);

        /**
         * Notifies the container when a multi-selectable list item is selected or unselected.
         */
        void onMultiListItemClicked(@NonNull WaveValue value);

    }
}
