/*
 * The device's ContentResolver hands a provider's cursor to the app wrapped in its own
 * CursorWrapper (the cross-process wrapper), and the app reads the provider's own cursor back out
 * of it (FeedCursorCallback takes the quick actions' SearchResultCursor from getWrappedCursor()).
 * Robolectric's resolver hands the provider's cursor over bare; this shadow wraps it as the device
 * does, and does nothing more. A test whose screen reads a provider's cursor that way names it in
 * its own @Config.
 */
package com.salesforce.chatter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

@Implements(ContentResolver.class)
public class ShadowWrappingContentResolver extends ShadowContentResolver {

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                           String sortOrder) {
        return wrap(super.query(uri, projection, selection, selectionArgs, sortOrder));
    }

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                           String sortOrder, CancellationSignal cancellationSignal) {
        return wrap(super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal));
    }

    private static Cursor wrap(Cursor cursor) {
        return cursor == null ? null : new CursorWrapper(cursor);
    }
}
