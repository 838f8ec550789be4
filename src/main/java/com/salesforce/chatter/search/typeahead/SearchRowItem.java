/*
 * Type-ahead row that, when chosen, posts a search submit event for its query on the event bus.
 * Subclasses supply the scope and the format strings, while the row binder fills query and
 * formattedText.
 */
package com.salesforce.chatter.search.typeahead;

import javax.inject.Inject;

import androidx.annotation.NonNull;

import app.component.AppComponentHolder;

import com.salesforce.chatter.search.RecentItemsQuerySubmitEvent;
import com.salesforce.chatter.search.SearchScope;

import org.greenrobot.eventbus.EventBus;

public abstract class SearchRowItem extends ListItem {
    @Inject
    EventBus eventBus;
    public String formattedText = "";
    public String query = "";

    @Override
    public final boolean isSearchRow() {
        return true;
    }

    @NonNull
    public abstract SearchScope getSearchEventType();

    @NonNull
    public abstract String getSearchRowFormatString();

    @NonNull
    public abstract String getSearchRowAccessibilityFormatString();

    public final void performSearch() {
        // eventBus is injected on every call, just before use; without this the field stays null
        // and the post below fails.
        AppComponentHolder.component().inject(this);
        // Any scope other than global search collapses to scoped search, so the event carries only
        // one of two scopes.
        SearchScope searchScope = getSearchEventType().equals(SearchScope.GLOBAL_SEARCH) ? SearchScope.GLOBAL_SEARCH :
                SearchScope.SCOPED_SEARCH;
        RecentItemsQuerySubmitEvent searchEvent = new RecentItemsQuerySubmitEvent(searchScope, query);
        eventBus.post(searchEvent);
    }
}
