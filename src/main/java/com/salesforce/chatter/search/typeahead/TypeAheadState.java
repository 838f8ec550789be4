/*
 * Type-ahead state shared by the loader callback and the row binder. It holds the cursor-backed
 * result list, the search-action row, a binding helper, a callback handler and the current
 * highlight pattern. Every field is transient, so none of it survives serialization.
 */
package com.salesforce.chatter.search.typeahead;

import binding.BindingHelper;
import app.cursor.CursorList;

import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.chatter.search.SearchScope;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class TypeAheadState implements Serializable {
    public final transient CursorList adapter          = new CursorList(new TypeAheadItem2.ItemFactory());
    public final transient SearchRowObject searchRowObject;
    public final transient BindingHelper helper        = new BindingHelper();
    public transient MultiCallbackHandler launchPlanCache = new MultiCallbackHandler(17);
    /**
     * Starts as an empty pattern, so until it is replaced, search rows format with an empty string
     * and result names get no highlight.
     */
    public transient Pattern highlightPattern           = Pattern.compile("");

    public TypeAheadState(SearchScope searchEventType, String searchRowFormatString, String searchRowAccessibilityFormatString,
                       String entityName) {
        searchRowObject = new SearchRowObject(searchEventType, searchRowFormatString, searchRowAccessibilityFormatString, entityName);
        // The binding helper is initialized once, here at construction.
        helper.initialize();
    }
}
