package com.salesforce.chatter.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;

import com.salesforce.contentproviders.Uris;

/**
 * The system's sync of the Chatter account: it reloads the current feed from the server into the
 * feed provider's cache, as the offline sync does (the feed the app and its widget read).
 */
public class ChatterSyncAdapter extends AbstractThreadedSyncAdapter {

    public ChatterSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
            SyncResult syncResult) {
        try (Cursor feed = provider.query(Uris.feedCurrentUri(false, "LastModifiedDateDesc"), null, null, null, null)) {
            if (feed != null) {
                syncResult.stats.numEntries += feed.getCount();
            }
        } catch (RemoteException e) {
            syncResult.stats.numIoExceptions++;
        }
    }
}
