package com.salesforce.contentproviders.database;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.mocha.data.QuickAction;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The purpose of this cursor is to provide access to inital action bar
 * state through the cursor protocol. 
 * 
 * DONT USE THIS IF YOU ARE TRYING TO GET AN ARBITRARY ACTION BAR!!!
 */
public class ActionBarCursor extends CursorWrapper {
	/**
	 * Both lists are held beside the wrapped cursor and are not read from its rows.
	 */
	private List<QuickAction> quickActions;
	private List<ActionBarItem> actionBarItems;
	
	public ActionBarCursor(Cursor cursor) {
		super(cursor);
	}

	public void setQuickActions(@Nullable List<QuickAction> actions) {
		quickActions = actions;
	}
	public List<QuickAction> getQuickActions() {
		return quickActions;
	}

	public void setActionBarItems(@Nullable List<ActionBarItem> items) {
		actionBarItems = items;
	}
	public List<ActionBarItem> getActionBarItems() {
		return actionBarItems;
	}

	/**
	 * The count follows the action bar items, not the wrapped cursor's rows and not the quick
	 * actions; a null list counts as zero.
	 */
	@Override
	public int getCount() {
		return actionBarItems == null ? 0 : actionBarItems.size();
	}
}
