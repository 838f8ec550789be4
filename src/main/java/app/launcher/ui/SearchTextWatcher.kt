/*
 * Handles text-change callbacks for several unrelated search inputs, picking its behaviour by the
 * kind given at construction and casting owner to the matching type. Kind 1 searches the app
 * launcher list after each change and toggles the field's end drawable. Kind 4 passes the new text
 * to a browse search view's callback. Kinds 2 and 3, and any kind outside 1 to 4, act in
 * onTextChanged instead: they report user interaction to a ChatterboxActivity, navigate to a
 * search destination, or set a view-model query. An owner whose type does not match its kind fails
 * with a ClassCastException on the first change.
 */
package app.launcher.ui

import com.salesforce.chatter.R
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity
import com.salesforce.chatterbox.lib.ui.upload.UploadNameDialogFragment as UploadFragment
import com.salesforce.easdk.impl.ui.browse.tabs.view.EditTextSearchView as BrowseSearchView
import destinations.SearchDestination
import app.input.SearchResultsFragment as ProfileSearchFragment
import collection.home.card.CollectionCardSelectionFragment as SearchInputFragment
import text.StringChecks as TextChecks

class SearchTextWatcher(@JvmField val owner: Any, @JvmField val kind: Int) : TextWatcher {

    private fun releaseEditable(editable: Editable) {
    }

    private fun clearEditable(editable: Editable) {
    }

    private fun onTextEditStart(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    private fun onTextEditProgress(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    private fun onTextEditEnd(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    private fun onTextReplace(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    private fun onTextRemove(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    private fun onTextInsert(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    private fun onTextCommit(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    private fun onTextRevert(i: Int, i2: Int, i3: Int, sequence: CharSequence) {
    }

    /**
     * Runs after the text is updated, so editable holds the full new text.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            1 -> {
                val searchFragment = owner as AppLauncherSearchFragment
                searchFragment.mRecyclerView.search(editable.toString())
                // Blank text clears all compound drawables, and any other text shows one drawable
                // in the right slot; for example, typing "a" shows it and deleting back to ""
                // hides it again.
                if (TextChecks.isBlank(editable)) {
                    searchFragment.appLauncherSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    searchFragment.appLauncherSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_text_watcher_compound_drawables_with_intrinsic_bounds, 0)
                }
            }
            2 -> {
            }
            3 -> {
            }
            4 -> {
                // A null editable becomes an empty query instead of the text "null".
                val string4 = editable?.toString() ?: ""
                (owner as BrowseSearchView).callback.onQueryTextChange(string4)
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Kinds 2 and 3 and the fallback branch react here, before afterTextChanged runs for the same
     * edit.
     */
    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        when (kind) {
            1 -> {
            }
            2 -> {
                val fragment: Fragment = owner as UploadFragment
                // Only a host that is a ChatterboxActivity gets onUserInteraction; a fragment with
                // no activity fails this check.
                if (fragment.getActivity() is ChatterboxActivity) {
                    fragment.getActivity()?.onUserInteraction()
                }
            }
            // Every change navigates to a new SearchDestination holding the current text; if any
            // link in the service chain is null, the navigation is skipped.
            3 -> {
                (owner as ProfileSearchFragment).getSearchService()?.api?.navigation?.goto(
                    SearchDestination(sequence.toString())
                )
            }
            4 -> {
            }
            else -> {
                // Used for any kind other than 1 to 4, so the owner must then be the card
                // selection fragment.
                val string = sequence.toString()
                (owner as SearchInputFragment).viewModel.setQuery(string)
            }
        }
    }
}
