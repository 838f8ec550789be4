/*
 * Serves the paged listing of the user's owned files and folders, one folder at a time.
 * ItemsListSource, registered in onCreate, builds the server request for each page of the folder
 * named by the URI's folderId, which defaults to root. buildNextUri produces the URI for the
 * following page and keeps the folder and the offline flag. For file-list sources, wrapCursor
 * places the folder's recent uploads ahead of the page rows. enqueueVersionJobs schedules one
 * offline job for each known version of an item.
 */
package com.salesforce.chatterbox.lib.providers;

import app.files.db.ListRequest;
import app.files.db.PagedContentProvider;
import app.files.db.ItemsPageSyncHandler;
import app.files.db.ItemsSyncUris;
import app.files.db.UploadUris;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.PersistableBundle;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.offline.JobInfoBuilder;

import app.rest.RestRequestWrapper;

import app.bridge.AppInitializer;

import app.log.AppLogger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * content provider for the owned files and folders list
 */
public class ItemsContentProvider extends PagedContentProvider {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        AppInitializer.ensureInitialized();
    }

    public static class ItemsListSource extends ItemsPageSyncHandler {

        public ItemsListSource() {
            super(ItemsSyncUris.syncUri);
        }

        @Override
        public final boolean isFileBacked() {
            return true;
        }


        @Override
        public final RestRequestWrapper buildRequest(Uri uri, Integer pageNumber) {
            // The folder comes from the URI's folderId, or root if it is absent; no item type is
            // passed.
            return FileRequests.ownedFilesAndFoldersList(getFolderId(uri), null/*type*/, pageNumber);
        }

    }


    public static String getFolderId(Uri uri) {
        String folderId = uri.getQueryParameter("folderId");
        // Only a missing folderId means the root folder; an empty value is returned unchanged.
        return folderId == null ? "root" : folderId;
    }

    /**
     * The folder a listing request is for: the folderId of a content URI, or the folder of a
     * server page URL (".../folders/<id>/items"); the root folder when neither names one.
     */
    public static String extractFolderIdFromRequest(Uri uri) {
        // A folderId parameter wins. Otherwise the segment after the first "folders" is used, so
        // the path /x/folders/abc/items gives abc, while a path that ends in folders or has no
        // folders segment gives root.
        if (uri.getQueryParameter("folderId") != null) {
            return uri.getQueryParameter("folderId");
        }
        java.util.List<String> segments = uri.getPathSegments();
        int folders = segments.indexOf("folders");
        return folders >= 0 && folders + 1 < segments.size() ? segments.get(folders + 1) : "root";
    }

    @Override
    public final Uri buildNextUri(ListRequest listSource, Uri currentUri, int pageIndex) {
        // For folder abc and page 3 this gives the base list URI with path segment 3 and
        // folderId=abc, plus offline=1 only when the current URI had a true offline parameter.
        Uri.Builder b = listSource.getUri().buildUpon();
        b.appendQueryParameter("folderId", getFolderId(currentUri));
        b.appendPath(Integer.toString(pageIndex));
        if (currentUri.getBooleanQueryParameter("offline", false)) b.appendQueryParameter("offline", "1");
        return b.build();
    }


    @Override
    public final boolean isFilesProvider() {
        return true;
    }

    @Override
    public final String[] getColumnNames() {
        return new String[]{
                "_id",
                "row__type",
                "Id",
                "IdVersion",
                "Version",
                "Name",
                "MetaData",
                "OfflineState",

                "OfflineState",
                "OfflineMetaData",
                "OfflineIdVersion",
                "OfflineVersionState",
                "OfflineVersionFlags",

                "Path",
                "ParentId",
                "externalDocumentUrl",
                "externalProviderType",
                "externalRepositoryFileUrl",
                "externalRepoId",
                "externalRepoName",
                "repositoryFileUrl",



                "next_url",
        };
    }

    @Override
    public final boolean onCreate() {
        registerRequestType(new ItemsListSource());
        AppLogger.logDebug("ItemsContentProvider.onCreate()");
        return true;
    }

    @Override
    public final String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final Cursor wrapCursor(Cursor cursor, ListRequest listSource, Uri currentUri) {
        // Only file-list sources are merged. The uploads query uses the same folder rule as
        // getFolderId, so root listings show uploads stored with folderId root.
        if (listSource instanceof ItemsPageSyncHandler) {
            final Context context = getContext();
            final ContentResolver contentResolver = context.getContentResolver();
            final Cursor recentUploads = contentResolver.query(UploadUris.uploadUri, null, "folderId=?", new String[]{getFolderId(currentUri)}, null);
            // The MergeCursor lists every upload row before the server page rows.
            final MergeCursor mergeCursor = new MergeCursor(new Cursor[]{recentUploads, cursor});

            return mergeCursor;
        }
        else {
            return cursor;
        }


    }

    public static void enqueueVersionJobs(Context activity,  SQLiteDatabase db, String itemId, String targetVersion, String[] args) {
        // args must supply the single placeholder, the item's Id in file_details. Version is cast
        // to an integer so that 10 outranks 9.
        Cursor query = db.rawQuery("SELECT MAX(cast(Version AS INTEGER)) FROM file_details WHERE Id=?", args);

        // Starts from the target version as parsed by FileInfo, with 1 passed as the fallback. A
        // target of 3 and a stored maximum of 5 give 5, and so five jobs.
        int maxVersion = FileInfo.tryParseVersionInt(itemId, targetVersion, 1);
        try {
            if (query.moveToFirst()) {
               maxVersion = Math.max(maxVersion, query.getInt(0));

            }
        }
        finally {
            // Closed in finally so the cursor is released even if reading it throws.
            query.close();
        }

        // one job per version, up to the highest known one
        for (int i = 1; i <= maxVersion; i++) {
            new OfflineJobScheduler();
            // Each job carries the item id and one version number, built through
            // buildDeleteBundle, and every version uses job id 2002.
            PersistableBundle extras = OfflineJobScheduler.buildDeleteBundle(new IdAndVersion(itemId, i), true);
            FileJobService.scheduleJob(activity, JobInfoBuilder.build(activity, 2002, extras));
        }
    }

}
