/*
 * Adds search to a paging list by swapping the list's URI: a trimmed term maps to getSearchUri,
 * and clearing maps back to getBaseUri. Searches come in through an editor action or
 * performSearch, pass setSearchTerm's duplicate filter, and then hide the keyboard and start a
 * render. The action bar's search field is found lazily and cached in searchEditText. That cache
 * is cleared when the activity is created again, and the lookup is retried on resume and on each
 * search until it succeeds.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.ChatterScreen;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Base Fragment for list fragments that have search capabilities (URI based)
 *
 */
public abstract class SearchableListFragment extends PagingListFragment implements TextView.OnEditorActionListener, SearchableFragment {
    static Logger logger = LogFactory.getLogger(SearchableListFragment.class);
    protected EditText searchEditText;
    /**
     * -1 until the first search. Kept in uptime milliseconds, the time base shared by
     * SystemClock.uptimeMillis and KeyEvent event times.
     */
    private long lastSearchTime = -1;

    /**
     * Null whenever no search is active, which resetSearchResultsIfActive relies on.
     */
    protected String searchTerm;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the cached field so the next resume looks it up in the new activity's action bar.
        searchEditText = null;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    protected abstract Uri getSearchUri(String searchTerm);

    protected abstract Uri getBaseUri();

    /**
     * Returns true only when the URI was set and the caller should render. "  acme " becomes
     * "acme", and "   " becomes null.
     */
    public boolean setSearchTerm(String searchTerm, @Nullable KeyEvent event) {
        if (searchTerm == null) {
            this.searchTerm = null;
        } else {
            this.searchTerm = searchTerm.trim();
            if (this.searchTerm.length() == 0) {
                this.searchTerm = null;
            }
        }

        long eventTime;
        if (event == null) {
            eventTime = SystemClock.uptimeMillis();
        } else {
            eventTime = event.getEventTime(); 
        }

        // skip a repeated search issued within 5 seconds while already on that search's uri
        Uri searchUri = getSearchUri(this.searchTerm);
        // With a last search at 10000 and the same URI requested at 13000, the gap of 3000 is
        // under 5000 and the search is skipped; at 16000 it runs.
        if ((getUri() != null) && getUri().equals(searchUri) && (eventTime - lastSearchTime < 5000)) {
            logger.logp(Level.INFO, this.TAG, "setSearchTerm", "Skipping dup search");
            return false;
        } else {
            logger.logp(Level.INFO, this.TAG, "setSearchTerm", "Searching");
            // Only searches that run move the timestamp, so skipped repeats do not extend the
            // window.
            lastSearchTime = eventTime;
            setUri(searchUri);
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        initSearchTextIfNeeded();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A null event alone triggers the search, and short-circuiting keeps getKeyCode from being
        // called on it. Returning true consumes every action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // The term is the text of the field whose search fired (the list's own search field,
            // or the action bar's, when the list has none)
            performSearch(v.getText().toString(), event);
            hideKeyboard();
        }
        return true;
    }

    protected void initSearchTextIfNeeded() {
        if (searchEditText == null) {
            initSearchText();
        }
    }

    private void initSearchText() {
        Activity activity = getActivity();

        if (activity instanceof ChatterScreen) {
            MenuItem searchItem = ((ChatterScreen)getActivity())
                    .findMenuItem(R.id.cb__action_search);

            if (searchItem != null) {
                // The platform's search text id is looked up by name and is 0 when absent. The
                // field then stays null and is looked up again later.
                int textViewResId = getResources().getIdentifier("android:id/search_src_text", null, null);

                if (textViewResId != 0) {
                    searchEditText = (EditText) searchItem.getActionView().findViewById(textViewResId);
                }
            }
        }
    }

    @Override
    public void performSearch(String searchTerm, KeyEvent event) {
        initSearchTextIfNeeded();

        // On a skipped duplicate there is no render, and the keyboard is left as it is.
        if (setSearchTerm(searchTerm, event)) {
            hideKeyboard();
            View view = getView();
            view.requestFocus();
            startRender();
        }
    }

    protected void hideKeyboard() {
        View view = getView();

        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void resetSearchResults() {
        clearSearchTerm();
        // The URI is reset first so the refresh loads the base list.
        refresh();
    }

    public void clearSearchTerm() {
        // Resets the URI without reloading; callers refresh themselves, as resetSearchResults
        // does.
        searchTerm = null;
        setUri(getBaseUri());
    }

    protected int getLoadingString() {
        return R.string.loading;
    }

    /**
     * Clear the search results if in search state meaning a search term has been specified.
     *
     * @return true if the search results were reset
     */
    public boolean resetSearchResultsIfActive() {
        if (searchTerm != null) {
            resetSearchResults();
            return true;
        }
        return false;
    }


    /**
     * A tap on a list's search field: the field takes the focus and the keyboard opens for it.
     */
    public static class SearchClickListener implements View.OnClickListener {
        /**
         * Uses only the tapped view, so one instance can serve any search field.
         */
        @Override
        public void onClick(View v) {
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
