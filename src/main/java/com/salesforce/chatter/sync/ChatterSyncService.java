/*
 * Builds a ChatterSyncAdapter in onCreate and returns its binder from every onBind, which relies
 * on onCreate having run first.
 */
package com.salesforce.chatter.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that allow the Android system to manage synchronization
 */
public class ChatterSyncService extends Service {

	private ChatterSyncAdapter syncer;

	@Override
	public void onCreate()
	{
		syncer = new ChatterSyncAdapter(getApplicationContext(), true);
	}
	
	public ChatterSyncService() {
		super();
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		return syncer.getSyncAdapterBinder();
	}
}
