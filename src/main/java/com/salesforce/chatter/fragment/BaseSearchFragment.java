package com.salesforce.chatter.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.component.AppComponentHolder;
import app.log.AppLogger;
import app.log.KeyboardHelper;

import com.salesforce.chatter.R;

import javax.inject.Inject;

/**
 * This class serves as a helper to enable searching within a given fragment.
 * Once you instantiate this class in your fragment, you just need to have your fragment
 * call {@see performSearch} from a text editor or action bar action
 *
 *
 */
public abstract class BaseSearchFragment extends PagedListFragment implements TextView.OnEditorActionListener, SearchableFragment {

	@Inject
	KeyboardHelper inputMethodHelper;
	public Menu optionsMenu;

	public long lastSearchTime = -1;
	public String searchTerm;
	public EditText searchEditText;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Call Super
		super.onCreate(savedInstanceState);
		AppComponentHolder.component().inject(this);

		// Populate from saved bundle.
		if (savedInstanceState != null) {
			this.searchTerm = savedInstanceState.getString("searchTerm");
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		// Call super.
		super.onActivityCreated(savedInstanceState);

		// Null reference for search edit text.
		this.searchEditText = null;

	}

	@Override
	public void onResume() {
		// Call Super.
		super.onResume();

		// We need to find the search pane text edit field on every resume.
		findSearchEditText();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		// Call Super.
		super.onSaveInstanceState(outState);

		// Save the search term.
		outState.putString("searchTerm", this.searchTerm);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		// Save Action Bar Menu for future reference.
		this.optionsMenu = menu;

		// Call Super.
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {

		// Proceed only if search actually occurred.
		if (actionId == EditorInfo.IME_ACTION_SEARCH || event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			// Perform text search.
			performSearch(this.searchEditText.getText().toString(), event);

			// Hide soft keyboard.
			this.inputMethodHelper.hideKeyboard(this.getView());
		}
		return true;
	}

	public abstract Uri baseUri();
	public abstract Uri searchUri(String searchTerm);


	/**
	 * Attempt to find the searchtext from the menu item
	 */
	public final void findSearchEditText() {

		// Check if we don't already have edit text defined.
		if (this.searchEditText == null) {

			// Get search Menu Item.
			MenuItem searchMenuItem = null;
			if (this.optionsMenu != null) {
				searchMenuItem = this.optionsMenu.findItem(R.id.search);
			}


			// If we found the edit text field, save reference for later.
			if (searchMenuItem != null) {

				// Get on-screen resource identifier for edit text.
				final int searchId = this.getResources().getIdentifier("android:id/search_src_text", null, null);

				// If we found an identifier, save reference for later.
				if (searchId != 0) {

					// Save edit text reference for later
					this.searchEditText = (EditText) searchMenuItem.getActionView().findViewById(searchId);
				}
			}
		}
	}

	@Override
	public void resetSearchResults() {
		this.clearSearchAndReload();
		this.refresh();
	}

	@Override
	public void performSearch(final String searchString, final KeyEvent keyEvent) {
		// Force search field lookup again.
		this.findSearchEditText();

		// Save passed-in parameter.

		if (searchString == null) {
			this.searchTerm = null;
		} else {
			// Blank input trims to empty and is stored as null, meaning no search term.
			this.searchTerm = searchString.trim();
			if (this.searchTerm.length() == 0) {
				this.searchTerm = null;
			}
		}

		final long curTime;

		// Key event times and uptimeMillis share the uptime clock, so both can be compared with
		// lastSearchTime.
		if (keyEvent == null) {
			curTime = SystemClock.uptimeMillis();
		} else {
			curTime = keyEvent.getEventTime();
		}

		// Built once: a global search's searchUri takes the next types on each call.
		final Uri searchUri = this.searchUri(this.searchTerm);
		// A search within 5000 ms of the last one is skipped while the current uri already equals the
		// requested search uri; for example at 1000 ms with lastSearchTime 0 it is dropped.
		if ((this.mURI != null) && this.mURI.equals(searchUri) && (curTime - this.lastSearchTime < 5000)) {
			// Log for informational purpose
			AppLogger.logDebug("Skipping dup search");
			return;
		}

		AppLogger.logDebug("Searching");
		// Updated only when a search really runs, so skipped attempts do not extend the window.
		this.lastSearchTime = curTime;
		this.setUri(searchUri);

		// Hide soft Keyboard
		this.inputMethodHelper.hideKeyboard(this.getView());

		this.startLoader();

	}

	public void clearSearchAndReload() {
		// Clear search term.
		this.searchTerm = null;
		// Does not start the loader; resetSearchResults follows this with refresh.
		this.setUri(this.baseUri());
	}
}
