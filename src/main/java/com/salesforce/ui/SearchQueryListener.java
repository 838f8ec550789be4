/*
 * Turns SearchView text callbacks into Result items on an Rx emitter, marked as Changed or Submit.
 * Blank input never reaches the stream; it cancels the debouncer's search instead.
 */
package com.salesforce.ui;

import androidx.appcompat.widget.SearchView;

import com.salesforce.chatter.search.SearchDebouncer;

import io.reactivex.ObservableEmitter;

import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ObservableEmitter<Result> emitter;
    public final SearchDebouncer searchController;

    public SearchQueryListener(SearchDebouncer searchDebouncer, ObservableEmitter<Result> observableEmitter) {
        this.searchController = searchDebouncer;
        this.emitter = observableEmitter;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        // Null or whitespace-only text, such as "  ", cancels the pending search and returns
        // false, leaving the event unhandled. Other text is emitted as Changed and returns true.
        if (str == null || StringsKt.isBlank(str)) {
            this.searchController.cancelSearch();
            return false;
        }
        this.emitter.onNext(new Result(SearchEventType.Changed, str));
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        // Submit follows the same rule: blank text cancels the search and returns false, and other
        // text is emitted as Submit.
        if (str == null || StringsKt.isBlank(str)) {
            this.searchController.cancelSearch();
            return false;
        }
        this.emitter.onNext(new Result(SearchEventType.Submit, str));
        return true;
    }
}
