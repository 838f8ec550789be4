/*
 * Shows file search results. The query comes from the arguments, or from saved state after
 * recreation. Each search restarts the loaders with the query and, when available, the current
 * repository id. The loader then queries the server search URI when online, or the local search
 * URI otherwise. A progress indicator shows until loading finishes, and the empty text changes
 * when nothing matches. Analytics record a search as used when a result is clicked, and as
 * dismissed when the screen pauses with no click since the last search.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.View;
import android.widget.ListView;

import com.salesforce.android.common.os.Bundles;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.providers.FilesContract;
import com.salesforce.mocha.data.Repository;

/**
 * Search results fragment.
 */
public class SearchFragment extends FileListFragment {
    private String searchTerm;
    /**
     * Reset by search(), so each new query can be tagged once.
     */
    private boolean searchTagged = false;   // Flag to prevent double counting of search analytics tagging.

    public static SearchFragment newInstance(String query) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(SearchManager.QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority. Without it, the arguments set by newInstance must be
        // present.
        this.searchTerm = savedInstanceState == null ? getArguments().getString(SearchManager.QUERY) :
                savedInstanceState.getString(SearchManager.QUERY);
    }

    @Override
    public void onPause() {
        // Runs on every pause with a term set and no result clicked since the last search.
        if (searchTerm != null && !searchTagged) {
            // We've popped backwards out of the search screen, but didn't click on a search result.
            // So flag it as a search dismissal.
            ChatterBoxAnalytics.tagSearchDismissed(getActivity());
        }

        super.onPause();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (searchTerm != null) {
            // The clicked position is passed along to the analytics.
            ChatterBoxAnalytics.tagFileSearchUsed(getActivity(), position);
            searchTagged = true;
        }

        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so onCreate can restore the term after the fragment is recreated.
        outState.putString(SearchManager.QUERY, searchTerm);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean showListHeader() {
        return false;
    }

    /**
     * Search for files matching the given query.
     */
    void search(String query) {
        this.searchTerm = query;
        this.searchTagged = false;
        startSearchQuery();
    }

    @Override
    protected void initLoaders() {
        startSearchQuery();
    }

    private void startSearchQuery() {
        Bundle args = Bundles.makeBundle(SearchManager.QUERY, searchTerm);
        Activity activity = getActivity();
        // A repository id is added only when the host is a FileListActivity that has a current
        // repository.
        if (activity instanceof FileListActivity) {
            Repository repo = ((FileListActivity) activity).getCurrentRepository();
            if (repo != null) {
                args.putString("repositoryId", repo.id);
            }
        }
        // Restarting, rather than starting, makes the loader run again with the new arguments.
        loaders.restartLoaders(args);

        // Until the results arrive, the list appears empty.
        // So show a loading indicator.
        showSearchProgress(true);
    }

    private boolean hasConnectivity() {
        final Activity a = getActivity();
        // With no activity there is no connectivity service, so the search counts as offline and
        // stays local.
        if (a == null) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager)a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Search the server for the search term, or locally when offline.
        String searchTerm = args.getString(SearchManager.QUERY);
        String repoId = args.getString("repositoryId");

        Uri.Builder ub;
        // The choice is made each time a loader is created, so a search restarted after going
        // online queries the server.
        if (hasConnectivity()) {
            ub = FilesContract.SERVER_SEARCH.buildUpon();
        } else {
            //if we don't have connectivity, only attempt a local search.
            ub = FilesContract.LOCAL_SEARCH.buildUpon();
        }

        // A null or whitespace-only repository id is left out, so the search covers all
        // repositories.
        if (!TextUtil.isEmptyTrimmed(repoId)) {
            ub.appendQueryParameter("repositoryId", repoId);
        }
        // For example, the term "budget" with repository "r1" online gives SERVER_SEARCH with
        // "?repositoryId=r1&q=budget".
        final Uri fileSearch = ub.appendQueryParameter("q", searchTerm).build();
        // No projection, selection or sort order is given, so the provider decides the columns and
        // order.
        return new CursorLoader(getActivity(), fileSearch, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader, data);

        showSearchProgress(false); // Hide the loading progress indicator.

        // No results were returned.
        if (data == null || data.getCount() == 0) {
            setEmptyTextToNoResults();
        }
    }

    @Override
    protected boolean shouldHavePullToRefresh() {
        // Results come only from an explicit search, so refreshing and automatic server queries
        // are turned off.
        return false;
    }

    @Override
    protected boolean shouldAutoQueryServerData() {
        return false;
    }

    @Override
    protected int getLoadingString() {
        return R.string.cb__search_loading;
    }

    @Override
    protected int getNoResultsString() {
        return R.string.cb__no_files_found;
    }

    String getSearchTerm() {
        return searchTerm;
    }

    @Override
    protected boolean isSearchFragment() {
        return true;
    }
}
