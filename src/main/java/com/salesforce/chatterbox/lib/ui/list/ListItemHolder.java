/*
 * Base of the list row holders. Each holder records the ListItemType it was built with and binds
 * itself from a cursor row plus the shared helpers passed to bindView. createIntent returns null
 * unless a subclass overrides it.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.msdkabstraction.interfaces.RestClient;

public abstract class ListItemHolder {

	public abstract void bindView(Context context, Cursor cursor, CursorValueCache metaDataReader,
                                  DelegatingScrollListener state,
                                  FragmentManager supportFragmentManager,
                                  FileService fileService, RestClient restClient);

	public Intent createIntent(FragmentActivity host) {
		return null;
	}
	
	public ListItemType viewType;

	public ListItemHolder(ListItemType typeName) {
		this.viewType = typeName;
	}	
}
