/*
 * Runs a full-text server search for files and exposes the hits as a read-only cursor. query reads
 * the search text and an optional repository id from the URI. It builds a SOSL statement that
 * targets ContentVersion records or, when a repository id is given, that repository's
 * ContentHubItem records, and sends it synchronously through the app's REST client. Each JSON hit
 * becomes a BaseDbHelper row, and toCursor copies these into a MatrixCursor laid out by
 * getColumnNames. insert, update, delete and getType only check that the provider is attached and
 * change nothing.
 */
package com.salesforce.chatterbox.lib.providers;

import app.log.AppLogger;

import com.salesforce.chatterbox.lib.providers.BaseContentProvider;
import filesdb.BaseDbHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.chatterbox.lib.ChatterBoxApp;

import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;

import app.text2.SfId;
import app.text2.StringHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import app.bridge.AppInitializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides methods to query the server for files
 */
public class FilesServerContentProvider extends BaseContentProvider {
    static {
        AppInitializer.ensureInitialized();
    }

    /**
     * Builds an in-memory cursor with one row per helper, in list order. Each helper's fields are
     * first keyed by column name in a ContentValues, then read back in the order of columnNames. A
     * column with no matching key, such as externalRepoName or repositoryFileUrl, gets null, and
     * keys not in columnNames are dropped.
     */
    public static MatrixCursor toCursor(final ArrayList<BaseDbHelper> data, String[] columnNames) {
        final MatrixCursor cursor = new MatrixCursor(columnNames, data.size());

        for (final BaseDbHelper baseDbHelper : data) {
            final ContentValues m = new ContentValues();
            m.put("row__type", baseDbHelper.rowType);
            m.put("_id", baseDbHelper.rowId);
            m.put("id", baseDbHelper.id);
            m.put("title", baseDbHelper.title);
            m.put("contentSize", baseDbHelper.contentSize);
            m.put("fileType", baseDbHelper.fileType);
            m.put("versionNumber", baseDbHelper.versionNumber);
            m.put("contentDocumentId", baseDbHelper.contentDocumentId);
            m.put("lastModifiedDate", baseDbHelper.lastModifiedDate);
            m.put("ownerName", baseDbHelper.ownerName);
            m.put("externalDocumentUrl", baseDbHelper.externalDocumentUrl);
            m.put("externalRepoId", baseDbHelper.externalRepoId);

            final MatrixCursor.RowBuilder row = cursor.newRow();
            for (final String columnName : columnNames) {
                row.add(m.get(columnName));
            }

            cursor.moveToNext();
        }

        // Rewinds to before the first row, so a caller's first moveToNext lands on row 0 whatever
        // the moveToNext calls in the loop left behind.
        cursor.moveToPosition(-1);
        return cursor;
    }


    /**
     * Projection used for every result cursor built by query; the projection a caller passes to
     * query is not consulted.
     */
    public final String[] getColumnNames() {
        return new String[]{
                "row__type",
                "_id",
                "id",
                "title",
                "contentSize",
                "fileType",
                "versionNumber",
                "contentDocumentId",
                "lastModifiedDate",
                "ownerName",
                "externalDocumentUrl",
                "externalRepoId",
                "externalRepoName",
                "repositoryFileUrl"
        };
    }

    // escapes a value placed inside a quoted SOSL/SOQL string literal
    private static String escapeQuoted(String value) {
        // Backslashes are doubled first and quotes escaped second, so O'Neil becomes O\'Neil
        // without the added backslash being doubled again.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public final Cursor query(Uri uri, String[] columnNames, String whereClause, String[] whereArgs, String sortOrder) {
        // Throws IllegalStateException when the provider has no Context, which the getContext call
        // below relies on.
        ContentProviderCompat.requireContext(this);
        RestClientWrapper restClient = ChatterBoxApp.from(getContext()).createClientManager().peekRestClient();

        // The URI carries the search text in q and an optional target repository in repositoryId;
        // the selection, its arguments and the sort order passed in are not used.
        String query = uri.getQueryParameter("q");
        String repoId = uri.getQueryParameter("repositoryId");
        AppLogger.logWarning("RepositoryId" + repoId+ " .");

        StringBuilder soql = new StringBuilder(200);

        // With a blank repository id, only the latest ContentVersion of each file is searched,
        // scoped to the network in ChatterBoxApp.userId when that is set.
        if (StringHelper.isBlank(repoId)) {
            soql.append("FIND {")
                    .append(StringHelper.escapeSpecialChars(query))
                    .append("} RETURNING ContentVersion(Id, Title, ContentSize, FileType, VersionNumber, ContentDocumentId, LastModifiedDate, Owner.Name WHERE IsLatest=true) ");

            if (ChatterBoxApp.userId != null) {
                soql.append("WITH NETWORK = '").append(ChatterBoxApp.userId).append('\'');
            }
        }
        else {
            // With a repository id, only ContentHubItem records of that repository are searched;
            // the id sits inside a quoted literal, hence escapeQuoted.
            soql.append("FIND {")
                    .append(StringHelper.escapeSpecialChars(query))
                    .append("} RETURNING ContentHubItem(ContentHubRepositoryId,ContentModifiedDate,ContentSize,CreatedDate,Description,ExternalContentUrl,ExternalDocumentUrl,ExternalId,FileExtension,FileType,Id,IsFolder,LastModifiedDate,MimeType,Name,Owner,ParentId,Title,UpdatedBy WHERE ContentHubRepositoryId = '")
                    .append(escapeQuoted(repoId))
                    .append("')");
        }



        RestRequestWrapper request = null;
        try {
            request = RestRequestWrapper.search(soql.toString());
        } catch(UnsupportedEncodingException unsupportedEncodingException){
            AppLogger.logWarning("Check format of SOSL search. A particular char converter is unavailable.");
        }

        // Hits past the first 100 are dropped, so 250 hits yield a 100-row cursor.
        final int MAX_RESULTS = 100;

        try {
            JSONArray arr = restClient.sendSync(request).asJSONArray();
            final int n = Math.min(MAX_RESULTS, arr.length());

            ArrayList<BaseDbHelper> result = new ArrayList<>();

            for (int i = 0; i < n; i++) {
                JSONObject j = (JSONObject) arr.get(i);

                BaseDbHelper baseDbHelper = new BaseDbHelper();
                baseDbHelper.rowType = "SERVERFILE";
                // The row's position in the result doubles as its _id, so ids run from 0 to n-1
                // and are unique only within this cursor.
                baseDbHelper.rowId = i;
                baseDbHelper.id = j.getString("Id");
                baseDbHelper.title = j.getString("Title");
                baseDbHelper.contentSize = j.getString("ContentSize");


                // a missing size comes back as the string "null"
                if ("null".equals(baseDbHelper.contentSize)) {
                    baseDbHelper.contentSize = "0";
                }

                baseDbHelper.lastModifiedDate = j.getString("LastModifiedDate");

                // optString yields an empty string rather than throwing when the field is absent,
                // which is why the test below uses isBlank.
                baseDbHelper.externalDocumentUrl = j.optString("ExternalDocumentUrl");

                String ecu = j.optString("ExternalContentUrl");


                // no external urls: a regular ContentVersion result, otherwise a ContentHubItem
                if (StringHelper.isBlank(baseDbHelper.externalDocumentUrl) && StringHelper.isBlank(ecu)) {
                    baseDbHelper.externalDocumentUrl = null;
                    baseDbHelper.fileType = j.getString("FileType");
                    baseDbHelper.versionNumber = j.getString("VersionNumber");
                    //the ID of the ContentDocument (i.e. "file")
                    baseDbHelper.contentDocumentId = j.getString("ContentDocumentId");
                    baseDbHelper.ownerName = j.getJSONObject("Owner").getString("Name");
                }
                else {
                    baseDbHelper.fileType = j.getString("FileExtension");
                    baseDbHelper.versionNumber = "1";
                    baseDbHelper.contentDocumentId = j.getString("ExternalId");
                    String hubId = j.getString("ContentHubRepositoryId");
                    // Strips the repository id and the one character after it from the front of
                    // the external id: hub id R1 with external id R1:doc7 gives doc7.
                    if (hubId != null && baseDbHelper.contentDocumentId.startsWith(hubId)){
                        baseDbHelper.contentDocumentId = baseDbHelper.contentDocumentId.substring(hubId.length() + 1);
                    }
                    baseDbHelper.ownerName = j.getString("Owner");

                    baseDbHelper.externalRepoId = SfId.to18CharId(hubId);
                }
                result.add(baseDbHelper);
            }

            return toCursor(result, getColumnNames());

        } catch (Exception e) { // the wrapper's sendSync (Kotlin) throws the SDK's IOException undeclared
            // Any failure in sending, parsing or mapping is only logged, and the method then
            // returns null instead of a cursor, so callers must handle a null result.
            AppLogger.logWarningWithCause("Exception trying to search files on the SERVER.", e);
        }

        return null;
    }

    @Override
    public final String getType(Uri uri) {
        // Read-only provider: this method and the three below only check the Context, report no
        // MIME type and write nothing.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final int delete(Uri uri, String s, String[] strings) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    @Override
    public final boolean onCreate() {
        AppLogger.logDebug("FilesServerContentProvider.onCreate()");
        return true;
    }
}
