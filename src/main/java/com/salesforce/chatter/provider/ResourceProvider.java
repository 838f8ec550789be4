/*
 * Maps resource URIs under the Resources authority to integer type codes for actor, content and
 * group images. Each image kind has a default variant, and actors also have a 96 form. getUriType
 * exposes the matcher statically, so other code can classify a URI without a provider instance.
 * The provider's own openFile, query and write methods return only null or zero.
 */
package com.salesforce.chatter.provider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public class ResourceProvider extends ChatterProvider {

    protected static final String TAG = "ResourceProvider";

    public static final int ACTOR_IMAGE                 = 1;
    public static final int ACTOR_IMAGE_DEFAULT         = 2;
    public static final int CONTENT_PREVIEW_IMAGE       = 3;
    public static final int CONTENT_PREVIEW_DEFAULT     = 4;
    public static final int GROUP_PREVIEW_IMAGE         = 5;
    public static final int GROUP_PREVIEW_DEFAULT       = 6;
    public static final int ACTOR_IMAGE_96              = 7;
    public static final int ACTOR_IMAGE_DEFAULT_96      = 8;


    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "actor_default/*",   ACTOR_IMAGE_DEFAULT);
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "actor/*",           ACTOR_IMAGE);
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "actor_96_default/*",ACTOR_IMAGE_DEFAULT_96);
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "actor_96/*",        ACTOR_IMAGE_96);
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "content/*",         CONTENT_PREVIEW_IMAGE);
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "content_default/*", CONTENT_PREVIEW_DEFAULT);
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "group/*",           GROUP_PREVIEW_IMAGE);
        uriMatcher.addURI(ResourcesContract.AUTHORITY, "group_default/*",   GROUP_PREVIEW_DEFAULT);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return null;
    }

    /**
     * Returns UriMatcher.NO_MATCH (-1) for a URI with another authority, an unknown first segment,
     * or a missing or extra segment.
     */
    public static int getUriType(Uri uri){
        return uriMatcher.match(uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        return 0;
    }
}
