/*
 * Adapts an EditText and a clear button to the search view interface. Every text change toggles
 * the clear button and forwards the text to the callback. Collapsing is not supported and always
 * reports false.
 */
package com.salesforce.easdk.impl.ui.browse.tabs.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged

class EditTextSearchView(
    private val searchInput: EditText,
    private val clearButton: ImageView,
    val callback: AssetsPagerSearchView.Callback
) : AssetsPagerSearchView {

    override fun setQueryHint(hint: String) {
        searchInput.hint = hint
    }

    override fun collapseSearchView(): Boolean {
        return false
    }

    override fun setQuery(query: String, forceCallback: Boolean) {
        val currentText = searchInput.text?.toString().orEmpty()
        // setText would fire the text listener and the callback, so unchanged text is skipped
        // unless a callback is forced.
        if (forceCallback || currentText != query) {
            searchInput.setText(query)
        }

        clearButton.visibility = if (query.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    init {
        searchInput.doAfterTextChanged { text ->
            clearButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            callback.onQueryTextChange(text?.toString().orEmpty())
        }
        // Clearing goes through the text listener, so the callback receives an empty query.
        clearButton.setOnClickListener { searchInput.setText("") }
    }
}
