/*
 * Shows file search results as a file list. Its loader queries a search URI built from the "query"
 * and "repositoryId" arguments, using the local search URI when offline and the server one
 * otherwise. The query is kept in the query field, restored from saved state or the arguments, and
 * restartLoader sends it in fresh arguments. A "Search Used" event is sent on a result click, or
 * on pause while no result was selected, and resultSelected keeps the two from both reporting the
 * same query.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.compose.material3.p0_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import analytics.events.BaseAnalytics;
import bundles.Params;
import util.StringUtils;
import app.files.db.FilesUris;
import androidx.loader.content.Loader;
import app.text2.StringHelper;
import analytics.Analytics;

import com.salesforce.util.DebugOverrides;
import com.salesforce.util.NetworkUtils;

import java.util.HashMap;

/**
 * The file search results fragment.
 */
public class SearchResultsFragment extends FileListFragment {

    public static final int UNSET = 0;
    public String query;
    /**
     * Set by a result click and reset by FileListActivity on a new query; onPause reports no
     * selection only while this is false.
     */
    public boolean resultSelected = false;

    @Override
    public final void onLoadFinished(Loader loader, Cursor data) {
        super.onLoadFinished(loader, data == null ? null : data);
        setLoading(false);

        // A missing or empty result shows the empty message in the status text once loading has
        // ended.
        if (data == null || data.getCount() == 0) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(R.string.search_results_empty);
        }
    }

    @Override
    public final void onListItemClick(ListView l, View view, int position, long id) {
        if (null != query) {
            HashMap map = p0_2.q("Result Selected", "Yes", "Result Selected Type", "File");
            // Ranking is the clicked position as ListView reports it, so position 2 reports "2".
            map.put("Result Selected Ranking", Integer.toString(position));
            map.put("Scope of Search", "File");
            BaseAnalytics.sendTaggedEvent(Analytics.getInstance(), "Search Used", map);
            resultSelected = true;
        }

        super.onListItemClick(l, view, position, id);
    }

    @Override
    public final boolean isSearchEnabled() {
        return true;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments, so a query that FileListActivity set
        // after creation survives recreation.
        query = savedInstanceState == null ? getArguments().getString("query") : savedInstanceState.getString("query");
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        String q = args.getString("query");
        String repoId = args.getString("repositoryId");
        Activity activity = getActivity();
        boolean useLocalSearch;
        // Without an activity the search goes to the server.
        if (activity == null) {
            useLocalSearch = false;
        } else {
            Boolean disableNetwork = (Boolean) DebugOverrides.getInstance()
                    .getValue("com.salesforce.chatterbox.lib.ui.list.C", "DisableNetwork");
            // With the network disabled no connectivity manager is passed, so the search runs locally
            useLocalSearch = !NetworkUtils.isConnected(Boolean.TRUE.equals(disableNetwork) ? null
                    : (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        }
        Uri.Builder builder;
        if (useLocalSearch) {
            builder = FilesUris.localSearchUri.buildUpon();
        } else {
            builder = FilesUris.serverSearchUri.buildUpon();
        }
        // A blank repository id adds no filter, so the search covers all files.
        if (!StringHelper.isBlank(repoId)) {
            builder.appendQueryParameter("repositoryId", repoId);
        }
        Uri queryUri = builder.appendQueryParameter("q", q)
                               .build();
        return new loader.CursorLoader2(getActivity(), queryUri, null, null, null, null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (controlFragment != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            a_2 transaction = StringUtils.newTransaction(childFragmentManager, childFragmentManager);
            transaction.r(controlFragment);
            transaction.o(true);
        }
        return view;
    }

    @Override
    public final void onPause() {
        if (null != query) {
            // Only a query with no clicked result reports a no-selection event here, so a click
            // followed by pause sends one event.
            if (!resultSelected) {
                HashMap map = p0_2.q("Result Selected", "No", "Result Selected Type", "No Result Selected");
                map.put("Result Selected Ranking", "No Result Selected");
                map.put("Scope of Search", "File");
                BaseAnalytics.sendTaggedEvent(Analytics.getInstance(), "Search Used", map);
            }
        }
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("query", query);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final int getEmptyMessageId() {
        return R.string.search_results_empty;
    }

    @Override
    public final void restartLoader() {
        String q = query;
        // New arguments are built from the current field values, so a query set on the field
        // reaches the loader; setLoading shows progress until onLoadFinished clears it.
        Bundle args = new Params().bundle;
        args.putString("query", q);
        args.putString("repositoryId", repositoryId);
        loaderIds.restartLoader(false, args);
        setLoading(true);
    }

    @Override
    public final boolean isRepositoryView() {
        return false;
    }

    @Override
    public final boolean showsAllFiles() {
        return false;
    }
}
