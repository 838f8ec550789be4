/*
 * Builds the content URIs that the app's content providers are queried with, putting each
 * request's options in path segments and query parameters, and reads search URIs back. searchUri
 * and getSearchSegments form a pair. Object names become path segments after "search" and the
 * encoded query is the last segment, which getSearchSegments drops again. Every method is static
 * and the class cannot be instantiated.
 */
package app.data;

import com.salesforce.chatter.R;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.contentproviders.CustomListViewProvider;
import com.salesforce.contentproviders.ExternalFilesProvider;

import app.provider.BaseRecordContract;
import app.provider.CommunityContract;
import com.salesforce.searchsdk.util.SOSLBuilder.SearchGroup;
import app.text2.StringHelper;

import java.util.List;

public class UriFactory {

    private UriFactory() {
    }

    public static Uri getAuthorityUri(@NonNull String authority) {
        return Uri.parse("content://" + authority);
    }

    /**
     * Booleans are written as "true" or "false" strings, and every parameter is appended whatever
     * its value.
     */
    public static Uri communityListUri(@Nullable String userId, @Nullable String orgId,
                                       boolean hasInternalAccess, String internalCommunityName, String internalCommunityLabel, boolean forceCacheRefresh) {
        Uri.Builder builder = Uri
                .withAppendedPath(getAuthorityUri(CommunityContract.AUTHORITY), "communities/list")
                .buildUpon();
        builder.appendQueryParameter("has_access_to_internal", String.valueOf(hasInternalAccess));
        builder.appendQueryParameter("internalCommunityName", internalCommunityName);
        builder.appendQueryParameter("internalCommunitYLabel", internalCommunityLabel)
                .appendQueryParameter("userId", userId).appendQueryParameter("orgId", orgId);
        builder.appendQueryParameter("refreshCache", String.valueOf(forceCacheRefresh));
        return builder.build();
    }

    public static Uri allListViewsUri(String entityName, boolean forceFromDB, boolean forceCacheRefresh) {
        // forceFromDB is sent as the getCached parameter; the entity name is the last path
        // segment.
        return CustomListViewProvider.CONTENT_URI.buildUpon().appendPath("all_listviews").appendPath(entityName).appendQueryParameter("getCached", String.valueOf(forceFromDB)).appendQueryParameter("refreshCache", String.valueOf(forceCacheRefresh)).build();
    }

    public static Uri repositoryUri(@Nullable String repositoryId, @Nullable String folderId) {
        final Uri.Builder builder = ExternalFilesProvider.EXTERNAL_FILE_URI.buildUpon();
        builder
                .appendPath("repositories")
                .appendPath(repositoryId);
        // The folderId parameter is added only when StringHelper.isBlank rejects folderId.
        if (!StringHelper.isBlank(folderId)) {
            builder.appendQueryParameter("folderId", folderId);
        }
        return builder.build();
    }

    /**
     * Returns the object names of a URI built by searchUri. Returns null if the authority differs,
     * the first segment is not "search", or there are fewer than two segments. A path ending in
     * "/" has no query, so every segment after "search" is a name; otherwise the last segment is
     * the query and is dropped. For example /search/Account/Contact/acme gives [Account, Contact],
     * and /search/Account/ gives [Account].
     */
    public static List getSearchSegments(Uri uri) {
        String authority = uri.getAuthority();
        if (!BaseRecordContract.AUTHORITY.equals(authority)) {
            return null;
        }
        List<String> excessSegments = uri.getPathSegments();
        if (excessSegments.size() < 2) {
            return null;
        }
        if (!"search".equals(excessSegments.get(0))) {
            return null;
        }
        return excessSegments.subList(1, uri.getPath().endsWith("/") ? excessSegments.size() : excessSegments.size() - 1);
    }

    public static Uri recentlyViewedUri(String sobjectType, String objectName, String compactLayoutEmptyMessage, boolean hasChatter, boolean useCustomListViews) {
        // A null sobjectType gives the path recentlyViewed, otherwise recentlyViewed/<type>. The
        // plural resource id is sent as its decimal integer value.
        Uri.Builder builder = ((sobjectType == null)
                ? Uri.withAppendedPath(UriFactory.getAuthorityUri(BaseRecordContract.AUTHORITY), "recentlyViewed")
                : Uri.withAppendedPath(UriFactory.getAuthorityUri(BaseRecordContract.AUTHORITY), "recentlyViewed/" + sobjectType)
        ).buildUpon()
                .appendQueryParameter("hasChatter", Boolean.toString(hasChatter))
                .appendQueryParameter("mruSubtitle", objectName)
                .appendQueryParameter("groupPluralResId", String.valueOf(R.plurals.uri_count))
                .appendQueryParameter("showCustomListView", String.valueOf(useCustomListViews));
        // The emptyMruMessage parameter is added only when StringHelper.isBlank rejects the
        // message.
        if (!StringHelper.isBlank(compactLayoutEmptyMessage)) {
            builder.appendQueryParameter("emptyMruMessage", compactLayoutEmptyMessage);
        }

        return builder.build();
    }

    /**
     * objectNames must be non-null; null entries are skipped and each name is followed by "/".
     * withAppendedPath takes the string as already encoded, so those slashes split it into
     * segments, while Uri.encode keeps slashes in the query inside one final segment. For example
     * query "a b" with {"Account", null} gives search/Account/a%20b. A null query leaves the
     * trailing "/" that getSearchSegments checks for.
     */
    public static Uri searchUri(String query, String[] objectNames, boolean isGlobalSearch, @Nullable SearchGroup group) {
        StringBuilder objectNamesStr = new StringBuilder("search/");
        for (String str : objectNames) {
            if (str == null) {
                continue;
            }
            objectNamesStr.append(str).append("/");
        }

        Uri.Builder uriBuilder = Uri.withAppendedPath(
                UriFactory.getAuthorityUri(BaseRecordContract.AUTHORITY), objectNamesStr.toString() + (query == null ? "" : Uri.encode(query))
        ).buildUpon()
                .appendQueryParameter("isGlobalSearch", Boolean.toString(isGlobalSearch));
        if (group != null) {
            uriBuilder.appendQueryParameter("searchGroup", group.value);
        }
        uriBuilder.appendQueryParameter("groupPluralResId", String.valueOf(R.plurals.uri_count));

        return uriBuilder.build();
    }

    /**
     * Cuts the string at the first '?', dropping the query and everything after it, then
     * re-appends each parameter name except parameterToRemove. getQueryParameter returns only a
     * name's first value, so a repeated parameter comes back once with that value. A URI with no
     * '?', or with '?' at index 0, is returned unchanged.
     */
    public static Uri removeQueryParameter(Uri uri, String parameterToRemove) {
        String uriString = uri.toString();
        if (uriString.indexOf('?') > 0) {
            Uri.Builder newUri = Uri.parse(uriString.substring(0, uriString.indexOf('?'))).buildUpon();
            for (String q : uri.getQueryParameterNames()) {
                if (!TextUtils.equals(parameterToRemove, q)) {
                    newUri.appendQueryParameter(q, uri.getQueryParameter(q));
                }
            }
            uri = newUri.build();
        }
        return uri;
    }

}
