/*
 * The host's part of a device's ContentResolver: on a device, query hands the app the provider's
 * cursor inside the resolver's own wrapper (a CursorWrapper), and screens that read their
 * provider's cursor type back unwrap it (the global search's SearchResultsFragment; FeedCursorCallback,
 * which takes the quick actions' SearchResultCursor from getWrappedCursor()). Robolectric's
 * resolver hands the provider's cursor on bare; this shadow wraps it as the device does. It is the
 * host's, listed in robolectric.properties for the start and every test.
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
public class ShadowDeviceContentResolver extends ShadowContentResolver {

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return wrapped(super.query(uri, projection, selection, selectionArgs, sortOrder));
    }

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
            CancellationSignal cancellationSignal) {
        return wrapped(super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal));
    }

    private static Cursor wrapped(Cursor cursor) {
        return cursor == null ? null : new CursorWrapper(cursor);
    }
}
