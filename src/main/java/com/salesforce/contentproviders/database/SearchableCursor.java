package com.salesforce.contentproviders.database;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.util.Pair;

import javax.annotation.Nullable;

/**
 * Provides access to the searchable objects through the cursor protocol;
 * the count is the number of searchable objects.
 */
public class SearchableCursor extends CursorWrapper {
	/**
	 * Each pair describes one searchable object; the wrapped cursor's own rows are not consulted.
	 */
	private Pair<String, String>[] searchableObjects;

	public SearchableCursor(Cursor cursor) {
		super(cursor);
	}
	
	public void setSearchableObjects(@Nullable Pair<String, String>[] items) {
		searchableObjects = items;
	}
	
	public Pair<String, String> [] getSearchableObjects() {
		return searchableObjects;
	}

	/**
	 * Reports the array length rather than the wrapped cursor's row count, so callers can test
	 * emptiness through the cursor protocol; null gives zero.
	 */
	@Override
	public int getCount() {
		return searchableObjects == null ? 0 : searchableObjects.length;
	}
}
