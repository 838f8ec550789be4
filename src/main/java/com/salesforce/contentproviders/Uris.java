package com.salesforce.contentproviders;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.searchsdk.util.SOSLBuilder;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Utility class to provide Uri to be used when querying various Content Provider.
 */
public class Uris {

    /**
     * Joins pieces passed to Uri.withAppendedPath, which treats its text as already encoded, so
     * each slash starts a new path segment.
     */
    private static final String SLASH = "/";
    public static final String FOLDER_ID = "folderId";
    public static final String PAGE_NUMBER = "pageNumber";
    public static final String PAGE_SIZE_QUERY_PARAMETER = "pageSize";
    public static final String RECORD_TYPE_QUERY_PARAMETER = "recordType";
    public static final String QUERY_PARAM_COLOR = "color";
    public static final String SEARCH_TERM = "searchterm";
    public static final String CONTEXT_ID = "contextid";
    public static final String HAS_CHATTER_PARAMETER = "hasChatter";
    public static final String MRU_SUBTITLE_PARAMETER = "mruSubtitle";
    public static final String INTERNAL_COMMUNITY_NAME_PARAMETER = "internalCommunityName";
    public static final String INTERNAL_COMMUNITY_LABEL_PARAMETER = "internalCommunitYLabel";
    public static final String EMPTY_MRU_MESSAGE_PARAMETER = "emptyMruMessage";
    public static final String FEED_SORT_PARAMETER = "sortOrder";

    /**
     * Key that the cached builders set to "true" and feedUri sets from its argument;
     * getUriNotCached removes it.
     */
    public static final String CACHED_QUERY_PARAMETER = "getCached";
    public static final String AT_MENTION_QUERY_PARAMTER = "atMention";

    /**
     * The assert only fires when assertions are enabled; the private constructor alone already
     * blocks outside instantiation.
     */
    private Uris() {
        // Non-instantiable
        assert false;
    }

    public static Uri feedDetailUri(String feedId) {
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), "detail" + SLASH + feedId);

    }

    public static Uri feedRecordSummariesUri(String feedId) { // Uri to fetch the cached record summaries of a feed item
        // Same detail/<feedId> base as feedDetailUri plus a recordsummary segment, with
        // getCached=true appended.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.FeedItem"),
                "detail" + SLASH + feedId + "/recordsummary")
                .buildUpon()
                .appendQueryParameter(CACHED_QUERY_PARAMETER, Boolean.TRUE.toString())
                .build();
    }

    public static Uri feedSearchUri(String query, String type, boolean isFirstPage) {
        // The query is not passed through Uri.encode here, unlike peopleUri and recordSearchUri,
        // so a slash inside it produces extra path segments.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), "search" + SLASH + query)
                .buildUpon()
                .appendQueryParameter("isFirstPage", String.valueOf(isFirstPage))
                .appendQueryParameter("feedType", type)
                .build();
    }

    public static Uri feedTrackedChangesUri(String feedId) { // Uri to fetch the cached TrackedChanges for given feedId
        // Same shape as feedRecordSummariesUri but ending in a trackedchange segment.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), "detail" + SLASH + feedId + "/trackedchange")
                .buildUpon()
                .appendQueryParameter(CACHED_QUERY_PARAMETER, Boolean.TRUE.toString())
                .build();
    }

    public static Uri feedCurrentUri(boolean getCached, String sortOrder) {
        // Fixes the feed type segment to "current", giving
        // FeedItem/current?getCached=<flag>&sortOrder=<sortOrder>.
        return feedUri("current", getCached, sortOrder);
    }

    public static Uri feedUri(String feedType, boolean getCached, String sortOrder) {
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.FeedItem"), feedType)
                .buildUpon()
                .appendQueryParameter(CACHED_QUERY_PARAMETER, String.valueOf(getCached))
                .appendQueryParameter(FEED_SORT_PARAMETER, sortOrder)
                .build();
    }

    public static Uri commentDetailUri(String commentId) {
        // Path is sfdc/<commentId> under the Comment authority.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.Comment"), "sfdc/" + commentId);
    }

    public static Uri commentListUri(String feedId, String pos) {
        // Two unencoded segments, <feedId>/<pos>, under the Comment authority.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.Comment"), feedId + SLASH + pos);
    }

    public static Uri peopleUri(String searchTerm) {
        // A null term yields just .../search; otherwise Uri.encode also escapes slashes, so "a/b"
        // becomes the single segment a%2Fb.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BasePerson"),
                "search" + (searchTerm == null? "" : SLASH + Uri.encode(searchTerm)));
    }

    public static Uri atMentionUri(String searchTerm, @Nullable String contextId) {
        Uri uri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.AtMentionItem"), "search");
        // The search term is always appended, even when null or empty; the context id is added
        // only when TextUtil.isEmptyTrimmed reports it is not empty.
        uri = uri.buildUpon().appendQueryParameter(SEARCH_TERM, searchTerm).build();
        if(!TextUtil.isEmptyTrimmed(contextId)){
            uri = uri.buildUpon().appendQueryParameter(CONTEXT_ID, contextId).build();
        }
        return uri;
    }

    public static Uri recordSearchUri(@Nullable String searchTerm, @NonNull String[] typeFilters, boolean isGlobalSearch, SOSLBuilder.SearchGroup searchGroup,
            int groupPluralResId) {

        // Checked explicitly because the @NonNull annotation does not stop a null array at run
        // time.
        if (typeFilters == null) {
            throw new IllegalArgumentException("Categories cannot be null");
        }

        // Null entries are skipped and every kept filter is followed by a slash, so ["Account",
        // null, "Contact"] with term "acme" gives search/Account/Contact/acme, and a null term
        // leaves a trailing slash.
        final StringBuilder categoryParam = new StringBuilder("search").append(SLASH);
        for (String type : typeFilters) {
            if (type != null) {
                categoryParam.append(type).append(SLASH);
            }
        }

        Uri uri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BaseRecord"),
                categoryParam.toString() + (searchTerm == null ? "" : Uri.encode(searchTerm)));

        // Query order is isGlobalSearch, then searchGroup (its toString) only when given, then
        // groupPluralResId.
        Uri.Builder b = uri.buildUpon().appendQueryParameter("isGlobalSearch", Boolean.toString(isGlobalSearch));

        if (searchGroup != null) {
            b.appendQueryParameter("searchGroup", searchGroup.toString());
        }

        b.appendQueryParameter("groupPluralResId", String.valueOf(groupPluralResId))
                .build();

        return b.build();
    }

    /**
     * If the uri represents a record search, return the list of type filters
     * being searched, note that no actual searching is done.
     * @param uri The original uri passed to {@link #recordSearchUri(String, String[], boolean, SOSLBuilder.SearchGroup, int)}
     */
    public static List<String> parseRecordSearchUriCategories(Uri uri) {
        // Stays null when the authority is not BaseRecord or the path is not search plus at least
        // one more segment.
        List<String> ret = null;
        if ("com.salesforce.chatter.provider.BaseRecord".equals(uri.getAuthority())) {
            final List<String> args = uri.getPathSegments();
            if (args.size() >= 2 && "search".equals(args.get(0))) {
                // The uri will end with a slash if the last segment is empty
                int end = uri.getPath().endsWith(SLASH) ? args.size() : args.size() - 1;
                // subList returns a view backed by the list from getPathSegments, not a separate
                // copy.
                ret = args.subList(1, end);
            }
        }
        return ret;
    }

    public static Uri likersUri(String feedId) {
        // Path likers/<feedId> under the BasePerson authority.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BasePerson"), "likers/" + feedId);
    }

    public static Uri likeUnlikeUri(String feedId, String feedLikeId) {
        // encodedQuery sets feedLikeId as the entire raw query string, not as a key=value pair.
        Uri returnUri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BasePerson"),
                "likers/" + feedId).buildUpon().encodedQuery(feedLikeId).build();
        return returnUri;
    }

    public static Uri pollUri(String feedId) {
        // Segments <feedId>/poll under the FeedItem authority.
        Uri returnUri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.FeedItem"),
                feedId + "/poll");
        return returnUri;
    }

    public static Uri bookmarkUri(String feedItemId) {
        // Segments <feedItemId>/bookmark under the FeedItem authority.
        Uri returnUri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.FeedItem"),
                feedItemId + "/bookmark");
        return returnUri;
    }

    public static Uri commentLikersUri(String commentId) {
        // Path comments/likers/<commentId> under the BasePerson authority.
        Uri returnUri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BasePerson"),
                "comments/likers/" + commentId);
        return returnUri;
    }

    public static Uri commentLikeUnlikeUri(String commentId, String commentLikeId) {
        // As with likeUnlikeUri, the like id becomes the whole raw query.
        Uri returnUri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BasePerson"),
                "comments/likers/" + commentId).buildUpon().encodedQuery(commentLikeId).build();
        return returnUri;
    }

    public static Uri entityIconUri(String id) {
        // Only the first three characters of id form the last segment, so an id shorter than three
        // characters throws StringIndexOutOfBoundsException and a null id throws
        // NullPointerException.
        return Uri.withAppendedPath(ResourcesContract.AUTHORITY_URI, "actor_96/" + id.substring(0, 3));
    }

    /* RECENTLY VIEWED */

    private static Uri recentlyViewedUri(@Nullable String categoryId, boolean hasChatter, String mruSubTitle,
            String emptyMruMessage, int groupPluralResId, boolean showCustomListView) {

        // A null category gives BaseRecord/recentlyViewed; otherwise the category id becomes one
        // more unencoded path part.
        Uri recordSearchBaseUri;
        if (categoryId == null) {
            recordSearchBaseUri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BaseRecord"),
                    "recentlyViewed");
        } else {
            recordSearchBaseUri = Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BaseRecord"),
                    "recentlyViewed"+ SLASH +categoryId);
        }

        // Adds five parameters in a fixed order, turning the boolean and int arguments into their
        // string forms.
        return recordSearchBaseUri.buildUpon()
                .appendQueryParameter(HAS_CHATTER_PARAMETER, Boolean.toString(hasChatter))
                .appendQueryParameter(MRU_SUBTITLE_PARAMETER, mruSubTitle)
                .appendQueryParameter(EMPTY_MRU_MESSAGE_PARAMETER, emptyMruMessage)
                .appendQueryParameter("groupPluralResId", String.valueOf(groupPluralResId))
                .appendQueryParameter("showCustomListView", String.valueOf(showCustomListView))
                .build();
    }

    public static Uri cachedRecentlyViewedRecords(@Nullable String categoryId, boolean hasChatter,
            String mruSubTitle, String emptyMruMessage, int groupPluralResId, boolean showCustomListView) {
        // Wraps recentlyViewedUri and appends getCached=true, so results always ask for the cached
        // copy.
        return recentlyViewedUri(categoryId, hasChatter, mruSubTitle, emptyMruMessage, groupPluralResId, showCustomListView)
                .buildUpon()
                .appendQueryParameter(CACHED_QUERY_PARAMETER, Boolean.TRUE.toString())
                .build();
    }

    public static Uri fetchRecordTypesUri() {
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BaseRecord"), "fetch");
    }

    public static Uri fetchRecordTypeVisibleUri(String recordType) {
        Uri.Builder b = getAuthorityUri("com.salesforce.chatter.provider.BaseRecord").buildUpon();
        // appendPath encodes each segment, so a slash in recordType stays inside that one segment.
        b.appendPath("isNewButtonVisible").appendPath(recordType);
        return b.build();
    }

    public static Uri recordTypesUri() {
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BaseRecord"), "types");
    }

    public static Uri searchableObjects() {
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.BaseRecord"), "searchableObjects");
    }

    /* NOTIFICATIONS */

    public static Uri notificationsUri(String product) {
        Uri.Builder b = getAuthorityUri("com.salesforce.chatter.provider.Notification").buildUpon();
        // Builds Notification/notification/<product>, with product encoded as one segment.
        b.appendPath("notification").appendPath(product);
        return b.build();
    }

    public static Uri markNotificationReadUri(String notificationId) {
        // Path markRead/id/<notificationId>, with the id not encoded.
        return Uri.withAppendedPath(
                getAuthorityUri("com.salesforce.chatter.provider.Notification"),
                "markRead/id/" + notificationId);
    }

    /* DESCRIBE ICONS */

    public static Uri describeThemeIconForSObject(String product) {
        Uri.Builder b = getAuthorityUri("com.salesforce.chatter.provider.DescribeThemeIcon").buildUpon();
        // Builds DescribeThemeIcon/icons/<product>, with product encoded as one segment.
        b.appendPath("icons").appendPath(product);
        return b.build();
    }

    /* Community */
    public static Uri getAuthorityUri(String authority) {
        return Uri.parse("content://" + authority);
    }

    public static Uri getCachedAllCommunitiesList() {
        final String lookupAllCommunitiesListPath = "all/communities/list";
        final Uri authorityUri = getAuthorityUri("com.salesforce.chatter.provider.Community");
        final Uri allCommunitiesUri = Uri.withAppendedPath(authorityUri, lookupAllCommunitiesListPath);
        return allCommunitiesUri;
    }

    public static Uri getCommunitiesList(String userId, String orgId, boolean hasAccessToInternal, String internalCommunityName, String internalCommunityLabel) {
        final String lookupCommunitiesListPath = "communities/list";
        final Uri authorityUri = getAuthorityUri("com.salesforce.chatter.provider.Community");
        final Uri communitiesListUri = Uri.withAppendedPath(authorityUri, lookupCommunitiesListPath);
        Uri.Builder uriBuilder = communitiesListUri.buildUpon();
        uriBuilder.appendQueryParameter("has_access_to_internal", String.valueOf(hasAccessToInternal));
        uriBuilder.appendQueryParameter(INTERNAL_COMMUNITY_NAME_PARAMETER, internalCommunityName);
        // The query carries has_access_to_internal, the internal community name and label, then
        // userId and orgId, in that order.
        uriBuilder.appendQueryParameter(INTERNAL_COMMUNITY_LABEL_PARAMETER, internalCommunityLabel)
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("orgId", orgId);
        return uriBuilder.build();
    }

    public static Uri getCommunityDetailById(String orgId, String userId, String communityId) {
        // Both ids go through SfdcIdUtil.normaliseSforceID before use, while communityId is passed
        // on as given.
        final String normalisedOrgID = SfdcIdUtil.normaliseSforceID(orgId);
        final String normalisedUserId = SfdcIdUtil.normaliseSforceID(userId);

        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.Community"),
                "community/detail").buildUpon()
                .appendQueryParameter("orgId", normalisedOrgID)
                .appendQueryParameter("userId", normalisedUserId)
                .appendQueryParameter("communityId", communityId).build();
    }

    /* CUSTOM LIST VIEWS */

    public static Uri getCustomListViews(String sObjectType, boolean useCache){
        final String ALL_LISTVIEWS = "all_listviews";
        // Builds <CONTENT_URI>/all_listviews/<sObjectType>?getCached=<useCache>, with the object
        // type encoded as one segment.
        final Uri.Builder builder = CustomListViewProvider.CONTENT_URI.buildUpon()
                .appendPath(ALL_LISTVIEWS)
                .appendPath(sObjectType)
                .appendQueryParameter(CACHED_QUERY_PARAMETER, String.valueOf(useCache));
        return builder.build();
    }

    /* USERS */

    public static Uri addNewUser(){
        // User/add; updateUser and removeUser use the same User/<action> layout under
        // UserListProvider.contentUri.
        Uri.Builder builder = UserListProvider.contentUri.buildUpon()
                .appendPath("User")
                .appendPath("add");

        return builder.build();
    }

    public static Uri getUsersList(){
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.UserListProvider"),
                "users/list");
    }

    public static Uri getUsersCommunitiesList(){
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.UserListProvider"),
                "users/communities");
    }

    public static Uri updateUser(){
        Uri.Builder builder = UserListProvider.contentUri.buildUpon()
                .appendPath("User")
                .appendPath("update");

        return builder.build();
    }

    public static Uri searchUsersCommunitiesList(String searchPhrase, String searchUserColName, String searchCommColName){
        // Each column name is sent under the key matching its argument; the order of the query
        // pairs does not follow the order of the arguments.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.UserListProvider"),
                "users/communities")
                .buildUpon()
                .appendQueryParameter("searchTerm", searchPhrase)
                .appendQueryParameter("searchCommColName", searchCommColName)
                .appendQueryParameter("searchUserColName", searchUserColName)
                .build();
    }

    public static Uri removeUserCommunities(String userId, String orgId) {
        // The Community authority takes this removal path, not the UserListProvider one that
        // removeUser builds.
        return Uri.withAppendedPath(getAuthorityUri("com.salesforce.chatter.provider.Community"),
                "communities/remove")
                .buildUpon()
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("orgId", orgId)
                .build();
    }

    public static Uri removeUser(String userId, String orgId){
        Uri.Builder builder = UserListProvider.contentUri.buildUpon()
                .appendPath("User")
                .appendPath("remove");

        // The user and org ids go in the query, not the path.
        builder.appendQueryParameter("userId", userId);
        builder.appendQueryParameter("orgId", orgId);

        return builder.build();
    }

    /* Not cached */
    public static Uri getUriNotCached(Uri uri) {
        final String uriStr = uri.toString();
        // With no query the URI is returned unchanged. Otherwise the URI is rebuilt without its
        // query, and each remaining parameter is appended again.
        if (uriStr.indexOf('?') > 0) {
            Uri.Builder uriBuilder = Uri.parse(uriStr.substring(0, uriStr.indexOf('?'))).buildUpon();
            final Set<String> params = uri.getQueryParameterNames();
            for (String param: params) {
                if (!TextUtils.equals(CACHED_QUERY_PARAMETER, param)) {
                    uriBuilder.appendQueryParameter(param, uri.getQueryParameter(param));
                }
            }
            uri = uriBuilder.build();
        }
        return uri;
     }

    /* External Files */

    public static Uri getUriExternalRepoList() {
        // Lists repositories under ExternalFilesProvider.EXTERNAL_FILE_URI.
        return Uri.withAppendedPath(ExternalFilesProvider.EXTERNAL_FILE_URI, "repositories");
    }

    public static Uri getUriForExternalFilesSource(String id, String folderId, String pageNumber) {
        final Uri.Builder b = ExternalFilesProvider.EXTERNAL_FILE_URI.buildUpon()
                                                                 .appendPath("repositories")
                                                                 .appendPath(id);
        // folderId and pageNumber are each added only when TextUtil.isEmptyTrimmed reports them
        // not empty, so the provider must handle either one being absent.
        if (!TextUtil.isEmptyTrimmed(folderId)) {
            b.appendQueryParameter(FOLDER_ID, folderId);
        }
        if (!TextUtil.isEmptyTrimmed(pageNumber)) {
            b.appendQueryParameter(PAGE_NUMBER, pageNumber);
        }

        return b.build();
    }

    public static Uri getUriExternalFileDetail(String url) {
        // The url goes into the query, where appendQueryParameter encodes it.
        final Uri.Builder b = ExternalFilesProvider.EXTERNAL_FILE_URI.buildUpon()
                                                                 .appendPath("file")
                                                                 .appendQueryParameter("url", url);
        return b.build();
    }
}
