package com.salesforce.chatter.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Service that supplies the views factory for the widget list.
 */
public class WidgetService extends RemoteViewsService {	
	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		// A new factory per intent; the item list itself is shared static state.
		return new StackRemoteViewsFactory(getApplicationContext(), intent);
	}

}
