/*
 * Wraps a versioned mobile Chatter REST API: each public call builds a path relative to baseUrl,
 * sends it through HttpAccess with the current session id, and maps the JSON reply onto a response
 * class whose item or items field is returned. Requests flow through three helpers,
 * getJsonResponse, postAndParseJsonResponse and deleteAndParseJsonResponse, which all end in
 * parseJsonResponse; the group join instead goes through a two-action batch and its own parser.
 * Mutating calls need a security token, cached in lastSecurityToken from earlier responses and
 * fetched with a ping when none is known yet. Invalid-session failures are passed to a
 * SessionCallback for a new session id, and non-200 replies are reported to an ExceptionCallback
 * before being thrown.
 */
package com.salesforce.mocha;

import android.net.Uri;

import com.salesforce.chatter.perf.PerformanceClient;
import com.salesforce.mocha.data.BaseFile;
import com.salesforce.mocha.data.BasePerson;
import com.salesforce.mocha.data.BaseRecord;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.File;
import com.salesforce.mocha.data.Group;
import com.salesforce.mocha.data.GroupMember;
import com.salesforce.mocha.data.Record;
import com.salesforce.mocha.data.Settings;
import com.salesforce.mocha.data.UserDetailRow;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mobile Chatter API client. This class can fetch data as API responses and parse them into data models defined alongside the responses.
 */
public class MochaClient
{
    /**
     * GET and POST are the HTTP methods written into batch action objects, ACTIONS is the form
     * field carrying the JSON array of actions, and BATCH is the relative path that array is
     * posted to.
     */
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String ACTIONS = "actions";
    public static final String ACTION_METHOD = "actionMethod";
    public static final String ACTION_PARAMS = "actionParams";
    public static final String ACTION_URI = "actionUri";
    /**
     * The POST_PARAM_ACTION_* names hold exactly the same strings as the ACTION_* names above; the
     * batch builder in this class uses the ACTION_* ones.
     */
    public static final String POST_PARAM_ACTION_METHOD = "actionMethod";
    public static final String POST_PARAM_ACTION_PARAMS = "actionParams";
    public static final String POST_PARAM_ACTION_URI = "actionUri";
    public static final String BATCH = "batch";
    private static final String UTF_8 = "UTF-8";

    /**
     * Consulted when a request fails with an invalid session (or, for binary downloads, with
     * status 401); the string it returns replaces the client's session id for every later request,
     * and throwing aborts the failing call with that exception.
     */
    public interface SessionCallback
    {
        public String needNewSessionId(MochaClient client, HttpJsonException error) throws HttpJsonException;
    }
    
    /**
     * Told of each non-200 JSON response just before the matching HttpJsonException is thrown, so
     * a listener sees the error even if the caller catches it.
     */
    public interface ExceptionCallback
    {
        public void receievedError(MochaClient client, HttpJsonException error);
    }
    
    /**
     * Every relative API path is resolved against this base; because it ends with a slash, a path
     * such as "ping.json" lands inside the versioned directory instead of replacing its last
     * segment.
     */
    private final URI baseUrl;
    private final HttpAccess httpAccessor;
    private final ObjectMapper jsonMapper;
    private final ExceptionCallback exceptionCallback;
    private final SessionCallback sessionCallback;
    /**
     * Cached from the most recent parsed response that carried a token; mutating calls send it
     * back as a form field or query parameter. It stays null until such a response arrives, which
     * getSecurityToken forces by pinging.
     */
    private String lastSecurityToken;
    /**
     * Read and written only through the synchronized accessors below, so a session refresh made on
     * one thread is seen by requests started on another.
     */
    private String sessionId;
    private String userId;
    
    /**
     * Uses the default HTTP layer with no callbacks, so errors simply propagate and invalid
     * sessions are never refreshed.
     */
    public MochaClient(URI apiUrl, String sessionId)
    {
        this(apiUrl, sessionId, HttpAccess.DEFAULT, null/*exceptionCallback*/, null/*sessionCallback*/, null/*userId*/);
    }
    
    /**
     * Either callback may be null; a null sessionCallback disables every session refresh and
     * retry, and a null exceptionHandler means errors are only thrown.
     */
    public MochaClient(URI apiUrl, String sessionId, HttpAccess httpAccessor, ExceptionCallback exceptionHandler, SessionCallback sessionCallback, String userId)
    {
        this.sessionId = sessionId;
        // Use the direct layer.
        this.baseUrl = apiUrl.resolve("/mobile/direct/" + API_VERSION + "/");
        this.httpAccessor = httpAccessor;
        this.jsonMapper = new ObjectMapper();
        this.jsonMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false); // For forward compat.
        this.exceptionCallback = exceptionHandler;
        this.sessionCallback = sessionCallback;
        this.userId = userId;
    }
    
    /**
     * Every request reads the id through this getter at send time, so a refresh stored by
     * setSessionId takes effect for the very next request.
     */
    public synchronized String getSessionId() { return sessionId; }
    private synchronized void setSessionId(String newSid) { sessionId = newSid; }
    public URI getBaseUrl() { return baseUrl; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }


    /**
     * Fetches the session user's details; the stored userId field plays no part in this path.
     */
    public UserDetailRow getUserInfo() throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
    	return getJsonResponse("user_info.json", UserDetailRow.ItemResponse.class).item;
    }
    
    /**
     * The given id alone forms the path, "<userId>.json"; the stored userId field is not
     * consulted.
     */
    public UserDetailRow getUserInfo(String userId) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
      return getJsonResponse(userId + ".json", UserDetailRow.ItemResponse.class).item;
    }
    
    /** Appends the given non-null page parameters and the encoded search term as a query string to the base path. */
    private static String pathWithPageParams(String basePath, Integer pageSize, Integer pageNumber, String searchTerm) {
        // Each present parameter is written with a trailing "&", so the final character is either
        // that "&" or the bare "?" when nothing was present, and the deleteCharAt below removes
        // it. For example ("groups.json", 20, null, "a b") gives
        // "groups.json?pageSize=20&searchTerm=a%20b", while all-null arguments give just
        // "groups.json".
        StringBuilder p = new StringBuilder(basePath);
        p.append("?");
        if (pageSize != null) {
            p.append("pageSize=").append(pageSize).append("&");
        }
        if (pageNumber != null) {
            p.append("pageNumber=").append(pageNumber).append("&");
        }
        if (searchTerm != null) {
            // Only the search term is encoded; the numeric parameters need no escaping.
            p.append("searchTerm=").append(Uri.encode(searchTerm)).append("&");
        }
        p.deleteCharAt(p.length() - 1);
        return p.toString();
    }
    
    /**
     * Feed path without a feed filter: delegates to the seven-argument form with feedFilter null.
     */
    private static String feedPathWithPageParams(String basePath, String entityId, int pageSize, int recentCommentsCount, Long beforeTimestamp, String lastFeedItemIdSeen) {
        return feedPathWithPageParams(basePath, entityId, null, pageSize, recentCommentsCount, beforeTimestamp, lastFeedItemIdSeen);
    }

    private static String feedPathGivenFeedId(String feedId) {
	    // Yields just "<feedId>.json" with no query parameters at all.
	    StringBuilder p = new StringBuilder(feedId + ".json");
	    return p.toString();
	}
    
    private static String feedPathWithPageParams(String basePath, String entityId, String feedFilter, int pageSize, int recentCommentsCount, Long beforeTimestamp, String lastFeedItemIdSeen) {
        StringBuilder p;
        // A null entityId addresses basePath directly under the base URL; otherwise the path
        // becomes "<entityId>/<basePath>".
        if (entityId != null) {
            p = new StringBuilder(entityId + "/" + basePath);
        } else {
            p = new StringBuilder(basePath);
        }
        p.append("?");
        if (feedFilter != null) {
            p.append("feedFilter=").append(feedFilter).append("&");
        }
        // Page size and comment count are primitive ints, so zero or a negative value means "not
        // sent" where the other builders use null.
        if (pageSize > 0) {
            p.append("pageSize=").append(pageSize).append("&");
        }
        if (recentCommentsCount > 0) {
            p.append("recentCommentsCount=").append(recentCommentsCount).append("&");
        }
        if (beforeTimestamp != null) {
            p.append("beforeTimestamp=").append(beforeTimestamp).append("&");
        }
        if (lastFeedItemIdSeen != null) {
            p.append("lastFeedItemIdSeen=").append(lastFeedItemIdSeen).append("&");
        }
        // Same trailing-character trim as pathWithPageParams: ("feed_items.json", "X", null, 25,
        // 0, null, null) yields "X/feed_items.json?pageSize=25", with the zero comment count left
        // out.
        p.deleteCharAt(p.length() - 1);
        return p.toString();
    }
    
    private static String feedPathWithPageParams(String basePath, String entityId, String feedFilter, int pageSize, int recentCommentsCount, Long beforeTimestamp, String lastFeedItemIdSeen, boolean flatView) {
        String path = feedPathWithPageParams(basePath, entityId, feedFilter, pageSize, recentCommentsCount, beforeTimestamp, lastFeedItemIdSeen);
        if (flatView) {
            // The base path loses its "?" when no other parameter was present, so the separator is
            // chosen by searching for it: with no other parameters the result is
            // "feed_items.json?flatView=true", otherwise "&flatView=true" is appended. A false
            // flatView leaves the path unchanged.
            path += (path.indexOf('?') < 0 ? "?" : "&") + "flatView=true";
        }
        return path;
    }
    
    /**
     * The version is written as a literal here rather than built from API_VERSION, so the two must
     * change together. It starts with "/" because batch action URIs are given from the server
     * root, as in the group join batch below.
     */
    public static String getPostTimingsActionUri() {
        return "/23.0/timings.json";
    }
    
    /**
     * Used both for the base URL and in batch action URIs; as a static constant it is initialized
     * before any instance is constructed, even though it is declared after the constructors.
     */
    private static final String API_VERSION = "23.0";
    
    /**
     * Sends the timing array as the "actions" field of a batch post, preceded by the security
     * token, and returns null when timings is null. The raw execution comes back unparsed and
     * without any session refresh, so reading its status and body is left to the caller.
     */
    public HttpAccess.Execution postTimings(JSONArray timings) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        //add timings to entity
        HttpAccess.Execution execution = null;

        if (timings!=null&&timings.toString()!=null) {
            List<NameValuePair> nvp = makeParamList(ACTIONS, timings.toString());
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvp, UTF_8);
            execution = httpAccessor.doPost(baseUrl.resolve(BATCH), getSessionId(), entity, null, null);
        }
        return execution;

    }
    
    public List<Group> getUserGroups(String userId,
                                     Integer pageSize, Integer pageNumber, String searchTerm)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Lists the groups of the given user rather than all groups; the same page and search
        // parameters apply as in getGroups.
        String path = pathWithPageParams(userId + "/groups.json", pageSize, pageNumber, searchTerm);
        return getJsonResponse(path, Group.ItemsResponse.class).items;
    }
    
    
    /** Get user settings */
	public Settings getSettings() throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        return getJsonResponse("settings.json", Settings.ItemResponse.class).item;
    }
    
    /**
     * Sets user status.
     * @param newStatus
     * @return the resulting FeedItem object, or an exception
     */
    public FeedItemRow setStatus(String newStatus)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // A null newStatus is dropped by makeParamList, leaving only the security token in the
        // form body.
        UrlEncodedFormEntity reqEntity = new UrlEncodedFormEntity(makeParamList("newStatus", newStatus), UTF_8);
        return postAndParseJsonResponse("status.json", reqEntity, FeedItemRow.ItemResponse.class).item;
    }
    
    /** Get groups, optionally filtered by a search term */
    public List<Group> getGroups(Integer pageSize, Integer pageNumber, String searchTerm)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        String path = pathWithPageParams("groups.json", pageSize, pageNumber, searchTerm);
        return getJsonResponse(path, Group.ItemsResponse.class).items;
    }
    
    public Group getGroup(String groupId)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        return getJsonResponse(groupId + ".json", Group.ItemResponse.class).item;
    }

    /**
     * Get members of group
     * @param groupId
     * @param pageSize
     * @param pageNumber
     */
    public List<GroupMember> getGroupMembers(String groupId, Integer pageSize, Integer pageNumber)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        String path = pathWithPageParams(groupId + "/members.json", pageSize, pageNumber, null);
        return getJsonResponse(path, GroupMember.ItemsResponse.class).items;
    }
    
    /**
     * Leave a group
     * @param groupId
     */
    public void leaveGroup(String groupId ) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // These DELETE requests carry no body, so the security token travels in the query string
        // instead; building it may trigger a ping first.
        deleteAndParseJsonResponse(groupId + "/members.json" + getSecTokenQueryString(), StringResponse.class);
    }
    
    public Group joinGroup(String groupId, String userId) throws JsonParseException, JsonMappingException, IOException, HttpJsonException, JSONException {
        // Done as one batch request, so the join and a read of the group go out in a single HTTP
        // call; the group returned is the one parsed from the second action's reply.
        return postBatchedGroupJoinInfoResponse(groupId, userId);
    }
    
    /**
     * Gets detailed information about the specified file.
     */
    public File getFileInfo(String documentId)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        return getJsonResponse(documentId + ".json", File.ItemResponse.class).item;
    }
    
    public List<BaseFile> getFiles(String entityId, Integer pageSize)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        StringBuilder path = new StringBuilder(64);
        // A null entityId lists files at the base level, "files.json"; otherwise
        // "<entityId>/files.json".
        if (entityId != null) {
            path.append(entityId).append("/");
        }
        path.append("files.json");
        // pageSize is the only possible query parameter, so it can always open the query with "?".
        if (pageSize != null) {
            path.append("?pageSize=").append(pageSize);
        }
        return getJsonResponse(path.toString(), BaseFile.ItemsResponse.class).items;        
    }
    
    
    /** Gets ids of content version for each slide without downloading the slide content  */
    public List<String> getSlidesIds(String contentVersionId)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // The reply is mapped to StringResponse.SlidesResponse, whose slides list is returned as
        // the ids.
        return getJsonResponse(contentVersionId + "/slides.json", StringResponse.SlidesResponse.class).slides;
    }
    
    /**
     * Delete document
     * @param contentDocumentId
     */
    
    public void deleteDocument(String contentDocumentId)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        deleteAndParseJsonResponse(contentDocumentId + ".json" + getSecTokenQueryString(), StringResponse.class);
    }

    /**
     * Post Document
     * @param f Content file
     * @param contentDocumentId
     * @param title Title of file
     * @param description Description of file
     */
    public File postDocument(java.io.File f, String contentDocumentId, String title, String description) throws ClientProtocolException, IOException, HttpJsonException {
        // Post to /files.json, not /feed_items.json.
        MultipartEntity mpe = makeMultipartEntity(f, title, description);
        // The document id is sent as an extra part only when non-null; the file, optional title
        // and description, and security token are already in the entity.
        if (contentDocumentId != null) {
            mpe.addPart("contentDocumentId", new StringBody(contentDocumentId));
        }
        return postAndParseJsonResponse("files.json", mpe, File.ItemResponse.class).item;
    }
    
    public HttpAccess.Execution getBinaryData(String path) throws IOException, HttpJsonException {
        // A leading slash would make resolve replace the whole versioned path of baseUrl, so
        // callers must pass a relative path; the check only runs when assertions are enabled.
        assert path != null && !path.startsWith("/");
        URI u = baseUrl.resolve(path);
        HttpAccess.Execution ex = httpAccessor.doGet(u, getSessionId(), null);
        // Unlike the JSON calls, the status is not turned into an exception here: any status other
        // than a refreshable 401 is returned to the caller as is.
        int sc = ex.response.getStatusLine().getStatusCode();
        if (sc == 401 && sessionCallback != null) {
            ex.responseData.close(); // release the first response before retrying
            // Exactly one retry: a 401 without a callback, or a second 401 after the refresh,
            // reaches the caller unchanged.
            setSessionId(sessionCallback.needNewSessionId(this, new HttpJsonException(sc, ex.response.getStatusLine().toString())));
            ex = httpAccessor.doGet(u, getSessionId(), null);
        }
        return ex;
    }
    
    
    public List<FeedItemRow> getWallFeedItems(String entityId, int pageSize) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Wall feed uses no comment preview; the zero recentCommentsCount is omitted from the
        // query.
        return getFeedItems(entityId, pageSize, 0, null, null);
    }
    
    /** Fetches the default feed, 25 items per page. */
    public List<FeedItemRow> getFeedItems(int recentCommentsCount) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // With no entity the path is "feed_items.json?pageSize=25", plus recentCommentsCount when
        // it is positive.
        return getFeedItems(null, /*pageSize*/25, recentCommentsCount, null, null);
    }

    /**
     * get FeedItems Rows given the feedid
     * @param feedId
     * @return List<FeedItemRow>
     */
    public List<FeedItemRow> getFeedItems(String feedId) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Fetches by feed id alone, so page size, filter and paging markers cannot be supplied
        // through this overload.
        return getJsonResponse(feedPathGivenFeedId(feedId), FeedItemRow.ItemsResponse.class).items;
    }
    
    /** Get feed items for the given feed.
     * @param entityId The feed to fetch.
     * @param beforeTimestamp An exclusive maximum of the feed items at the bottom of the fetch. (Used to fetch more feeds in continuation from the given id)
     * @param lastFeedItemIdSeen the last feed item ID seen in the UI.
     * (Used to know what feed items have been seen even if they are not included in this page)
     */
    public List<FeedItemRow> getFeedItems(String entityId, int pageSize, int recentCommentsCount,
                                       Long beforeTimestamp, String lastFeedItemIdSeen) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // beforeTimestamp and lastFeedItemIdSeen are each sent only when non-null, so a first page
        // passes both as null.
        String path = feedPathWithPageParams("feed_items.json", entityId, pageSize, recentCommentsCount, beforeTimestamp, lastFeedItemIdSeen);
        return getJsonResponse(path, FeedItemRow.ItemsResponse.class).items;
    }
    
    /** Get feed items for the given feed.
     * @param entityId The feed to fetch.
     * @param feedFilter what to filter by
     * @param beforeTimestamp An exclusive maximum of the feed items at the bottom of the fetch. (Used to fetch more feeds in continuation from the given id)
     * @param lastFeedItemIdSeen the last feed item ID seen in the UI.
     * (Used to know what feed items have been seen even if they are not included in this page)
     */
    public List<FeedItemRow> getFeedItems(String entityId, int pageSize, String feedFilter, int recentCommentsCount,
                                       Long beforeTimestamp, String lastFeedItemIdSeen) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        String path = feedPathWithPageParams("feed_items.json", entityId, feedFilter, pageSize, recentCommentsCount, beforeTimestamp, lastFeedItemIdSeen);
        return getJsonResponse(path, FeedItemRow.ItemsResponse.class).items;
    }
    
    /** Get feed items for the given feed.
     * @param entityId The feed to fetch.
     * @param feedFilter what to filter by
     * @param beforeTimestamp An exclusive maximum of the feed items at the bottom of the fetch. (Used to fetch more feeds in continuation from the given id)
     * @param lastFeedItemIdSeen the last feed item ID seen in the UI.
     * (Used to know what feed items have been seen even if they are not included in this page)
     */
    public List<FeedItemRow> getFeedItems(String entityId, int pageSize, String feedFilter, int recentCommentsCount,
                                       Long beforeTimestamp, String lastFeedItemIdSeen, boolean flatView) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Same as the overload above, with flatView=true appended only when requested.
        String path = feedPathWithPageParams("feed_items.json", entityId, feedFilter, pageSize, recentCommentsCount, beforeTimestamp, lastFeedItemIdSeen, flatView);
        return getJsonResponse(path, FeedItemRow.ItemsResponse.class).items;
    }
    
    public List<Comment> getFeedItemComments(String feedItemId, String parentId) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Fetches the comments with no page size, paging marker or timestamp.
        return getFeedItemComments(feedItemId, parentId, null, null, null);
    }
    
    public List<Comment> getFeedItemComments(String feedItemId, String parentId,
                                             Integer pageSize, String lastCommentIdSeen, Long beforeTimestamp)
    throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        StringBuilder path = new StringBuilder(feedItemId);
        // parentId is always the first query parameter, so every optional one after it is joined
        // with "&", e.g. "F/comments.json?parentId=P&pageSize=10".
        path.append("/comments.json?parentId=").append(parentId);
        if (pageSize != null) {
            path.append("&pageSize=").append(pageSize);
        }
        if (lastCommentIdSeen != null) {
            path.append("&lastCommentIdSeen=").append(lastCommentIdSeen);
        }
        if (beforeTimestamp != null) {
            path.append("&beforeTimestamp=").append(beforeTimestamp);
        }
        return getJsonResponse(path.toString(), Comment.ItemsResponse.class).items;
    }
    
    public Comment addComment(String feedItemId, String commentText) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Posts the text plus security token to the feed item's comments.json and returns the
        // created comment from the reply.
        UrlEncodedFormEntity r = new UrlEncodedFormEntity(makeParamList("text", commentText), UTF_8);
        return postAndParseJsonResponse(feedItemId + "/comments.json", r, Comment.ItemResponse.class).item;
    }
    
    public void deleteComment(String commentId) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        deleteAndParseJsonResponse(commentId + ".json" + getSecTokenQueryString(), StringResponse.class);
    }
    
    /** Fetch the feed items of the given record ID. */
    public List<FeedItemRow> getRecordFeedItems(String recordId, int recentCommentsCount) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Unlike the feed path builders, recentCommentsCount is always sent here, even when it is
        // zero.
        return getJsonResponse(recordId + "/feed_items.json?recentCommentsCount=" + recentCommentsCount, FeedItemRow.ItemsResponse.class).items;
    }
    
    public void deleteFeedItem(String feedItemId) throws IOException, HttpJsonException {
        deleteAndParseJsonResponse(feedItemId + ".json" + getSecTokenQueryString(), StringResponse.class);
    }
    
    public FeedItemRow addTextFeedItem(String entityId, String text) throws JsonParseException, JsonMappingException, UnsupportedEncodingException, IOException, HttpJsonException {
        // Name and value strings alternate; a null text is left out of the form, while
        // feedItemType is always "text".
        UrlEncodedFormEntity r = new UrlEncodedFormEntity(makeParamList("text", text, "feedItemType", "text"), UTF_8);
        return postAndParseJsonResponse(entityId + "/feed_items.json", r, FeedItemRow.ItemResponse.class).item;
    }
    
    public FeedItemRow addLinkFeedItem(String entityId, String url, String text, String title) throws ClientProtocolException, IOException, HttpJsonException {
        // Null url, text or title values are omitted from the form, but the feedItemType "link" is
        // always sent.
        UrlEncodedFormEntity r = new UrlEncodedFormEntity(makeParamList("url", url, "text", text, "title", title, "feedItemType", "link"), UTF_8);
        return postAndParseJsonResponse(entityId + "/feed_items.json", r, FeedItemRow.ItemResponse.class).item;
    }
    
    public FeedItemRow addFileFeedItem(String entityId, String text, String title, String description, java.io.File file, HttpAccess.HttpProgress uploadProgress) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Multipart because a file body is sent; text is optional and the type part is always
        // "file".
        MultipartEntity mpe = makeMultipartEntity(file, title, description);
        if (text != null) {
            mpe.addPart("text", new StringBody(text));
        }
        mpe.addPart("feedItemType", new StringBody("file"));
        // uploadProgress is handed to the HTTP layer through the full post helper, the only caller
        // here that passes one.
        return postAndParseJsonResponse(entityId + "/feed_items.json", mpe, FeedItemRow.ItemResponse.class, true/*retryInvalidSession*/, uploadProgress).item;
    }
    
    
    /** Fetches a list of people in the org.
     * @param searchTerm A term to search for in names.
     */
    public List<BasePerson> getPeople(String searchTerm, int pageSize, int pageNumber) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // The int arguments are boxed, so page size and page number are always present in the
        // query, even when zero.
        String path = pathWithPageParams("people.json", pageSize, pageNumber, searchTerm);
        return getJsonResponse(path, BasePerson.ItemsResponse.class).items;
    }
    
    public List<BasePerson> getBasePersonFollowers(String recordId, Integer pageSize, Integer pageNumber) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Null page values are left out, so passing both as null sends "<recordId>/followers.json"
        // with no query.
        String path = pathWithPageParams(recordId + "/followers.json", pageSize, pageNumber, null);
        return getJsonResponse(path, BasePerson.ItemsResponse.class).items;
    }
    
    public List<BasePerson> getBasePersonFollowing(String recordId, Integer pageSize, Integer pageNumber) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        String path = pathWithPageParams(recordId + "/following.json", pageSize, pageNumber, null);
        return getJsonResponse(path, BasePerson.ItemsResponse.class).items;
    }
    
    /** Fetch the given record ID. */
    public Record getRecord(String recordId) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        return getJsonResponse(recordId + ".json", Record.ItemResponse.class).item;
    }
    
    /**
     * Retrieves list of people/record user is following.
     * @param keyPrefix
     */
    public List<BaseRecord> getRecordFollowing(String recordId, String keyPrefix) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // keyPrefix is appended to the query without encoding.
        return getJsonResponse(recordId + "/following.json?keyPrefix=" + keyPrefix, BaseRecord.ItemsResponse.class).items;
    }
    
    /** Retrieves who likes a feed item. */
    public List<BasePerson> getLikers(String feedItemId, Integer pageSize, Integer pageNumber) throws IOException, HttpJsonException {
        StringBuilder url = new StringBuilder(feedItemId);
        url.append("/likers.json");
        if (pageSize != null) {
            url.append("?pageSize=").append(pageSize);
        }
        if (pageNumber != null) {
            // Uses "?" only when pageSize was not written: (id, null, 2) gives
            // "id/likers.json?pageNumber=2", and (id, 10, 2) gives
            // "id/likers.json?pageSize=10&pageNumber=2".
            url.append(pageSize == null ? "?" : "&");
            url.append("pageNumber=").append(pageNumber);
        }
        return getJsonResponse(url.toString(), BasePerson.ItemsResponse.class).items;
    }
    
    /** Likes a feed item. */
    public void like(String feedItemId) throws IOException, HttpJsonException {
        // The form body holds only the security token.
        UrlEncodedFormEntity r = new UrlEncodedFormEntity(makeParamList(1), UTF_8);
        // The parsed reply is discarded; failures still surface as HttpJsonException.
        postAndParseJsonResponse(feedItemId + "/like.json", r, StringResponse.class);
    }
    
    /** Unlikes a feed item. */
    public void unlike(String feedItemId) throws IOException, HttpJsonException {
        deleteAndParseJsonResponse(feedItemId + "/like.json" + getSecTokenQueryString(), StringResponse.class);
    }
    
    public void startFollowing(String recordId) throws IOException, HttpJsonException {
        UrlEncodedFormEntity r = new UrlEncodedFormEntity(makeParamList(1), UTF_8);
        // Same shape as like: a token-only POST whose reply is discarded.
        postAndParseJsonResponse(recordId + "/followers.json", r, StringResponse.class);
    }
    
    public void stopFollowing(String recordId) throws IOException, HttpJsonException {
        deleteAndParseJsonResponse(recordId + "/followers.json" + getSecTokenQueryString(), StringResponse.class);
    }
    
    /** Gets a server response, or the server's error response. */
    public String ping() throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Also the path by which a first security token is obtained, since parseJsonResponse
        // stores any token the reply carries.
        return getJsonResponse("ping.json", StringResponse.class).msg;
    }

    /** Returns the last security token seen, pinging the server to obtain one if none is known yet. */
    private String getSecurityToken() throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // If the ping reply carries no token, lastSecurityToken stays null and null is returned;
        // the next call pings again.
        if (lastSecurityToken == null) {
            ping();
        }
        return lastSecurityToken;
    }
    
    /** Returns a {@link Uri#encode encoded} {@link #getSecurityToken()} prefixed by "?securityToken=" */
    private String getSecTokenQueryString() throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        return "?securityToken=" + Uri.encode(getSecurityToken());
    }
    
    private ArrayList<NameValuePair> makeParamList(int listSizeHint) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // The security token is always the first entry, and fetching it may cost a ping request
        // before the real one is sent.
        ArrayList<NameValuePair> p = new ArrayList<NameValuePair>(listSizeHint + 1 /*for the sec token*/);
        p.add(new BasicNameValuePair("securityToken", getSecurityToken()));
        return p;
    }
    
    private List<NameValuePair> makeParamList(String ... namesAndValues) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Arguments alternate name then value; the assertion, active only when assertions are
        // enabled, checks the count is even.
        assert namesAndValues != null && namesAndValues.length % 2 == 0 : "You must supply an even number of strings";
        List<NameValuePair> p = makeParamList(namesAndValues.length/2);
        for (int i = 0; i < namesAndValues.length; i+=2) {
            // Pairs with a null value are skipped entirely rather than sent empty, e.g. ("url", u,
            // "text", null) sends only securityToken and url.
            if (namesAndValues[i + 1] != null) {
                p.add(new BasicNameValuePair(namesAndValues[i], namesAndValues[i + 1]));
            }
        }
        return p;
    }

    private MultipartEntity makeMultipartEntity(java.io.File f, String title, String description) throws JsonParseException, JsonMappingException, UnsupportedEncodingException, IOException, HttpJsonException {
        // Parts are the file, then the optional title and description, then the security token;
        // callers add their own parts after this returns.
        MultipartEntity mpe = new MultipartEntity(HttpMultipartMode.STRICT);
        FileBody bin = new FileBody(f);
        mpe.addPart("file", bin);
        if (title != null) {
            mpe.addPart("title", new StringBody(title));
        }
        if (description != null) {
            mpe.addPart("description", new StringBody(description));
        }
        mpe.addPart("securityToken", new StringBody(getSecurityToken()));
        return mpe;
    }

    /** Send a POST request to the server at the give api URL and return the parsed result. If a response or transport error occurs,
     * will call {@link #exceptionCallback} if it exists. The POST is done to the base URL resolved with the given path. */
    protected <T extends BaseMochaResponse> T postAndParseJsonResponse(String path, HttpEntity request, Class<T> clz) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Public entry point for POSTs, always allowing the session refresh and sending no upload
        // progress.
        return postAndParseJsonResponse(path, request, clz, true/*retryInvalidSession*/, null/*uploadProgress*/);
    }

    private <T extends BaseMochaResponse> T postAndParseJsonResponse(String path, HttpEntity request, Class<T> clz, boolean retryInvalidSession, HttpAccess.HttpProgress uploadProgress) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        try {
            HttpAccess.Execution exec = httpAccessor.doPost(baseUrl.resolve(path), getSessionId(), request, null/*requestId*/, uploadProgress);
            return parseJsonResponse(exec, clz);
        } catch (HttpJsonException ex) {
            // With an invalid session and a callback, the new session id is stored for later
            // requests and the original exception is still thrown; unlike the GET and DELETE
            // paths, the request is not sent again here.
            if (retryInvalidSession && ex.isInvalidSession() && sessionCallback != null) {
                setSessionId(sessionCallback.needNewSessionId(this, ex));
            }
            throw ex;
        }
    }
    
    private Group postAndParseBatchedGroupJoinInfoJsonResponse(String path, HttpEntity request) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // No session refresh is attempted on this path; errors reach the caller straight from
        // parseBatchedGroupJoinInfoJsonResponse.
        HttpAccess.Execution exec = httpAccessor.doPost(baseUrl.resolve(path), getSessionId(), request, null/*requestId*/, null);
        return parseBatchedGroupJoinInfoJsonResponse(exec);
    }
    
    private Group postBatchedGroupJoinInfoResponse(String groupId, String userId) throws JSONException, JsonParseException, JsonMappingException, IOException, HttpJsonException {
        //create request object
        JSONObject groupJoinRequest = new JSONObject();
        // The join action must come first in the array, because the parser treats element 0 as the
        // join reply and later elements as the group.
        groupJoinRequest.put(ACTION_METHOD, POST);
        // Batch action URIs are written from the server root with the version prefix, e.g.
        // "/23.0/<groupId>/members.json", not relative to baseUrl.
        groupJoinRequest.put(ACTION_URI, "/" + API_VERSION + "/" + groupId + "/members.json");
        
        JSONObject groupInfoRequest = new JSONObject();
        groupInfoRequest.put(ACTION_METHOD, GET);
        groupInfoRequest.put(ACTION_URI, "/" + API_VERSION + "/" + groupId + ".json");
        
        JSONObject actionParams = new JSONObject();
        actionParams.put("userId", userId);
        groupJoinRequest.put(ACTION_PARAMS, actionParams);
        // The info action gets an empty params object, while the join action carries the userId to
        // add.
        groupInfoRequest.put(ACTION_PARAMS, new JSONObject());
        
        JSONArray batchRequest = new JSONArray();
        batchRequest.put(groupJoinRequest);
        batchRequest.put(groupInfoRequest);
        
        List<NameValuePair> nvp = makeParamList(ACTIONS, batchRequest.toString());
        // The batch goes out as the "actions" form field after the security token, to the "batch"
        // path under the base URL.
        return postAndParseBatchedGroupJoinInfoJsonResponse(BATCH, new UrlEncodedFormEntity(nvp, UTF_8));

    }
    
    /*
     * DELETE
     */
    
    protected <T extends BaseMochaResponse> T deleteAndParseJsonResponse(String path, Class<T> clz) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Public DELETE entry point with one session-refresh retry allowed.
        return deleteAndParseJsonResponse(path, clz, true/*retryInvalidSession*/);
    }
    @SuppressWarnings("unchecked")
    private <T extends BaseMochaResponse> T deleteAndParseJsonResponse(String path, Class<T> clz, boolean retryInvalidSession) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        try {
            HttpAccess.Execution exec = httpAccessor.doDelete(baseUrl.resolve(path), getSessionId(), null);
            return parseJsonResponse(exec, clz);
        } catch (HttpJsonException ex) {
            if (retryInvalidSession && ex.isInvalidSession() && sessionCallback != null) {
                setSessionId(sessionCallback.needNewSessionId(this, ex));
                // Retries once with retry disabled, so a second invalid-session failure is thrown
                // instead of looping; a callback that throws ends the call before any retry.
                return deleteAndParseJsonResponse(path, clz, false/*retry*/);
            }
            throw ex;
        }
    }
    
    protected <T extends BaseMochaResponse> T getJsonResponse(String path, Class<T> clz) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        // Public GET entry point; every getter in this class goes through here.
        return getJsonResponse(path, clz, true/*retryInvalidSession*/);
    }
    
    @SuppressWarnings("unchecked")
    private <T extends BaseMochaResponse> T getJsonResponse(String path, Class<T> clz, boolean retryInvalidSession) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        try {
            HttpAccess.Execution exec = httpAccessor.doGet(baseUrl.resolve(path), getSessionId(), null);
            return parseJsonResponse(exec, clz);
        } catch (HttpJsonException ex) {
            if (retryInvalidSession && ex.isInvalidSession() && sessionCallback != null) {
                setSessionId(sessionCallback.needNewSessionId(this, ex));
                // Same single retry as the DELETE path, with the refreshed id read by getSessionId
                // on the second attempt.
                return getJsonResponse(path, clz, false/*retry*/);
            }
            throw ex;
        }
    }

    /** Parse the json response supplied in the execution object. Also calls {@link #exceptionCallback} if it was provided. */
    @SuppressWarnings("unchecked")
    protected <T extends BaseMochaResponse> T parseJsonResponse(HttpAccess.Execution ex, Class<T> clz) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        final int statusCode = ex.response.getStatusLine().getStatusCode();
        // Only exactly 200 counts as success; any other status, including other 2xx codes, has its
        // body read as an ErrorResponse.
        if (statusCode == 200) {
            final T result = jsonMapper.readValue(ex.responseData, clz);
            // A reply without a token keeps the previous one, so the cache only ever changes to a
            // new non-null value.
            if (result.securityToken != null) {
                lastSecurityToken = result.securityToken;
            }
            // Copies the server's reported processing time into the request's timing marker, which
            // is then recorded against the request URI.
            ex.marker.serverProcessingMs = result.serverTime;
            PerformanceClient.recordMarker(ex.request.getURI(), ex.marker);
            return result;
        } else {
            // If the error body itself fails to parse, the Jackson exception is thrown instead and
            // the callback is not called.
            HttpJsonException exception = new HttpJsonException(statusCode, jsonMapper.readValue(ex.responseData, ErrorResponse.class));
            if (exceptionCallback != null) {
                exceptionCallback.receievedError(this, exception);
            }
            throw exception;
        }
    }
    
    @SuppressWarnings("unchecked")
    protected Group parseBatchedGroupJoinInfoJsonResponse(HttpAccess.Execution ex) throws JsonParseException, JsonMappingException, IOException, HttpJsonException {
        Group.ItemResponse result = null;
        final int statusCode = ex.response.getStatusLine().getStatusCode();
        if (statusCode == 200) {
            // The body is read as a tree so its elements can be mapped to different response types
            // in order; unlike parseJsonResponse, no timing marker is recorded here.
            JsonNode rootNode = jsonMapper.readTree(ex.responseData);
            Iterator<JsonNode> iterator = rootNode.getElements();
            int count = 0;
            while (iterator.hasNext()) {
                // The first element answers the join request, the following ones the group info request.
                if (count == 0) {
                    StringResponse joinResponse = jsonMapper.readValue(iterator.next(), StringResponse.class);
                    if (joinResponse.securityToken != null) {
                        lastSecurityToken = joinResponse.securityToken;
                    }
                } else {
                    // Each later element overwrites result, so when several follow the join reply,
                    // the group from the last one is returned.
                    result = jsonMapper.readValue(iterator.next(), Group.ItemResponse.class);
                    if (result.securityToken != null) {
                        lastSecurityToken = result.securityToken;
                    }
                }
                count++;
            }
            return result.item;
        } else {
            // Error handling mirrors parseJsonResponse: the body is read as an ErrorResponse, the
            // callback is told, then the exception is thrown.
            HttpJsonException exception = new HttpJsonException(statusCode, jsonMapper.readValue(ex.responseData, ErrorResponse.class));
            if (exceptionCallback != null) {
                exceptionCallback.receievedError(this, exception);
            }
            throw exception;
        }
    }

}
