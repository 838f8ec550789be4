/*
 * Serves user rows from the shared database through three uri paths: the plain user list, a
 * combined user-and-community list with an optional url search, and a check that counts the rows
 * for one userId and orgId. insert turns content values into a UserRowItem with a lowercased
 * instance host. It then updates the row with the same userId and orgId, or adds a new one, and
 * notifies observers of the list path. delete removes rows by the userId and orgId query
 * parameters, and update passes the caller's selection straight to the table.
 */
package com.salesforce.contentproviders;

import app.log.AppLogger;

import identity.AuthIdentifier;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.text.TextUtils;

import app.bridge.AppInitializer;

import app.data.CacheContentProvider;
import app.data.CacheHelper;
import app.data.SharedDBOperationsHelper;
import app.data.SqlDbUtils;
import app.data.SwitchFunction;
import app.data.UriFactory;

import io.reactivex.Observable;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.mocha.data.Community;
import com.salesforce.mocha.data.UserRowItem;
import com.salesforce.mocha.data.UserRowType;
import com.salesforce.util.BuildInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Content provider that vends list of users
 */
public class UserListProvider extends CacheContentProvider {

    public static final String authority;

    public static final Uri contentUri;

    /**
     * The paths are matched relative to authority; IS_CACHED takes two more segments,
     * users/isCached/<userId>/<orgId>, which query reads as segments 2 and 3.
     */
    private static final String LIST_USERLIST_URL = "users/list";

    private static final  String ALL_USERS = "users/communities";

    private static final String IS_CACHED = "users/isCached/*/*";

    /**
     * Set in onCreate and used by insert to add new rows; every other operation goes to the shared
     * database directly.
     */
    public SharedDBOperationsHelper dbHelper;

    public static final UriMatcher uriMatcher;
    private static final int allUserList = 1;
    private static final int allUserCommunityList = 2;
    private static final int isCached = 3;

    static {
        AppInitializer.ensureInitialized();
        authority = BuildInfo.applicationId+".provider.UserListProvider";
        contentUri = Uri.parse("content://" + authority);
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, LIST_USERLIST_URL, allUserList);
        uriMatcher.addURI(authority, ALL_USERS, allUserCommunityList);
        uriMatcher.addURI(authority, IS_CACHED, isCached);
    }

    /**
     * Builds the query that substitutes the search term in different fields.
     */
    public static String buildQuery(String searchTerm, String instanceUrlColumnName, String siteUrlColumnName) {
        StringBuilder builder = new StringBuilder();
        // The user half labels each row with the literal type 'USER' and a null status so that its
        // columns line up with the community half.
        builder.append("SELECT ROWID AS _id, name, userId, subtitle, imageUrl, orgId, communityId, instanceUrl, 'USER' AS type, null AS status");

        builder.append(" FROM ").append(UserRowItem.DB_TABLE_NAME);
        // The filter is added only when both the term and the column name are non-empty; the
        // column is quoted by quoteIdentifier and the term escaped by sqlEscapeString, so term abc
        // with column instanceUrl gives WHERE "instanceUrl"='abc'.
        if (!TextUtils.isEmpty(searchTerm) && !TextUtils.isEmpty(instanceUrlColumnName))
        {
            builder.append(" WHERE ").append(quoteIdentifier(instanceUrlColumnName))
                    .append("=").append(DatabaseUtils.sqlEscapeString(searchTerm));
        }

        // UNION ALL needs the same number and order of columns as the first select, so community
        // fields are aliased onto them: name doubles as subtitle, parentOrgId as orgId, id as
        // communityId and siteUrl as instanceUrl.
        builder.append(" UNION ALL SELECT ROWID AS _id, name AS name, userId AS userId, name AS subtitle, null AS imageUrl, parentOrgId AS orgId, id AS communityId, siteUrl AS instanceUrl, 'COMMUNITY' AS type, status");
        builder.append(" FROM ").append(Community.DB_TABLE_NAME);
        if (!TextUtils.isEmpty(searchTerm) && !TextUtils.isEmpty(siteUrlColumnName))
        {
            builder.append(" WHERE ").append(quoteIdentifier(siteUrlColumnName))
                    .append("=").append(DatabaseUtils.sqlEscapeString(searchTerm));
        }

        // The ORDER BY applies to the combined result, so user and community rows are interleaved
        // by userId, then orgId, then communityId.
        builder.append(" ORDER BY userId, orgId, communityId");

        String query = builder.toString();
        return query;
    }

    /**
     * Embedded double quotes are doubled and the whole name is wrapped in quotes, so a"b becomes
     * "a""b" and a column name taken from the uri stays one identifier.
     */
    private static String quoteIdentifier(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    @Override
    public final boolean onCreate() {
        // Returning true tells Android the provider loaded.
        dbHelper = SharedDBOperationsHelper.getInstance();
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection,
                              String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        Cursor queryCursor = null;

        switch (uriMatcher.match(uri)) {
            case allUserList:
                    SqlDbUtils.isDatabaseUsable(SharedDBOperationsHelper.getSharedReadableDatabase(), false);
                    queryCursor =
                            SqlDbUtils.query(
                                    uri,
                                    false,
                                    UserRowItem.DB_TABLE_NAME,
                                    projection,
                                    selection,
                                    selectionArgs,
                                    sortOrder,
                                    SharedDBOperationsHelper.getSharedReadableDatabase());

                    // A null result is replaced with an empty cursor built over the caller's
                    // projection.
                    if (queryCursor == null) {
                        AppLogger.logWarning("There are no accounts in the database. DB is in a bad state");
                        queryCursor = CacheHelper.emptyBundleCursor(projection);
                    }
                break;
            case allUserCommunityList:
                // The three query parameters are optional; when the term or a column name is
                // missing, buildQuery leaves that half unfiltered.
                String searchTerm = uri.getQueryParameter("searchTerm");
                String searchUserInstanceUrlColumnName = uri.getQueryParameter("searchUserColName");
                String searchCommSiteUrlColumnName = uri.getQueryParameter("searchCommColName");
                queryCursor= SqlDbUtils.rawQuery(SharedDBOperationsHelper.getSharedReadableDatabase(), buildQuery(searchTerm, searchUserInstanceUrlColumnName, searchCommSiteUrlColumnName), null);

                // check if the instanceUrl and siteUrl was not found and the searchUserTerm contains context path
                if ((queryCursor == null || queryCursor.getCount() == 0) &&
                        searchTerm != null &&
                        "instanceUrl".equals(searchUserInstanceUrlColumnName) && "siteUrl".equals(searchCommSiteUrlColumnName))
                {
                    String processedSearchTerm = "https://" + Uri.parse(searchTerm).getHost();
                    if (!processedSearchTerm.endsWith(searchTerm)) {
                        // The first cursor is closed before the variable is replaced, so it is not
                        // left open.
                        if (queryCursor != null) {
                            queryCursor.close();
                        }
                        // query again
                        queryCursor= SqlDbUtils.rawQuery(SharedDBOperationsHelper.getSharedReadableDatabase(), buildQuery(processedSearchTerm, searchUserInstanceUrlColumnName, searchCommSiteUrlColumnName), null);
                    }
                }

                if (queryCursor == null) {
                    AppLogger.logWarning("There are no accounts in the database. DB is in a bad state");
                    String projectionList[] = {"name", "userId", "subtitle", "imageUrl", "orgId", "type"};
                    queryCursor = CacheHelper.emptyBundleCursor(projectionList);
                }
                break;
            case isCached:
                // The segments are users, isCached, userId and orgId, so skip(2) and skip(3) pick
                // the third and fourth, and blockingFirst returns that one mapped value. The
                // matcher already required exactly four segments, so neither stream is empty.
                AuthIdentifier userId = (AuthIdentifier) Observable.fromIterable(uri.getPathSegments()).skip(2L).map(new SwitchFunction(0)).blockingFirst();

                AuthIdentifier orgId = (AuthIdentifier) Observable.fromIterable(uri.getPathSegments()).skip(3L).map(new SwitchFunction(0)).blockingFirst();

                // COUNT() yields a single row whose one column is the number of user rows for that
                // userId and orgId, 0 when none are stored.
                String query = "SELECT COUNT() FROM " + UserRowItem.DB_TABLE_NAME + " WHERE userId = ? AND orgId = ?";
                queryCursor = SqlDbUtils.rawQuery(SharedDBOperationsHelper.getSharedReadableDatabase(), query, new String[] {userId.toString(), orgId.toString()});
                break;
            default:
                //Default call to the behavior of returning a empty cursor
                AppLogger.logWarning("Returning empty cursor for invalid query " + uri.toString());
                // An unknown uri gets an empty cursor instead of an exception.
                queryCursor = CacheHelper.emptyBundleCursor(projection);
        }
        return queryCursor;
    }

    @Override
    public final String getType(Uri uri) {
        ContentProviderCompat.requireContext(this);

        return null;
    }

    @Override
    public final synchronized Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);

        // Conversion runs before any database access, so a bad type value fails the insert without
        // touching the table.
        UserRowItem loggedInUser = toUserRowItem(values);

        Cursor cursor = null;

        try {
            SqlDbUtils.isDatabaseUsable(SharedDBOperationsHelper.getSharedReadableDatabase(), false);
            // Looking up userId and orgId decides whether the existing row is updated or a new one
            // is added.
            cursor
                    = SqlDbUtils.query(uri,
                    true,
                    UserRowItem.DB_TABLE_NAME,
                    null,
                    "userId = ? and orgId = ?",
                    new String[] {loggedInUser.userId, loggedInUser.orgId},
                    null,
                    SharedDBOperationsHelper.getSharedReadableDatabase());

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    SQLiteDatabase writableDatabase = SharedDBOperationsHelper.getSharedWritableDatabase();
                    int nbrRowsUpdated = writableDatabase != null
                            ? SqlDbUtils.update(writableDatabase,
                                    loggedInUser.getDBTableName(),
                                    values,
                                    "userId = ? and orgId = ?",
                                    new String[] {loggedInUser.userId, loggedInUser.orgId})
                            : 0;
                    // When the update changes no rows, or there is no writable database, control
                    // falls through to insertDataRows below.
                    if (nbrRowsUpdated > 0) {
                        // Observers of users/list are notified on both the update path and the
                        // insert path.
                        getContext().getContentResolver().notifyChange(Uri.withAppendedPath(UriFactory.getAuthorityUri(authority), LIST_USERLIST_URL), null);
                        AppLogger.logWarning("Added a new user");
                        return uri;
                    }
                }

                dbHelper.insertDataRows(loggedInUser, null, loggedInUser.getDBTableName());
                getContext().getContentResolver().notifyChange(Uri.withAppendedPath(UriFactory.getAuthorityUri(authority), LIST_USERLIST_URL), null);
                AppLogger.logWarning("Added a new user");
                return uri;
            }
            // A null lookup cursor writes nothing and returns null.
            return null;
        } finally {
            // The finally closes the lookup cursor on every return, including the early one after
            // an update.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);

        // The selection and selectionArgs parameters are ignored; the row is chosen by the userId
        // and orgId query parameters, and a missing parameter puts null in its slot.
        String queryParameterArray[] = new String[2];
        queryParameterArray[0] = uri.getQueryParameter("userId");
        queryParameterArray[1] = uri.getQueryParameter("orgId");
        String deleteSelection = "userId = ? and orgId = ?";

        SQLiteDatabase database = SharedDBOperationsHelper.getSharedWritableDatabase();
        // Without a writable database nothing is deleted and 0 is returned.
        int nbrEntriesDeleted = database == null
                ? 0
                : SqlDbUtils.delete(database, UserRowItem.DB_TABLE_NAME, deleteSelection, queryParameterArray);

        AppLogger.logWarning("Rows deleted: " + nbrEntriesDeleted);
        return nbrEntriesDeleted;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
                            String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        SQLiteDatabase database = SharedDBOperationsHelper.getSharedWritableDatabase();
        if (database == null) {
            return 0;
        }
        return SqlDbUtils.update(database,
                UserRowItem.DB_TABLE_NAME,
                values,
                selection,
                selectionArgs);
    }

    /**
     * converts contentValues to UserRowItem type
     */
    public static UserRowItem toUserRowItem(ContentValues values) {
        UserRowItem userRowItem = new UserRowItem();
        userRowItem.userId = values.getAsString("userId");
        userRowItem.imageUrl = values.getAsString("imageUrl");
        userRowItem.name = values.getAsString("name");
        userRowItem.orgId = values.getAsString("orgId");
        userRowItem.subtitle = values.getAsString("subtitle");
        // Enum.valueOf throws IllegalArgumentException for a name that is not a UserRowType
        // constant, and NullPointerException when type is missing.
        userRowItem.type = UserRowType.valueOf(values.getAsString("type"));
        userRowItem.communityId = values.getAsString("communityId");
        userRowItem.lightningUrl = values.getAsString("lightningUrl");

        // Only the host is lowercased, so a host of AbC becomes abc. Protocol, user info, port,
        // path, query and fragment are passed through, and a port of -1 (none given) stays absent,
        // though the multi-argument URI constructor quotes any illegal characters.
        String oldInstanceUrl = values.getAsString("instanceUrl");
        try {
            URL url = new URL(oldInstanceUrl);
            URI newUrl = new URI(url.getProtocol(), url.getUserInfo(),
                    url.getHost().toLowerCase(Locale.US), url.getPort(),
                    url.getPath(), url.getQuery(), url.getRef());
            userRowItem.instanceUrl = newUrl.toString();

        } catch (MalformedURLException e) {
            // When parsing fails, the raw string is kept so that the row is still stored.
            userRowItem.instanceUrl = oldInstanceUrl;
            AppLogger.logWarning("Failed to parse Instance URL from the server. Using it as-is");
        } catch (URISyntaxException e) {
            userRowItem.instanceUrl = oldInstanceUrl;
            AppLogger.logWarning("Failed to generate Instance URL. Using the string sent by the server");
        }

        return userRowItem;
    }
}
