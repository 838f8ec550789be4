/*
 * Shows a search box over a list of people and groups. The list adapter is owned by a retained
 * FileShareStateFragment found by tag, so results and share state outlive this fragment. Typing
 * filters the adapter. While the adapter is empty, the list is swapped for a searching indicator
 * until the adapter reports a change. The adapter gets its RestClient once the activity reports
 * authentication.
 */
package com.salesforce.chatterbox.lib.ui.share;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.ActivityEventsObservable;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.ChatterboxListFragment;

/**
 * Lets the user search for people and groups to share a file with.
 */
public class FileShareFragment extends ChatterboxListFragment
        implements RestClientCallback, TextWatcher {
    private FileShareStateFragment state;
    private EditText searchText;
    private View searchingView;

    /**
     * Runs when the adapter's data changes: it shows the list again, hides the searching view and
     * posts a loaded-data event keyed by the activity's hash code.
     */
    private DataSetObserver adapterWatcher = new DataSetObserver() {
        @Override
        public void onChanged() {
            getListView().setVisibility(View.VISIBLE);
            searchingView.setVisibility(View.GONE);
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.SearchAndShareLoadedDataChanged,
                    "FileShareFragment.adapterWatcher.onChanged", getActivity().hashCode());
        }
    };
    
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The state fragment must already be added under the tag FileShare_State, or state is null
        // and every later use of it throws.
        state = (FileShareStateFragment) getActivity().getSupportFragmentManager().findFragmentByTag("FileShare_State");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle icicle) {
        View v = inflater.inflate(R.layout.cb__share_to, group, false);

        searchText = (EditText) v.findViewById(android.R.id.text1);
        searchText.addTextChangedListener(this);
        searchingView = v.findViewById(R.id.cb__searching);
        searchingView.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapter(state.getAdapter());
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.SearchAndShareLoadedDataChanged,
                "FileShareFragment.onViewCreated", getActivity().hashCode());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is registered only between onResume and onPause, so adapter changes while
        // paused do not touch this fragment's views.
        state.getAdapter().registerDataSetObserver(adapterWatcher);
        // The activity calls back authenticatedRestClient on this fragment once a client is
        // available.
        getChatterBoxActivity().whenAuthenticated(this);
    }

    @Override
    public void onPause() {
        state.getAdapter().unregisterDataSetObserver(adapterWatcher);
        super.onPause();
    }

    @Override
    public void authenticatedRestClient(RestClient client) {
        state.getAdapter().setRestClient(client);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The searching view appears only when no results are showing, so typing over existing
        // results keeps them visible.
        if (state.getAdapter().isEmpty()) {
            getListView().setVisibility(View.GONE);
            searchingView.setVisibility(View.VISIBLE);
        }

        // Text shorter than two characters filters with null. For example, "a" sends null while
        // "ab" sends the text.
        state.getAdapter().getFilter().filter(s.length() < 2 ? null : s);
    }
    
    @Override
    public void afterTextChanged(Editable s) { }

}
