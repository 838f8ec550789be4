/*
 * Holds the cursor-backed object list, the row layout binding and the current filter pattern.
 * ObjectListChangedCallback asks computeVisibility whether each object should be shown.
 */
package com.salesforce.chatter.search.more;

import com.salesforce.chatter.R;
import android.view.View;

import app.cursor.CursorList;

import app.text2.StringHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.salesforce.chatter.FeedItemTypes;

import java.util.regex.Pattern;

/**
 * View model for find more object view model, that specifies a collection of bindable Salesforce object.
 */
public class FindObjectsViewModel {

    public final ItemBinding rowBinding;
    public final CursorList items;
    public Pattern filterPattern;

    public FindObjectsViewModel() {
        items = new CursorList(new SalesforceObject.SalesforceObjectFactory());
        ItemBinding binding = ItemBinding.of(10, R.layout.find_objects_row);
        rowBinding = binding;
        // Starts with an empty pattern, which means no filtering until a query is applied.
        filterPattern = Pattern.compile("");
    }

    /**
     * Returns GONE for any API name in FeedItemTypes.BASE_TYPES, whatever the filter. Otherwise it
     * returns GONE only when the pattern is non-blank and is found nowhere in the label. With the
     * fragment's case-insensitive pattern "acc", "Accounts" shows and "Contacts" is hidden.
     */
    public final int computeVisibility(String salesforceName, String apiName) {
        return FeedItemTypes.BASE_TYPES.contains(apiName) || (!StringHelper.isBlank(filterPattern.pattern()) && !filterPattern.matcher(salesforceName).find()) ? View.GONE : View.VISIBLE;
    }
}
