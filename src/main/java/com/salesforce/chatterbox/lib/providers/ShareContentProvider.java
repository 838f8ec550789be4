/*
 * Lists, adds and removes the shares of a single file, caching share pages in the shared_with
 * table. SharesSource downloads a page of shares and keeps only user, group and library entries.
 * applyPage writes them under fileId with sortOrder values that give each page a block of 25; rows
 * in that block the server no longer returned are deleted on the last page or pushed to the next
 * block. queryCursor reads the cached rows back for all pages up to the requested one. insert and
 * delete call the server directly, first with API v47.0 and again with v46.0 when that answers
 * 404, then notify observers of the URI.
 */
package com.salesforce.chatterbox.lib.providers;

import app.files.db.ListRequest;
import app.files.db.PagedContentProvider;
import app.files.db.FilesUris;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;

import androidx.core.content.ContentProviderCompat;
import com.google.common.base.Joiner;
import com.google.common.collect.Sets;
import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.GroupInfo;
import com.salesforce.chatterbox.lib.connect.LibraryInfo;
import com.salesforce.chatterbox.lib.connect.Page;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.connect.SharesPage;
import com.salesforce.chatterbox.lib.connect.UserInfo;
import com.salesforce.chatterbox.lib.json.JsonMapper;
import com.salesforce.chatterbox.lib.sobject.QueryResult;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import app.rest.AccountNotFound;
import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.rest.RestResponseAdapter;

import app.log.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Iterator;

import app.bridge.AppInitializer;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class ShareContentProvider extends PagedContentProvider {
    static {
        AppInitializer.ensureInitialized();
    }

    public static class SharesSource extends ListRequest {
        /**
         * Builds a WHERE fragment and its bind values for one file and a set of entities. Item f
         * with {a,b} gives "entityId IN (?,?) and fileId=?" with values [a,b,f], so the item id is
         * always the last value. Within this class it is reached only with non-empty sets.
         */
        public static Pair buildEntityClause(String itemId, HashSet<String> entityIds) {
            int i = 0;
            Object[] params = new Object[1 + entityIds.size()];
            StringBuilder sql = new StringBuilder("entityId IN (");
            for (String id : entityIds) {
                sql.append(i == 0 ? "?" : ",?");
                params[i++] = id;
            }
            sql.append(") and fileId=?");
            params[i] = itemId;
            return Pair.create(sql.toString(), params);
        }

        public static void deleteSharesFor(SQLiteDatabase db, String itemId, HashSet<String> entityIds) {

            Pair p = buildEntityClause(itemId, entityIds);
            String sql = "DELETE FROM shared_with WHERE " + (String) p.first;
            AppLogger.logDebug("sql="+sql+" params="+Joiner.on(',').join((Object[])p.second));
            // Removes the file's rows for the given entities; applyPage calls it on the last page
            // for rows the server no longer lists.
            db.execSQL(sql, (Object[]) p.second);
        }

        public static void bumpSortOrder(SQLiteDatabase db, String itemId, HashSet<String> entityIds) {

            Pair p = buildEntityClause(itemId, entityIds);
            // Adding 25 moves a row into the next page's block. For example, sortOrder 10 on page
            // 0 becomes 35, inside page 1's range of 25 to 49, so the row stays cached until that
            // page is applied and reconciled.
            String sql = "UPDATE shared_with SET sortOrder=sortOrder+25 WHERE " + (String) p.first;
            AppLogger.logDebug("sql="+sql+" params="+Joiner.on(',').join((Object[])p.second));
            db.execSQL(sql, (Object[]) p.second);
        }

        public SharesSource() {
            super(2);
        }

        @Override
        public final boolean isFileBacked() {
            return true;
        }

        @Override
        public final RestRequestWrapper buildRequest(Uri uri, Integer pageNumber) {
            // The first path segment of a shares URI is the file id.
            String itemId = uri.getPathSegments().get(0);
            return FileRequests.fileShares(itemId, pageNumber);
        }

        @Override
        public final Object parseResponse(RestResponse resp) throws IOException {
            ByteArrayInputStream bais = new ByteArrayInputStream(resp.asBytes());
            SharesPage sp = JsonMapper.mapper.readValue(bais, SharesPage.class);
            // Removing through the iterator drops every share whose entity is not a user, group or
            // library while walking the list.
            Iterator<ShareInfo> it = sp.shares.iterator();
            while (it.hasNext()) {
                ShareInfo share = it.next();
                EntityInfo entity = share.entity;
                if (entity instanceof UserInfo || entity instanceof GroupInfo || entity instanceof LibraryInfo) {
                    // ok
                } else {
                    it.remove();
                }
            }
            return sp;
        }

        @Override
        public final Cursor queryCursor(SQLiteDatabase db, Uri uri, int pageNumber, String selection, String[] selectionArgs) {
            // Aliases map the table's columns to the provider's column names; next_url is always
            // null here.
            String[] cols = {"_id", "shareType AS row__type", "EntityId AS Id", "name AS Name", "entityType AS EntityType", "json AS MetaData",
                    "null as next_url"};
            // The limit grows with the page: page 0 returns rows with sortOrder up to 25 and page
            // 1 up to 50, that is, all cached pages so far rather than a single page.
            String[] filterArgs = { uri.getPathSegments().get(0), Integer.toString((pageNumber + 1) * 25) };
            String pageSelection = "fileId = ? AND sortOrder <= ?";
            if (selection != null) {
                pageSelection += " AND " + selection;
            }
            // Caller arguments go after the file id and the limit, matching the order in which
            // their placeholders follow the fixed ones in pageSelection.
            if (selectionArgs != null) {
                String[] pageFilterArgs = new String[2 + selectionArgs.length];
                System.arraycopy(filterArgs, 0, pageFilterArgs, 0, 2);
                System.arraycopy(selectionArgs, 0, pageFilterArgs, 2, selectionArgs.length);
                filterArgs = pageFilterArgs;
            }
            return db.query("shared_with", cols, pageSelection, filterArgs, null, null, null);
        }

        @Override
        public final void registerUris(UriMatcher matcher) {
            // A bare file id matches the list, and a file id plus a numeric page matches the same
            // code with bit 0 set.
            matcher.addURI(FilesUris.sharesAuthority, "*", listType);
            matcher.addURI(FilesUris.sharesAuthority, "*/#",listType | 1);
        }

        /**
         * Failed page requests leave the cached shares as they are.
         */
        @Override
        public final void onRequestError(Context context, SQLiteDatabase db, Uri uri, UnexpectedStatusCodeException e) {
        }

        @Override
        public final void applyPage(Context context, SQLiteDatabase db, Uri uri, Integer pageNumber, Page page, RestClientWrapper restClient) throws IOException {
            SharesPage sp = (SharesPage)page;
            // Nothing is stored when the page is missing, or when it has neither shares nor a link
            // share.
            if (sp == null) return;
            if (sp.shares == null || sp.shares.isEmpty()) {
                if (sp.linkShare == null) return;
            }
            final String itemId = uri.getPathSegments().get(0);
            // Each page owns a block of 25 sortOrder values starting here (page 2 starts at 50),
            // and entries get consecutive values in server order.
            final int firstSortOrder = pageNumber * 25;
            int sortOrder = firstSortOrder;
            HashSet<String> entitySet = Sets.newHashSetWithExpectedSize(sp.shares.size());
            // One array is refilled for every insert, and all seven slots are set again before
            // each execSQL.
            Object[] params = new Object[7];
            // All inserts, deletes and bumps for the page commit together; endTransaction rolls
            // them back if setTransactionSuccessful is not reached.
            db.beginTransaction();
            try {
                for (ShareInfo share : sp.shares) {
                    params[0] = itemId;
                    params[1] = share.entity.id;
                    params[2] = share.entity.name;
                    params[3] = share.entity.type;
                    params[4] = sortOrder++;
                    params[5] = JsonMapper.mapper.writeValueAsString(share);
                    params[6] = "SHARE";
                    // OR REPLACE lets a refetched share overwrite a row it conflicts with under
                    // the table's constraints, instead of failing.
                    db.execSQL("INSERT OR REPLACE INTO shared_with (fileId,entityId,name,entityType,sortOrder,json,shareType) values (?,?,?,?,?,?,?)", params);
                    AppLogger.logDebug("updated shareinfo for "+params[0]+":"+params[1]);
                    entitySet.add(share.entity.id);
                }
                if (sp.linkShare != null) {
                    // The public link is stored as one more row after the entity shares, with both
                    // entity id and name set to the view URL and typed SHARE_URL.
                    params[0] = itemId;
                    params[1] = sp.linkShare.fileViewUrl;
                    params[2] = sp.linkShare.fileViewUrl;
                    params[3] = "SHARE_URL";
                    params[4] = sortOrder++;
                    params[5] = JsonMapper.mapper.writeValueAsString(sp.linkShare);
                    params[6] = "SHARE_URL";
                    db.execSQL("INSERT OR REPLACE INTO shared_with (fileId,entityId,name,entityType,sortOrder,json,shareType) values (?,?,?,?,?,?,?)", params);
                    entitySet.add(sp.linkShare.fileViewUrl);
                }
                // Collects the file's entity ids stored in this page's sortOrder window. Removing
                // those just written leaves the rows the server did not return for this page.
                HashSet<String> extraEntities = queryIds(db, firstSortOrder, "select entityId from shared_with where fileId=? and sortOrder >= ? and sortOrder < ?", itemId);
                extraEntities.removeAll(entitySet);
                if (extraEntities.size() > 0) {
                    // A row missing here may simply have moved to a later page, so it is removed
                    // only once no later page exists.
                    if (sp.nextPageUrl == null) {
                        // last page -- delete the extras
                        deleteSharesFor(db, itemId, extraEntities);
                    }
                    else {
                        // push the remaining entries on to the next page
                        bumpSortOrder(db, itemId, extraEntities);
                    }
                }
                db.setTransactionSuccessful();
            }
            finally {
                db.endTransaction();
            }
        }

        @Override
        public final Uri getUri() {
            return FilesUris.sharesUri;
        }
    }

    // escapes a value placed inside a quoted SOQL string literal
    private static String escapeSoql(String value) {
        // Backslashes are doubled before quotes are escaped, so a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public final int delete(Uri uri, String itemId, String[] shareType) {
        ContentProviderCompat.requireContext(this);
        String fileId = uri.getPathSegments().get(0);
        itemId = uri.getPathSegments().get(1);
        try {
            final String API_VERSION = "v35.0";
            // Looks up the ContentDocumentLink that ties the entity to the file; only the first
            // record's Id is used.
            RestRequestWrapper query = RestRequestWrapper.query(API_VERSION,
                    "select id from ContentDocumentLink where ContentDocumentId='"+escapeSoql(fileId)+"' and LinkedEntityId='"+escapeSoql(itemId)+"'");
            RestClientWrapper restClient = getRestClient().peekRestClient();
            RestResponseAdapter resp = restClient.sendSync(query);
            try {
                if (resp.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    String str = resp.asString();
                    QueryResult qr = JsonMapper.mapper.readValue(str, QueryResult.class);
                    if (qr.records.size() > 0) {
                        String id = (String)qr.records.get(0).get("Id");
                        if (id != null) {
                            {
                                // The link is deleted by its own Id, not by the file and entity
                                // pair.
                                RestRequestWrapper delete = FileRequests.deleteFileShare(id, /*version*/"v47.0");
                                resp.consume();
                                resp = restClient.sendSync(delete);
                                if (resp.getStatusCode() == 404) {
                                    // retry on the older API version
                                    delete = FileRequests.deleteFileShare(id, /*version*/"v46.0"); // fallback
                                    resp.consume();
                                    resp = restClient.sendSync(delete);
                                }
                            }
                            resp.consume();
                            boolean deleted = false;
                            // Only 204 No Content counts as deleted, yet observers are notified
                            // either way once a delete was sent. If no link is found, or the query
                            // fails, the method returns 0.
                            if (resp.getStatusCode() == HttpURLConnection.HTTP_NO_CONTENT) {
                                deleted = true;
                            }
                            getContext().getContentResolver().notifyChange(uri, null);
                            return deleted ? 1 : 0;
                        }
                    }
                }
            }
            finally {
                resp.consume();
            }
        }
        catch (UnsupportedEncodingException | AccountNotFound e) {
            // Encoding and missing-account failures become unchecked errors, while I/O failures
            // are only logged and give 0.
            throw new IllegalStateException(e);
        }
        catch (IOException e) {
            AppLogger.logExceptionToFile("Unable to delete file share", e);
        }
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);
        Uri result = null;
        // The last path segment is the file, and values must hold the entityId and shareType of
        // the new share.
        final String itemId = uri.getLastPathSegment();
        String entityId = values.getAsString("entityId");

        String shareType = values.getAsString("shareType");
        try {
            RestRequestWrapper add = FileRequests.addFileShare(itemId, entityId, shareType,"v47.0");
            RestClientWrapper restClient = getRestClient().peekRestClient();
            RestResponseAdapter resp = restClient.sendSync(add);
            try {
                if (resp.getStatusCode() == 404) {
                    // retry on the older API version
                    add = FileRequests.addFileShare(itemId, entityId, shareType,"v46.0");
                    resp.consume();
                    resp = restClient.sendSync(add);
                }
                // Only 201 Created counts as success; any other status is logged with its body and
                // makes the method return null.
                if (resp.getStatusCode() == HttpURLConnection.HTTP_CREATED) {
                    RestRequestWrapper f = FileRequests.postFileToEntityFeed(itemId, entityId);
                    // Posting the file to the entity's feed is secondary: its failures are logged
                    // and do not change the returned URI.
                    try {
                        getRestClient().peekRestClient().sendSync(f).consume();
                    }
                    catch (AccountNotFound e) {
                        AppLogger.logWarningWithCause("no account when trying to post file to feed during share", e);
                    }
                    catch (Exception e) { // the wrapper's sendSync (Kotlin) throws the SDK's IOException undeclared
                        AppLogger.logExceptionToFile("failed to post file to feed during share", e);
                    }
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                else {
                    AppLogger.logDebug("insert share returned sc="+resp.getStatusCode()+" "+resp.asString());
                    uri = null;
                }
                // Holds the request URI on success and null otherwise; the exceptions caught below
                // also leave it null.
                result = uri;
            }
            finally {
                resp.consume();
            }
        }
        catch (AccountNotFound e) {
            AppLogger.logWarningWithCause("no account when trying to add share", e);
        }
        catch (Exception e) { // as above: sendSync's IOException is undeclared
            AppLogger.logExceptionToFile("failed to send new share req", e);
        }
        return result;
    }

    @Override
    public final String[] getColumnNames() {
        return new String[] {
                "_id",
                "row__type",
                "Id",
                "Name",
                "MetaData",
                "EntityType",
                "next_url",
        };
    }

    @Override
    public final boolean onCreate() {
        registerRequestType(new SharesSource());
        AppLogger.logDebug("ShareContentProvider.onCreate()");
        return true;
    }

    @Override
    public final Cursor wrapCursor(Cursor cursor, ListRequest listSource, Uri currentUri) {
        return null;
    }

    @Override
    public final Uri buildNextUri(ListRequest listSource, Uri currentUri, int pageNumber) {
        Uri.Builder b = listSource.getUri().buildUpon();
        // For file f and page 2 this gives sharesUri/f/2, with offline=1 carried over only when
        // the current URI had it set.
        b.appendPath(currentUri.getPathSegments().get(0)).appendPath(Integer.toString(pageNumber));
        if (currentUri.getBooleanQueryParameter("offline", false)) b.appendQueryParameter("offline", "1");
        return b.build();
    }

}
