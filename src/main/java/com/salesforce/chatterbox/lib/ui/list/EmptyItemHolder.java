/*
 * List row holder for the empty item type. It keeps only the type given to the base holder, and
 * binding reads nothing from the cursor and changes no view, so these rows stay exactly as they
 * were inflated.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.FragmentManager;

import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.msdkabstraction.interfaces.RestClient;

public final class EmptyItemHolder extends ListItemHolder {

    public EmptyItemHolder(ListItemType type) {
        super(type);
    }

    @Override
    public final void bindView(Context context, Cursor cursor, CursorValueCache metaDataReader,
                               DelegatingScrollListener state,
                               FragmentManager supportFragmentManager,
                               FileService fileService, RestClient restClient
    ) {
        // do nothing, there is nothing to bind.
    }
}
