/*
 * Observable base for type-ahead rows, which are either search-action rows or result rows, each
 * naming an entity.
 */
package com.salesforce.chatter.search.typeahead;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public abstract class ListItem extends BaseObservable {
    public abstract boolean isSearchRow();

    @NonNull
    public abstract String getEntityName();
}
