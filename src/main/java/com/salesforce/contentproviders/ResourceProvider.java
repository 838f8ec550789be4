/*
 * Declares a content provider that answers every request with nothing: the data methods check for
 * an attached context and return null or 0, openFile returns null, and the static block only
 * prepares the app and builds a uri table.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.bridge.AppInitializer;

import app.data.CacheContentProvider;

import androidx.core.content.ContentProviderCompat;

public class ResourceProvider extends CacheContentProvider {

    static {
        // Runs when the class is loaded, before any provider method can be called, so the app's
        // shared setup is in place for every instance.
        AppInitializer.ensureInitialized();
        // The matcher is built but never used for lookups.
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Each pattern's '*' matches exactly one path segment of any text, and the codes do not
        // follow the order in which the patterns are added.
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "actor_default/*", 2);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "actor/*", 1);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "actor_96_default/*", 8);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "actor_96/*", 7);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "content/*", 3);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "content_default/*", 4);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "group/*", 5);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "group_default/*", 6);
        uriMatcher.addURI("com.salesforce.contentproviders.Resources", "dashboard_default/*", 9);
    }

    /**
     * Every data operation here calls ContentProviderCompat.requireContext(this) first and then returns null or 0, so this
     * provider never yields data; openFile skips that call and returns null.
     */
    @Override
    public final String getType(Uri uri) {
        // requireContext throws IllegalStateException when the provider is not yet attached to a
        // context, so a call made that early fails instead of returning null.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) {
        return null;
    }
}
