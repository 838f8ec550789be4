/*
 * Callable that takes a record key prefix, scans the object type rows from the base record content
 * provider's fetch path and returns a Launchable for the matching object's tab. A row matches when
 * its keyPrefix equals the given one and FeedItemTypes does not report its name as a supported
 * type. The built Launchable keeps the fallback's swapFragment and runs a ClearRecordCacheTask
 * after launch. When no row matches, or the query returns no cursor, the fallback is returned.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import app.data.UriFactory;
import app.launch.Launchable;
import app.launch.LaunchableBuilderImpl;
import app.launch.LaunchableValue;
import app.provider.BaseRecordContract;

import com.salesforce.chatter.FeedItemTypes;

import java.util.concurrent.Callable;

/**
 * See {@link NavigateUrlRule} for details.
 */
public final class ResolveObjectTabCallable implements Callable {

    public final NavigateUrlRule  owner;
    public final Activity         activity;
    public final String           keyPrefix;
    public final LaunchableValue  fallback;

    public ResolveObjectTabCallable(NavigateUrlRule owner, Activity activity, String keyPrefix, LaunchableValue fallback) {
        super();
        this.owner     = owner;
        this.activity  = activity;
        this.keyPrefix = keyPrefix;
        this.fallback  = fallback;
    }

    @Override
    public final Object call() {

        // Find the object type whose key prefix matches and open its tab, else use the fallback
        Cursor cursor = null;

        try {
            // No projection, selection or sort order is given, so every column of every row comes
            // back.
            cursor = activity.getContentResolver().query(
                    Uri.withAppendedPath(UriFactory.getAuthorityUri(BaseRecordContract.AUTHORITY), "fetch"), null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String keyPrefixCurrent = cursor.getString(cursor.getColumnIndex("keyPrefix"));
                        String objectTypeName   = cursor.getString(cursor.getColumnIndex("name"));
                        String objectTypeLabel  = cursor.getString(cursor.getColumnIndex("labelPlural"));

                        // keyPrefix is the receiver, so a row with a null prefix simply fails the
                        // match, but the field itself must not be null.
                        if (keyPrefix.equals(keyPrefixCurrent) && !FeedItemTypes.isSupportedType(objectTypeName)) {
                            LaunchableBuilderImpl builder = Launchable.builderWithBackStack(owner.navigator.createFragment(objectTypeName, objectTypeLabel, null));
                            // Copying swapFragment makes the object tab launch the same way the
                            // fallback would have.
                            builder.swapFragment = fallback.swapFragment;
                            // After launch, the cached record tables are cleared unless data is
                            // stored on the device.
                            builder.afterLaunch = new ClearRecordCacheTask(owner, activity);
                            LaunchableValue ret = builder.build();

                            // Returning inside try still runs finally, so the cursor is closed on
                            // a match too.
                            return ret;
                        }
                    } while (cursor.moveToNext());
                }

                return fallback;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only when the query returned a null cursor.
        return fallback;
    }
}
