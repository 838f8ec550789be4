/*
 * Search-and-share screen. Text typed in the EditText is passed to the search filter of the
 * adapter. That adapter is owned by the retained FileShareStateFragment, which is found under the
 * tag "FileShare_State". Because the adapter lives there, it and its share state survive the
 * recreation of this fragment's view. While resumed, this fragment observes the adapter and, once
 * authenticated, gives it a REST client; searches return nothing until that client is set.
 */
package fileshare;

import com.salesforce.chatter.R;
import app.observers.DataSetObserverAdapter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.rest.RestClientWrapper;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.ActivityEvent;
import com.salesforce.chatterbox.lib.ActivityEventsNotifier;
import com.salesforce.chatterbox.lib.ui.BaseChatterboxFragment;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;

public class FileShareFragment extends BaseChatterboxFragment
                               implements RestClientCallback, TextWatcher {
    /**
     * Registered in onResume and unregistered in onPause, so it is attached only while the
     * fragment is resumed.
     */
    public final DataSetObserverAdapter dataSetObserver = new DataSetObserverAdapter(this, 2);
    public FileShareStateFragment stateFragment;
    public View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.file_share_fragment, container, false);
        ((EditText) rootView.findViewById(android.R.id.text1)).addTextChangedListener(this);
        // The empty view starts hidden and is shown only by onTextChanged when the adapter has no
        // rows.
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity must add the FileShareStateFragment under this tag before this point,
        // because its adapter is used right away.
        stateFragment = (FileShareStateFragment) getActivity().getSupportFragmentManager().findFragmentByTag("FileShare_State");
        setAdapter(stateFragment.adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the list's adapter when it is null on resume.
        if (adapter == null) {
            setAdapter(stateFragment.adapter);
        }
        // Paired with the unregister call in onPause.
        stateFragment.adapter.registerDataSetObserver(dataSetObserver);
        ((ChatterboxActivity) getActivity()).whenAuthenticated(this);
    }

    @Override
    public void onPause() {
        stateFragment.adapter.unregisterDataSetObserver(dataSetObserver);
        super.onPause();
    }

    @Override
    public void authenticatedRestClient(RestClient client) {
        // A null client leaves the adapter without one, and performFiltering then returns null
        // results.
        RestClientWrapper restClient = client != null ? new RestClientWrapper(client) : null;
        stateFragment.adapter.restClient = restClient;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the activity's hash code as the event's identifier.
        ActivityEventsNotifier.instance.notifyObservers(ActivityEvent.SearchAndShareLoadedDataChanged, "FileShareFragment.onViewCreated", getActivity().hashCode());
    }

    @Override
    /** @see android.text.TextWatcher#onTextChanged(CharSequence, int, int, int) */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs before the new text is filtered, so it checks the rows left by the previous
        // query.
        if (stateFragment.adapter.isEmpty()) {
            clearList();
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // Text shorter than two characters becomes a null constraint, which makes the filter clear
        // the list. For example, "a" clears the list and "ab" searches for "ab".
        CharSequence search = s.length() < 2 ? null : s;
        stateFragment.adapter.searchFilter.filter(search);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
