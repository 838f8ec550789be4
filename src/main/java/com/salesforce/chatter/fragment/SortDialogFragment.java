/*
 * Shows a modal single-choice list of sort orders and reports a changed choice to a listener.
 * getInstance puts the item labels and the checked index in the fragment arguments and sets the
 * listener directly on the instance. onCreateDialog copies the labels into the inherited
 * dialogList before the superclass builds the dialog, and onCreateView marks the checked row. Sort
 * indexes and list rows differ by one in both directions.
 */
package com.salesforce.chatter.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;

import java.util.ArrayList;

/**
 * {@link P1ModalDialog} implementation for choosing a sort order.
 */
public class SortDialogFragment extends P1ModalDialog<String> {
    private static final String ARG_ITEMS = "arg_items";
    private static final String ARG_CHECKED_ITEM = "arg_checked_item";

    public static SortDialogFragment getInstance(String[] sortItems, int checkedItem, OnSortOrderChangedListener updateListener) {
        SortDialogFragment fragment = new SortDialogFragment();

        // A freshly constructed fragment normally has no arguments, so a new Bundle is made; the
        // listener is not put in it and lives only on this instance.
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        arguments.putStringArray(ARG_ITEMS, sortItems);
        arguments.putInt(ARG_CHECKED_ITEM, checkedItem);

        fragment.updateListener = updateListener;

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * to notify parents when sort order changes
     */
    public interface OnSortOrderChangedListener {
        /**
         * a new sort order was chosen
         * @param position the index of the new chosen sort order
         */
        void onSortOrderChanged(final int position);
    }

    /**
     * Only getInstance sets this, so it is null when the framework recreates the fragment through
     * the no-argument constructor; onResume relies on that.
     */
    private OnSortOrderChangedListener updateListener;

    public SortDialogFragment() {
        super(R.string.cb__sort_order_title, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogList = new ArrayList<String>();
        for (String item : getArguments().getStringArray(ARG_ITEMS)) {
            dialogList.add(item);
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        TextView dismissTopBar = (TextView) root.findViewById(R.id.modalTopBar);
        if (dismissTopBar != null) {
            dismissTopBar.setContentDescription(getResources().getString(R.string.close));
        }

        ListView listView = (ListView) root.findViewById(R.id.modalItems);
        Bundle arguments = getArguments();

        if (listView != null && arguments != null) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // Adds one to turn the sort index into a list row, e.g. checked index 2 checks row 3.
            listView.setItemChecked(arguments.getInt(ARG_CHECKED_ITEM) + 1, true);
        }

        return root;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // we subtract one because the first list position is not a sort item
        int sortIndex = position - 1;

        Bundle arguments = getArguments();
        // Choosing the order that is already checked only dismisses; e.g. with checked index 1,
        // tapping row 2 gives sortIndex 1 and no callback.
        if ((arguments != null) &&
                (sortIndex != arguments.getInt(ARG_CHECKED_ITEM, -1)) &&
                updateListener != null) {
            updateListener.onSortOrderChanged(sortIndex);
        }

        dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.ac__modal_dialog_list_screen;
    }

    @Override
    public int getListLayout() {
        return R.layout.ac__modal_dialog_radio_item;
    }

    @Override
    public void onResume() {
        // With no listener a choice could not be reported, so the dialog closes itself instead of
        // staying on screen.
        if (updateListener == null) {
            dismiss();
        }
        super.onResume();
    }
}
