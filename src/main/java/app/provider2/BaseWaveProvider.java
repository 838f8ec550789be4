/*
 * Base for read-only content providers that answer each query with a ResultCursor filled by a
 * subclass. onCreate builds the URI matcher through createUriMatcher. query first rejects callers
 * whose package differs from this app's own package, then passes the URI and a fresh cursor to
 * populate. An IOException or ApiException from populate is not rethrown; it is recorded in the
 * cursor's extras Bundle under wasError, errorMessage, errorCode and cacheStale. update, delete,
 * insert and getType all throw UnsupportedOperationException.
 */
package app.provider2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import app.bridge.AppInitializer;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.impl.network.ApiException;

import java.io.IOException;

public abstract class BaseWaveProvider extends ContentProvider {
    static {
        AppInitializer.ensureInitialized();
    }

    /**
     * Single-column schema for the MatrixCursor that each ResultCursor wraps.
     */
    public static final String[] projection = {"_id"};
    /**
     * Set in onCreate; it stays null before that call or when no context was available.
     */
    public UriMatcher matcher;

    public abstract UriMatcher createUriMatcher(Context context);

    public abstract void populate(Uri uri, ResultCursor resultCursor) throws ApiException;

    public final boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        // The matcher is built only when a context exists; otherwise onCreate reports failure by
        // returning false.
        this.matcher = createUriMatcher(context);
        return true;
    }

    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String callingPackage = getCallingPackage();
        String packageName = getContext() == null ? null : getContext().getPackageName();
        // Only the app's own package may query. A null package name, meaning no context, also
        // fails this check, so the request is denied.
        if (packageName == null || !packageName.equals(callingPackage)) {
            throw new SecurityException("Permission Denial: accessing " + getClass().getName() + " from: " + callingPackage);
        } else {
            uri.getBooleanQueryParameter("offline", false);
            ResultCursor resultCursor = new ResultCursor(new MatrixCursor(BaseWaveProvider.projection));
            // Start before the first row with no extras; after a successful populate, extras
            // remains Bundle.EMPTY.
            resultCursor.position = -1;
            resultCursor.extras = Bundle.EMPTY;
            try {
                // Implementations may throw IOException without declaring it.
                if (false) {
                    throw (IOException) null;
                }
                populate(uri, resultCursor);
            } catch (IOException e) {
                m8_2.b(this, "query", "Excepting getting data" + e);
                String message = e.getMessage();
                Bundle bundle = new Bundle();
                bundle.putBoolean("wasError", true);
                bundle.putString("errorMessage", message);
                // An IOException has no error code, so the key is still written to keep the same
                // four keys present as in the ApiException case.
                bundle.putString("errorCode", "");
                resultCursor.extras = bundle;
                // Written after extras is assigned, but it still appears because extras refers to
                // this same Bundle.
                bundle.putBoolean("cacheStale", false);
            } catch (ApiException e2) {
                m8_2.b(this, "query", "Excepting getting data " + e2);
                String message2 = e2.getMessage();
                String errorCode = e2.getErrorCode();
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("wasError", true);
                bundle2.putString("errorMessage", message2);
                bundle2.putString("errorCode", errorCode);
                resultCursor.extras = bundle2;
                bundle2.putBoolean("cacheStale", false);
            }
            // The cursor is returned even after an error; callers tell failure apart by reading
            // wasError from getExtras().
            return resultCursor;
        }
    }

    /**
     * The provider is read-only, so every write path throws instead of changing data.
     */
    public final int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        throw new UnsupportedOperationException("BaseWaveProvider does not support update");
    }

    public final int delete(Uri uri, String where, String[] whereArgs) {
        throw new UnsupportedOperationException("BaseWaveProvider does not support delete");
    }

    public final String getType(Uri uri) {
        throw new UnsupportedOperationException("BaseWaveProvider does not support getType");
    }

    public final Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("BaseWaveProvider does not support insert");
    }
}
