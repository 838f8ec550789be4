package com.salesforce.chatterbox.lib.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

/**
 * Shared base type for the fragments of this package.
 */
public class BaseChatterboxFragment extends ListFragment {

    /** The view's list (android.R.id.list), set once the view is created. */
    public ListView listView;
    /** The adapter last given to the list. */
    public ListAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = getListView();
    }

    @Override
    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        super.setListAdapter(adapter);
    }

    public void setAdapter(ListAdapter adapter) {
        setListAdapter(adapter);
    }

    public void clearList() {
        setListAdapter(null);
    }
}
