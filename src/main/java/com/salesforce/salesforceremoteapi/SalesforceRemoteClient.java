/*
 * Builds REST request paths and JSON or multipart bodies for feeds, comments, likes, groups,
 * people, files, notifications, records and settings, sends them through the shared
 * AbstractRestClient, and maps the replies into model objects. A typical call builds a relative
 * path, may add a community prefix with addCommunityToChatterConnectPath or
 * addCommunityToConnectPath, and hands it to doGet, doPost, doPut, doPatch or doDelete. Those
 * helpers resolve the path under services/data/<version>/ in getPath, turn unexpected status codes
 * into HttpJsonException, and retry once when the session is invalid. queryList and queryObject
 * then feed the JSON to ListHelper or ObjectHelper callbacks, or the static Jackson mapper reads
 * it directly. The instance keeps restClient, communityPath and a default apiVersion, and the
 * static mapper is shared by every instance.
 */
package com.salesforce.salesforceremoteapi;

import com.salesforce.annotations.Suite;
import com.salesforce.connect.BatchRequest;
import com.salesforce.connect.MapUtils;
import com.salesforce.connect.Mapper;
import com.salesforce.mocha.ErrorResponse;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.mocha.data.AppMenuItem;
import com.salesforce.mocha.data.ActivityReminder;
import com.salesforce.mocha.data.AtMentionItem;
import com.salesforce.mocha.data.BasePerson;
import com.salesforce.mocha.data.BaseRecord;
import com.salesforce.mocha.data.CollaborationGroup;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.Community;
import com.salesforce.mocha.data.SmartSearchRecordType;
import com.salesforce.mocha.data.DescribeThemeIcon;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalItem;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.MentionValidation;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.mocha.data.Notification;
import com.salesforce.mocha.data.NotificationSetting;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.mocha.data.QuickAction;
import com.salesforce.mocha.data.QuickActionIcon;
import com.salesforce.mocha.data.Repository;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.salesforceremoteapi.util.TextUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.type.CollectionType;
import org.codehaus.jackson.type.TypeReference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SalesforceRemoteClient manages remote API calls directly to the
 * salesforce.com server.
 */
public class SalesforceRemoteClient {
    /**
     * Leaves the JSON object open, with no closing brace, so createAccount can add a RecordTypeId
     * field before closing it; patchAccountName closes it at once with "}". The %s receives a name
     * already passed through escapeJsonString.
     */
    private static final String ACCOUNT_NAME_PATH = "{\"Name\" : \"%s\"";
    /**
     * Takes the still-open name object as its first argument and adds a RecordTypeId field, still
     * without the closing brace, which the caller appends afterwards.
     */
    private static final String ACCOUNT_NAME_AND_RECORD_PATH = "%s, \"RecordTypeId\" : \"%s\"";
    /**
     * Filled by createNote: Title and Body are JSON-escaped first, ParentId is inserted as given,
     * and the boolean IsPrivate is formatted as the quoted text "true" or "false".
     */
    private static final String NOTE_BODY = "{\"Title\":\"%s\",\"Body\":\"%s\",\"ParentId\":\"%s\",\"IsPrivate\":\"%s\"}";
    /**
     * Lists one folder's items; deleteFolder passes "root" when no parent id is given and pages
     * through the result with getAllPagesJSONArray.
     */
    private static final String GET_FOLDER_PATH = "chatter/folders/%s/items";
    /**
     * The folder name and the folder type travel in the query string; createFolder sends the JSON
     * literal null as the body.
     */
    private static final String CREATE_FOLDER_PATH = "chatter/folders/%s/items?folderPath=%s&type=folder";
    private static final String DELETE_FOLDER_PATH = "chatter/folders/%s";
    private static final String FILES_PATH = "chatter/files/%s";
    private static final String FILE_SHARE_PATH = "chatter/files/%s/file-shares/link";
    /**
     * A full path that already includes the version, handed straight to the rest client, so
     * getPath never rewrites it; addCommunityToChatterConnectPath also leaves any path starting
     * with services/data/ without a community prefix.
     */
    private static final String CHATTERBOX_PATH = "services/data/v30.0/chatter/folders/%s/items";
    /**
     * Also a full, version-pinned path, sent by uploadFile without passing through getPath or any
     * community prefix.
     */
    private static final String UPLOAD_FILE_PATH = "services/data/v30.0/chatter/users/me/files";
    /**
     * A JSON body template, not a URL path: createGroup escapes only the name, while visibility
     * and the boolean are inserted as given, the boolean as the quoted text "true" or "false".
     */
    private static final String CREATE_GROUP_PATH = "{\"name\":\"%s\",\"visibility\":\"%s\",\"canHaveChatterGuests\":\"%s\"}";
    private static final String GROUP_PATH = "chatter/groups/%s";
    /**
     * Body for adding a member with an explicit role; the one-argument variant ADD_USER_OBJECT
     * sends only the user id.
     */
    private static final String GROUP_BODY = "{ \"userId\": \"%s\",\"role\": \"%s\"}";
    private static final String GROUP_MEMBERS_PATH = "chatter/groups/%s/members";
    /**
     * Open like ACCOUNT_NAME_PATH; patchGroupArchiveStatus appends the "}", so true produces
     * {"isArchived" : "true"} with the boolean sent as a string.
     */
    private static final String GROUP_ARCHIVE_PATH = "{\"isArchived\" : \"%s\"";
    private static final String DELETE_GROUP_MEMBERSHIP_PATH = "chatter/group-memberships/%s";
    /**
     * Shared by addFollower, which POSTs a new subscription to this list, and getAllFollowers,
     * which reads its "following" array across all pages.
     */
    private static final String FOLLOWERS_PATH = "chatter/users/%s/following";
    private static final String USER_FILES_PATH = "chatter/users/%s/files";
    private static final String ADD_FOLLOWER_OBJECT = "{ \"subjectId\": \"%s\" }";
    private static final String REMOVE_FOLLOWER_PATH = "chatter/subscriptions/%s";
    /**
     * Object type first, then record id, as used by deleteSObject and patchAccountName.
     */
    private static final String SOBJECTS_PATH = "sobjects/%s/%s";
    private static final String ADD_USER_OBJECT = "{ \"userId\": \"%s\" }";
    /**
     * Each dashboard component has its own snapshots endpoint; createDashboardPost posts the feed
     * body there.
     */
    private static final String DASHBOARD_PATH = "connect/dashboards/components/%s/snapshots";
    /**
     * The first %s receives the already-opened object (parent id plus any filter fields, each
     * ending in ", "); the two closing braces at the end close both the feedItemBody and the outer
     * object.
     */
    private static final String DASHBOARD_BODY = "%s\"feedItemBody\":{\"messageSegments\":[{\"text\":\"%s\",\"type\":\"Text\"}]}}";
    /**
     * Opens the outer object and ends with ", " so numbered filter fields and then the
     * feedItemBody of DASHBOARD_BODY can follow directly.
     */
    private static final String DASHBOARD_NO_FILTER_IDS = "{\"parentId\": \"%s\", ";
    /**
     * Both %s values are passed through escapeSoqlLiteral before formatting, so a quote inside an
     * id stays inside its single-quoted literal; the query is fixed to the Phone device format.
     */
    private static final String ACTION_BAR_SOQL = "Select ActionListContext,ActionTargetType,ApiName,Category," +
            "ConfirmationMessage,ExternalId,GroupId,IconContentType,IconHeight,IconUrl,IconWidth,Id," +
            "InvocationStatus,InvokedByUserId,IsGroupDefault,Label,LastModifiedDate,PrimaryColor,SourceEntity," +
            "Subtype,Type from PlatformAction where ActionListContext = '%s' AND SourceEntity = '%s' " +
            "AND DeviceFormat = 'Phone'";
    /**
     * JSON key for the one field postNotificationSettings sends when creating a setting.
     */
    private static final String NOTIFICATION_TYPE = "notificationType";
    /**
     * Name of the array in the user-settings response that getNotificationsUserSettings maps item
     * by item.
     */
    private static final String DELIVERY_SETTINGS = "deliverySettings";
    /**
     * The only field patchNotificationSettings sends, so a patch changes the push channel flag
     * alone.
     */
    private static final String DELIVERY_PUSH = "deliverToPushChannel";
    /**
     * Theme JSON keys shared by getSVGIcon and getDescribeTheme; the same "theme" key is read from
     * color entries and from icon entries, which is how an icon is matched to its color.
     */
    private static final String DESCRIBE_THEME_COLOR = "color";
    private static final String DESCRIBE_THEME_COLORS = "colors";
    private static final String DESCRIBE_THEME_CONTENT_TYPE = "contentType";
    private static final String DESCRIBE_THEME_HEIGHT = "height";
    private static final String DESCRIBE_THEME_ICON_URL = "url";
    private static final String DESCRIBE_THEME_NAME = "theme";
    private static final String DESCRIBE_THEME_SOBJECT_TYPE = "name";
    private static final String DESCRIBE_THEME_WIDTH = "width";

    /**
     * Passed as the source-class argument of every logger.logp call in this class.
     */
    protected final String TAG = SalesforceRemoteClient.class.getSimpleName();
    protected URI baseUrl;
    /**
     * Sends every request, and also supplies the instance URL used for feed item mapping and
     * bandwidth tests and the token used for the sid cookie; setRestClient can replace it.
     */
    protected AbstractRestClient restClient;
    protected final ObjectMapper jsonMapper;
    protected String userId;

    public static final String STRING_MOBILE_POLICY = "mobile_policy";
    public static final String STRING_SCREEN_LOCK = "screen_lock";
    /**
     * Jackson needs a TypeReference subclass to keep the element type of List<Community> at
     * runtime; it is built once and reused by getCommunities.
     */
    private static final TypeReference<List<Community>> LIST_COMMUNITY_TYPE_REFERENCE =
            new TypeReference<List<Community>>() {
            };
    /**
     * One mapper shared by every instance and thread, configured once in the static block below;
     * it reads groups, quick actions, org settings, notification settings, app menu items, search
     * types, communities and mention validations.
     */
    private static ObjectMapper mapper = new ObjectMapper();

    static {
        // Ignore unknown properties while deserializing JSON strings into POJOs.
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Enable single item arrays to be represented as just the value.
        mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
    }

    // The API version to use for successful HTTP requests.
    private String apiVersion;
    /**
     * Receives the warnings for failures this class catches and turns into null, -1 or empty
     * results instead of throwing.
     */
    private final Logger logger;
    /**
     * Null unless a community id was given to the constructor; when set it always starts with
     * connect/communities/ and ends with "/", so path segments can be appended directly, as
     * getNavigationMenuSections does.
     */
    private String communityPath;

    /**
     * Filled with the org id and then the user id by getPasscodeTimeout, which sends the result
     * without passing it through getPath.
     */
    public final static String PATH_ID = "id/%s/%s";

    public final static String FALSE = "false";

    /**
     * A null apiVersion becomes "v30.0". The field version reaches only the requests that go
     * through getPath(String) or the doPost overload without a version, which covers doPut,
     * doDelete and doPost(path, body); most GET and PATCH helpers pin their own version. The
     * community id that getCommunities assigns to its internal entry becomes the segment
     * "internal"; any other id is used as is, so "abc" gives connect/communities/abc/.
     */
    public SalesforceRemoteClient(URI baseUrl, @Nullable String apiVersion, AbstractRestClient restClient,
            @Nullable String userId, Logger logger, @Nullable String communityId) {
        this.baseUrl = baseUrl;
        this.apiVersion = apiVersion == null ? "v30.0" : apiVersion;
        this.restClient = restClient;
        this.userId = userId;
        this.jsonMapper = new ObjectMapper();
        jsonMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        this.logger = logger;
        if (communityId != null) {
            this.communityPath = "connect/communities/" +
                    ("000000000000000".equals(communityId) ? "internal" : communityId) + "/";
        }
    }

   /**
    * Same as the main constructor with the version set explicitly to "v30.0", which matches what a
    * null version would give.
    */
   public SalesforceRemoteClient(URI baseUrl, AbstractRestClient restClient, @Nullable String userId, Logger logger,
            @Nullable String communityId) {
        this(baseUrl, "v30.0", restClient, userId, logger, communityId);
   }

    /**
     * A non-null customCommunityId takes precedence over the community this client was built with.
     */
    public String addCommunityToChatterConnectPath(String path, String customCommunityId) {
        return addCommunityToChatterConnectPath(new StringBuilder(path), customCommunityId);
    }

    /**
     * Uses only this client's own community, if it has one.
     */
    public String addCommunityToChatterConnectPath(String path) {
        return addCommunityToChatterConnectPath(new StringBuilder(path), null);
    }

    /**
     * insert changes the given StringBuilder in place, so a caller who keeps the builder sees the
     * prefix too. Example: with communityPath connect/communities/abc/, "chatter/users/me" becomes
     * connect/communities/abc/chatter/users/me; with customCommunityId "x" it becomes
     * connect/communities/x/chatter/users/me regardless of communityPath.
     */
    public String addCommunityToChatterConnectPath(StringBuilder path, String customCommunityId) {
        String result;
        /*
         * The community path is prepended to the connect path of the API request a) if the code passes a custom
         * community id or b) if the current active account uses in this client for API calls contains a communityId
         * and if the path is not already a full path (e.g. POST of files as defined in
         * SalesforceRemoteClient.CHATTERBOX_PATH)
         */
        if (customCommunityId != null) {
            String customPath = "connect/communities/" +
                    ("000000000000000".equals(customCommunityId) ? "internal" : customCommunityId) + "/";
            result = path.insert(0, customPath).toString();
        } else {
            // With no community, or with a path already rooted at services/data/ such as a
            // next-page URL from the server, the path is returned unchanged.
            result = communityPath != null && !path.toString().startsWith("services/data/") ? path.insert(0, communityPath)
                    .toString() : path.toString();
        }
        return result;
    }

    public String addCommunityToChatterConnectPath(StringBuilder path) {
        return addCommunityToChatterConnectPath(path, null);
    }

    /**
     * Unlike the chatter variant, this always adds a prefix: the community path when there is one,
     * otherwise "connect/". For example "content-hub/repositories" becomes
     * connect/content-hub/repositories, or connect/communities/abc/content-hub/repositories inside
     * community abc; callers therefore pass paths without a leading connect/.
     */
    public String addCommunityToConnectPath(StringBuilder path) {
        return communityPath != null ? path.insert(0, communityPath).toString() : path.insert(0, "connect/").toString();
    }

    public String addCommunityToConnectPath(String path) {
        return addCommunityToConnectPath(new StringBuilder(path));
    }

    public URI getBaseUrl() {
        return baseUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    /**
     *
     * @param identityPath The path to GET
     * @return custom attributes object, if any
     * @throws IOException
     * @throws HttpJsonException
     * @throws JSONException
     */
    @Nullable
    public JSONObject getCustomAttributes(String identityPath) throws IOException, HttpJsonException, JSONException {
        // Goes through doGet, so the request uses v30.0 with one retry on an invalid session; an
        // identity path starting with http is sent unchanged by getPath.
        final SalesforceRestResponse response = this.doGet(identityPath);
        final JSONObject json = response.asJSONObject();
        // optJSONObject returns null when the key is absent or is not an object, which is the null
        // this method documents.
        return json.optJSONObject("custom_attributes");
    }

    /**
     * Reads the current user's profile through the community-aware path and maps it with
     * Mapper.mapBasePerson; its package-private access limits callers to this package.
     */
    BasePerson getUserInfo() throws IOException, HttpJsonException, ParseException, JSONException {
        final SalesforceRestResponse response = doGet(addCommunityToChatterConnectPath("chatter/users/me"));
        final JSONObject from = response.asJSONObject();
        final BasePerson userInfo = new BasePerson();
        Mapper.mapBasePerson(userInfo, from);
        return userInfo;
    }

    /**
     * Uses the default ObjectHelper.getExecution, so this is a plain GET at v30.0 and the whole
     * response object is mapped into a new BaseRecord.
     */
    public BaseRecord getRecordInfo(String recordId) throws IOException, HttpJsonException {
        return queryObject(addCommunityToChatterConnectPath("chatter/records/" + recordId),
                new ObjectHelper<BaseRecord>() {
                    @Override
                    public BaseRecord newInstance() {
                        return new BaseRecord();
                    }

                    @Override
                    public void mapElement(BaseRecord to, JSONObject from) throws JSONException, ParseException {
                        Mapper.mapBaseRecord(to, from);
                    }
                });
    }

    /**
     * The communityId argument overrides this client's community for this one request. The
     * instance URL is read from restClient at mapping time because Mapper.mapFeedItem needs it as
     * a string.
     */
    private FeedItemRow mapFeedItem(String path, String communityId) throws IOException, HttpJsonException {
        return queryObject(addCommunityToChatterConnectPath(path, communityId),
                new ObjectHelper<FeedItemRow>() {
                    @Override
                    public FeedItemRow newInstance() {
                        return new FeedItemRow();
                    }

                    @Override
                    public void mapElement(FeedItemRow to, JSONObject from) throws JSONException, ParseException,
                            IOException {
                        Mapper.mapFeedItem(to, from,
                                restClient.getClientInfo().instanceUrl
                                .toString());
                    }
                });
    }

    /**
     * Like mapFeedItem: the given community id, or this client's own when null, chooses the
     * prefix, and the whole response is mapped as one Comment.
     */
    private Comment mapComment(String path, String communityId) throws IOException, HttpJsonException {
        return queryObject(addCommunityToChatterConnectPath(path, communityId), new ObjectHelper<Comment>() {
            @Override
            public Comment newInstance() {
                return new Comment();
            }

            @Override
            public void mapElement(Comment to, JSONObject from) throws JSONException, ParseException {
                Mapper.mapComment(to, from);
            }
        });
    }

    /**
     * FeedItemHelper supplies the "items" array and the next-page handling; only the per-item
     * mapping is added here, because it needs the instance URL from restClient.
     */
    private List<FeedItemRow> mapFeedItems(String path) throws IOException, HttpJsonException {
        return queryList(addCommunityToChatterConnectPath(path), new FeedItemHelper() {
            @Override
            public void mapElement(FeedItemRow to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapFeedItem(to, from, restClient.getClientInfo().instanceUrl
                        .toString());
            }
        });
    }

    public Comment getComment(String commentId, boolean retryInvalidSession) throws IOException, HttpJsonException {
        // Passes a null community, so the client's own community applies.
        return getComment(commentId, null, retryInvalidSession);
    }

    public Comment getComment(String commentId, String communityId, boolean retryInvalidSession) throws IOException,
            HttpJsonException {
        // The comment is requested with a GET through mapComment, with the community prefix chosen
        // by communityId.
        Comment comment = mapComment("chatter/comments/" + commentId, communityId);
        return comment;
    }

    public List<FeedItemRow> getFeedItems(String feedSort) throws IOException, HttpJsonException {
        // First page of 25 items from the news feed with no page token, using the given sort.
        return getFeedItems(25, null, false, feedSort);
    }

    /**
     * Wraps the single fetched item in a one-element list so callers get the same result shape as
     * from getFeedItems.
     */
    public List<FeedItemRow> getFeedItemDetail(String feedId, String communityId) throws IOException, HttpJsonException {
        FeedItemRow feedItem = mapFeedItem("chatter/feed-items/" + feedId, communityId);
        List<FeedItemRow> feedRow = new LinkedList<>();
        feedRow.add(feedItem);
        return feedRow;
    }

    public List<FeedItemRow> getFeedItemDetail(String feedId) throws IOException, HttpJsonException {
        return getFeedItemDetail(feedId, null);
    }

    public List<FeedItemRow> getFeedItems(int pageSize, @Nullable String pageToken, boolean isAfterLastPage,
            String feedSort) throws IOException, HttpJsonException {
        // Passes a null feedFilter, so the news feed path is used unless a page token is given.
        return getFeedItems(pageSize, null, pageToken, isAfterLastPage, feedSort);
    }

    public List<FeedItemRow> getFeedItems(int pageSize, String feedFilter, @Nullable String pageToken, boolean isAfterLastPage,
            String feedSort) throws IOException, HttpJsonException {
        List<FeedItemRow> list;
        // When the caller has already reached the last page no request is made and an empty list
        // is returned.
        if (isAfterLastPage) {
            // skip item retrieval in chunking scenario when user scrolled to the
            // end
            list = new ArrayList<>();
        } else {
            String path = null;
            // pageToken is the relative url of the next page
            if (pageToken != null) {
                // A page token replaces the whole built path, so pageSize, feedFilter and feedSort
                // are not reapplied to later pages; the server's next-page URL carries its own
                // parameters.
                path = TextUtil.removeSlashIfFirstChar(pageToken);
            }
            if (path == null) {
                // feedFilter chooses the feed segment under chatter/feeds/ (for example "to/me");
                // it is passed as the base path, and the q argument of feedPathWithPageParams
                // stays null.
                if (feedFilter != null) {
                    path = feedPathWithPageParams(feedFilter, null, pageSize, feedSort);
                } else {
                    // start with news feed
                    path = feedPathWithPageParams("news/me", null, pageSize, feedSort);
                }
            }
            // Asserts run only when enabled in the JVM; both branches above always assign a path,
            // so this is never reached with null.
            assert path != null : "no path for feed items";
            // mapFeedItems adds the community prefix, except for next-page tokens already rooted
            // at services/data/.
            list = mapFeedItems(path);
        }
        return list;
    }

    /**
     * text must be JSON object text or JSONException is thrown. The file part, when present, is
     * added before the json part, and the attachment object always has attachmentType NewFile.
     * Example: text "{}", file a.png and title "T" give a json part with attachment
     * {"fileName":"a.png","title":"T","attachmentType":"NewFile"}. With a null file only the json
     * part is sent.
     */
    private static MultipartEntity filePostMPE(String text, File file, String title, String description) throws JSONException, UnsupportedEncodingException {
        final JSONObject json = new JSONObject(text);
        final MultipartEntity mpe = new MultipartEntity(HttpMultipartMode.STRICT);

        JSONObject attachment = new JSONObject();
        if (file != null) {
            mpe.addPart("feedItemFileUpload", new FileBody(file));
            attachment.put("fileName", file.getName());
        }
        if (title != null) {
            attachment.put("title", title);
        }
        if (description != null) {
            attachment.put("description", description);
        }
        attachment.put("attachmentType", "NewFile");
        json.put("attachment", attachment);

        // The JSON text is encoded with the platform default charset and labelled application/json
        // within the multipart body.
        mpe.addPart("json", new StringBody(json.toString(), "application/json", Charset.defaultCharset()));
        return mpe;
    }

    // Builds a JSON feed body that attaches existing content by its document id.
    public static String filePostMDP(String text, String contentDocumentId) throws JSONException, UnsupportedEncodingException {
        // text must parse as a JSON object. Example: ("{}", "D1") gives
        // {"attachment":{"attachmentType":"ExistingContent","contentDocumentId":"D1"}}; existing
        // fields in text are kept.
        final JSONObject json = new JSONObject(text);

        JSONObject attachment = new JSONObject();
        attachment.put("attachmentType", "ExistingContent");
        attachment.put("contentDocumentId", contentDocumentId);

        json.put("attachment", attachment);
        return json.toString();
    }

    /**
     * Each parameter ends with '&' so the next one can follow without another separator. Example:
     * ("news/me", null, 25, "S") gives chatter/feeds/news/me/feed-items?pageSize=25&sort=S. A
     * pageSize of zero or below is left out, and only the "to/me" feed gets the include list.
     */
    private static String feedPathWithPageParams(String basePath, String feedFilter, int pageSize, String feedSort) {
        StringBuilder p = new StringBuilder("chatter/feeds/");
        p.append(basePath).append("/feed-items?");
        if (feedFilter != null) {
            p.append('q').append('=').append(feedFilter).append('&');
        }
        if (pageSize > 0) {
            p.append("pageSize").append('=').append(pageSize).append('&');
        }
        if (feedSort != null) {
            p.append("sort").append('=').append(feedSort);
        }
        // Limits the response for the to/me feed to the field paths listed in feedItemInclude.
        if ("to/me".equals(basePath)) {
            p.append(feedItemInclude());
        }
        return p.toString();
    }

    /**
     * %7C is the URL-encoded "|" that separates the field paths in one include parameter; the
     * leading "&" lets it follow the other query parameters.
     */
    private static String feedItemInclude() {
        return "&include="
                + "/currentPageUrl%7C"
                + "/nextPageUrl%7C"
                + "/isModifiedUrl%7C"
                + "/isModifiedToken%7C"
                + "/items/feeditem/id%7C"
                + "/items/feeditem/type%7C"
                + "/items/feeditem/parent%7C"
                + "/items/feeditem/canShare%7C"
                + "/items/feeditem/isBookmarkedByCurrentUser%7C"
                + "/items/feeditem/createdDate%7C"
                + "/items/feeditem/isDeleteRestricted%7C"
                + "/items/feeditem/originalFeedItem%7C"
                + "/items/feeditem/isLikedByCurrentUser%7C"
                + "/items/feeditem/myLike%7C"
                + "/items/feeditem/likes/total%7C"
                + "/items/feeditem/actor/type%7C"
                + "/items/feeditem/actor/id%7C"
                + "/items/feeditem/actor/name%7C"
                + "/items/feeditem/actor/userType%7C"
                + "/items/feeditem/actor/photo/photoVersionId%7C"
                + "/items/feeditem/actor/photo/smallPhotoUrl%7C"
                + "/items/feeditem/originalFeedItemActor/id%7C"
                + "/items/feeditem/originalFeedItemActor/name%7C"
                + "/items/feeditem/originalFeedItemActor/originalFeedItem/id%7C"
                + "/items/feeditem/comments/total%7C"
                + "/items/feeditem/comments/comments/comment/createdDate%7C"
                + "/items/feeditem/comments/comments/comment/user/id%7C"
                + "/items/feeditem/comments/comments/comment/user/name%7C"
                + "/items/feeditem/comments/comments/comment/user/userType%7C"
                + "/items/feeditem/comments/comments/comment/user/photo/photoVersionId%7C"
                + "/items/feeditem/comments/comments/comment/user/photo/smallPhotoUrl%7C"
                + "/items/feeditem/comments/comments/comment/createdDate%7C"
                + "/items/feeditem/comments/comments/comment/deletable%7C"
                + "/items/feeditem/comments/comments/comment/isDeleteRestricted%7C"
                + "/items/feeditem/comments/comments/comment/myLike%7C"
                + "/items/feeditem/comments/comments/comment/likes/total%7C"
                + "/items/feeditem/comments/comments/comment/body/messageSegments%7C"
                + "/items/feeditem/body/text%7C"
                + "/items/feeditem/body/messageSegments%7C"
                + "/items/feeditem/preamble%7C"
                + "/items/feeditem/attachment%7C"
                + "/items/feeditem/modifiedDate";
    }

    public List<Comment> getFeedItemComments(String feedItemId, String parentId, Integer pageSize,
            @Nullable String pageToken) throws IOException, HttpJsonException {

        // Example without a token: feed item F with pageSize 10 gives
        // chatter/feed-items/F/comments?pageSize=10.
        StringBuilder sb = new StringBuilder();
        String sep = "?";
        // The token is used as the whole path and sep switches to "&", so the token is expected to
        // already carry a query string.
        if (pageToken != null) {
            sb.append(TextUtil.removeSlashIfFirstChar(pageToken));
            sep = "&";
        }
        if (sb.length() == 0) {
            sb.append("chatter/feed-items/").append(feedItemId)
                    .append("/comments");
        }
        // A null pageSize leaves the page size to the server, whether or not a token was given.
        if (pageSize != null) {
            sb.append(sep).append("pageSize").append('=').append(pageSize);
        }
        return mapComments(sb.toString());
    }

    private List<Comment> mapComments(String path) throws IOException, HttpJsonException {
        // Maps the "comments" array of the response, one Comment per element, with the community
        // prefix added.
        return queryList(addCommunityToChatterConnectPath(path),
                new ListHelper<Comment>() {
            @Override
            public Comment newInstance() {
                return new Comment();
            }

            @Override
            public JSONObject getObject(JSONObject from) throws JSONException {
                return from;
            }

            @Override
            public void mapElement(Comment to, JSONObject from) throws JSONException, ParseException {
                Mapper.mapComment(to, from);
            }

            @Override
            public JSONArray getArray(JSONObject from) throws JSONException {
                return MapUtils.getJSONArray(from, "comments");
            }

            @Override
            public void onMapped(List<Comment> to, JSONObject from) throws JSONException {
                // The next-page link is stored on the first comment of the page; an empty page has
                // no row to hold it, so the link is dropped.
                if (to.size() > 0) {
                    String nextPageUrl = MapUtils.getString(from, "nextPageUrl");
                    if (!TextUtil.isEmptyTrimmed(nextPageUrl)) {
                        Comment firstRow = to.get(0);
                        firstRow.nextPageUrl = nextPageUrl;
                    }
                }
            }
        });
    }

    /**
     * Posts a comment by overriding getExecution in queryObject, so the reply is mapped as the
     * created Comment. Three bodies are possible: multipart with an uploaded file, JSON that
     * attaches existing content whose id arrives in description, or the plain JSON text.
     */
    public Comment addComment(String feedItemId, String text, String title,
            @Nullable String description, @Nullable final String externalRepoId, @Nullable final File file)
            throws IOException, HttpJsonException {
        final String path = addCommunityToChatterConnectPath("chatter/feed-items/" + feedItemId + "/comments");

        return queryObject(path, new ObjectHelper<Comment>() {

            @Override
            public Comment newInstance() {
                return new Comment();
            }

            @Override
            public void mapElement(Comment to, JSONObject from) throws JSONException, ParseException {
                Mapper.mapComment(to, from);
            }


            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path)
                    throws IOException, HttpJsonException, JSONException {
                SalesforceRestResponse response;
                // Passes a null content type, so doPost puts no Content-Type entry in the header
                // map for the multipart request; the version is pinned to v30.0.
                if (file != null) {
                    //must send with a different content type!!
                    response = doPost(path, "v30.0",
                            SalesforceRemoteClient.filePostMPE(text, file, title, description), null, true);
                } else if (description != null) {
                    // description is the content document id
                    String fileReferenceId = description;
                    // A non-null external repository id turns the repository file id into a
                    // content reference id, created on the server when none exists yet.
                    if (externalRepoId != null) { // if external, set the fileReferenceId to the id of the reference
                        fileReferenceId = createRepositoryFileReference(externalRepoId, fileReferenceId);
                    }
                    response = doPost(path, filePostMDP(text, fileReferenceId));
                } else {
                    // text is sent as the JSON body as it is, so callers must pass JSON text.
                    response = doPost(path, text);
                }
                return response;
            }
        });
    }

    public void deleteComment(String commentId) throws IOException, HttpJsonException {
        // doDelete accepts only 204 No Content; any other status becomes an HttpJsonException.
        doDelete(addCommunityToChatterConnectPath("chatter/comments/" + commentId));
    }

    public void deleteFeedItem(String feedItemId) throws IOException, HttpJsonException {
        // Same community-aware path rule as deleteComment, but for a whole feed item.
        doDelete(addCommunityToChatterConnectPath("chatter/feed-items/" + feedItemId));
    }

    public SalesforceRestResponse deleteSObject(String type, String id) throws IOException, HttpJsonException {
        // Not community-prefixed; the path is resolved against the client's configured apiVersion
        // through getPath in doDelete.
        return doDelete(String.format(SOBJECTS_PATH, type, id));
    }

    public SalesforceRestResponse deleteFile(String fileId) throws IOException, HttpJsonException {
        // Like deleteSObject, resolved with the configured apiVersion and without any community
        // prefix.
        String path = String.format(FILES_PATH, fileId);
        return doDelete(path);
    }

    public SalesforceRestResponse deleteFolder(String name, String parentId) throws IOException, HttpJsonException, org.apache.http.ParseException, JSONException {
        // A null parent lists the root folder. Every page of items is read first, then the first
        // folder whose name matches exactly is deleted; null is returned when no folder matches.
        String getUrl = String.format(GET_FOLDER_PATH, parentId == null ? "root" : parentId);

        JSONArray itms = getAllPagesJSONArray(getUrl, "items");
        for (int i = 0; i < itms.length(); i++) {
            JSONObject itm = itms.getJSONObject(i);
            String type = itm.getString("type");
            // The item type is compared ignoring case, but the folder name below must match case
            // for case.
            if ("folder".equalsIgnoreCase(type)) {
                JSONObject folder = itm.getJSONObject("folder");
                if (folder != null && folder.getString("name").equals(name)) {
                    String id = folder.getString("id");
                    return doDelete(String.format(DELETE_FOLDER_PATH, id));
                }
            }
        }
        return null;
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public JSONArray getAllFiles(@Nullable String userId) throws IOException,
            HttpJsonException, org.apache.http.ParseException, JSONException {
        // A null user id lists the current user's files as "me"; the "files" arrays of all pages
        // are joined into one array.
        String getUrl = String.format(USER_FILES_PATH, (userId == null ? "me" : userId));
        JSONArray itms = getAllPagesJSONArray(getUrl, "files");
        return itms;
    }


    public FeedItemRow addTextFeedItem(String entityId, String text) throws IOException, HttpJsonException {
        // getEntityFeedUri chooses the user or record feed, and getExecution turns the default GET
        // into a POST of the JSON text; the reply is mapped as the new feed item.
        return queryObject(getEntityFeedUri(entityId), new ObjectHelper<FeedItemRow>() {

            @Override
            public FeedItemRow newInstance() {
                return new FeedItemRow();
            }

            @Override
            public void mapElement(FeedItemRow to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapFeedItem(to, from,
                        restClient.getClientInfo().instanceUrl
                        .toString());
            }


            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path)
                    throws IOException, HttpJsonException {
                return doPost(path, text);
            }
        });
    }

    public FeedItemRow addRechatItem(String entityId, String originalFeedItemId, String text) throws IOException,
            HttpJsonException {
        // Shares a feed item into the entity's feed; the original item's id is added to the JSON
        // body before posting.
        return queryObject(getEntityFeedUri(entityId), new ObjectHelper<FeedItemRow>() {

            @Override
            public FeedItemRow newInstance() {
                return new FeedItemRow();
            }

            @Override
            public void mapElement(FeedItemRow to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapFeedItem(to, from,
                        restClient.getClientInfo().instanceUrl
                        .toString());
            }

            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path)
                    throws IOException, HttpJsonException, JSONException {
                JSONObject request;
                // With no text the body holds only originalFeedItemId, for example
                // {"originalFeedItemId":"F1"}.
                if (text == null) {
                    request = new JSONObject();
                } else {
                    request = new JSONObject(text);
                }
                request.put("originalFeedItemId", originalFeedItemId);
                return doPost(path, request.toString());
            }
        });
    }

    public FeedItemRow addLinkFeedItem(String entityId, String url, String text, String title)
            throws IOException, HttpJsonException {
        // Posts a link as the attachment of a new feed item; title is sent as urlName.
        return queryObject(getEntityFeedUri(entityId), new ObjectHelper<FeedItemRow>() {

            @Override
            public FeedItemRow newInstance() {
                return new FeedItemRow();
            }

            @Override
            public void mapElement(FeedItemRow to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapFeedItem(to, from,
                        restClient.getClientInfo().instanceUrl
                                .toString());
            }

            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path)
                    throws IOException, HttpJsonException, JSONException {
                JSONObject attachment = new JSONObject();
                attachment.put("url", url);
                attachment.put("urlName", title);
                attachment.put("attachmentType", "Link");
                // text must be JSON object text; the attachment is merged into it, replacing any
                // existing attachment field.
                JSONObject request = new JSONObject(text);
                request.put("attachment", attachment);
                return doPost(path, request.toString());
            }
        });
    }
    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public FeedItemRow addPollFeedItem(String entityId, String text, JSONArray choices)
            throws IOException, HttpJsonException {
        // Posts a poll: the choices array is sent unchanged as pollChoices inside an attachment of
        // type Poll.
        return queryObject(getEntityFeedUri(entityId), new ObjectHelper<FeedItemRow>() {

            @Override
            public FeedItemRow newInstance() {
                return new FeedItemRow();
            }

            @Override
            public void mapElement(FeedItemRow to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapFeedItem(to, from,
                        restClient.getClientInfo().instanceUrl
                                .toString());
            }

            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path) throws IOException, HttpJsonException, JSONException {
                JSONObject attachment = new JSONObject();
                attachment.put("attachmentType", "Poll");
                attachment.put("pollChoices", choices);
                JSONObject request = new JSONObject(text);
                request.put("attachment", attachment);
                return doPost(path, request.toString());
            }
        });
    }
    public FeedItemRow addFileFeedItem(String entityId, String text, final String title,
                                       @Nullable final String description, @Nullable final String exernalRepositoryId, @Nullable final File file)
            throws IOException, HttpJsonException {
        // Posts a feed item carrying a file, either as a new upload or as a reference to existing
        // content, and maps the reply as the new feed item.
        return queryObject(getEntityFeedUri(entityId), new ObjectHelper<FeedItemRow>() {

            @Override
            public FeedItemRow newInstance() {
                return new FeedItemRow();
            }

            @Override
            public void mapElement(FeedItemRow to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapFeedItem(to, from,
                        restClient.getClientInfo().instanceUrl
                        .toString());
            }


            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path)
                    throws IOException, HttpJsonException, JSONException {
                SalesforceRestResponse response;
                // description counts as an existing content document id only when no file is
                // given; otherwise filePostMPE builds a multipart upload, and when both are null
                // that multipart body holds only the json part.
                if (description != null && file == null) {
                    //description is the content document id
                    String fileReferenceId = description;
                    // if external, set the fileReferenceId to the id of the reference
                    if (!TextUtil.isEmptyTrimmed(exernalRepositoryId)) {
                        fileReferenceId = createRepositoryFileReference(exernalRepositoryId, description);
                    }
                    response = doPost(path, filePostMDP(text, fileReferenceId));
                } else {
                    // A null content type means doPost adds no Content-Type entry for this
                    // multipart request; the version is pinned to v30.0.
                    response = doPost(path, "v30.0", filePostMPE(text, file, title, description), null, true);
                }
                return response;
            }
        });
    }

    public SalesforceRestResponse createAccount(String name, String recordTypeId) throws IOException, HttpJsonException, JSONException {
        // The body is built in steps: the name object is opened without a closing brace,
        // RecordTypeId is optionally appended, then "}" closes it. The name is escaped for JSON.
        // Example: ("Acme", null) gives {"Name" : "Acme"}.
        String postObj = String.format(ACCOUNT_NAME_PATH, escapeJsonString(name));
        if (recordTypeId != null) {
            postObj = String.format(ACCOUNT_NAME_AND_RECORD_PATH, postObj, recordTypeId);
        }
        postObj = postObj.concat("}");

        // Sent through doPost(path, body), so the configured apiVersion applies.
        return doPost("sobjects/Account", postObj);
    }

    public SalesforceRestResponse createFolder(String folder, String parentId) throws IOException, HttpJsonException {
        // Example: ("Docs", null) posts to chatter/folders/root/items?folderPath=Docs&type=folder
        // with the body text null.
        return doPost(
                String.format(CREATE_FOLDER_PATH, (parentId == null ? "root" : parentId), folder),
                "null"
        );
    }

    public SalesforceRestResponse createGroup(String groupName, String visibility, boolean canHaveChatterGuests)
            throws IOException, HttpJsonException {
        // Example: name Team "A", visibility V and false give {"name":"Team
        // \"A\"","visibility":"V","canHaveChatterGuests":"false"}; only the name is escaped.
        String postObj = String.format(CREATE_GROUP_PATH, escapeJsonString(groupName), visibility, canHaveChatterGuests);
        return doPost("chatter/groups/", postObj);
    }

    public SalesforceRestResponse deleteGroup(String groupId) throws IOException, HttpJsonException {
        // Deletes the whole group; doDelete treats anything but 204 as an error.
        return doDelete(String.format(GROUP_PATH, groupId));
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public SalesforceRestResponse deleteGroupMembership(String membershipId) throws IOException, HttpJsonException {
        // Takes a membership id, not a user id, and deletes that one membership.
        return doDelete(String.format(DELETE_GROUP_MEMBERSHIP_PATH, membershipId));
    }

    public SalesforceRestResponse addMemberToGroup(String groupId, String userId) throws IOException, HttpJsonException {
        // Only the user id goes into the body, so the server assigns the default role.
        String postObj = String.format(ADD_USER_OBJECT, userId);
        return doPost(String.format(GROUP_MEMBERS_PATH, groupId), postObj);
    }
    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public SalesforceRestResponse addMemberToGroup(String groupId, String userId, String role) throws IOException, HttpJsonException {
        // Example: user U with role R gives { "userId": "U","role": "R"}, posted to the group's
        // members list.
        String postObj = String.format(GROUP_BODY, userId, role);
        return doPost(String.format(GROUP_MEMBERS_PATH, groupId), postObj);
    }
    /**
     * Follows the given toFollowId with the given current user.
     * @param toFollowId
     * @param userId
     * @throws IOException
     * @throws HttpJsonException
     */
    public SalesforceRestResponse addFollower(String toFollowId, String userId) throws IOException, HttpJsonException {
        // userId names the follower, whose following list receives the post; toFollowId is the
        // subject. Example: addFollower("X", "U") posts { "subjectId": "X" } to
        // chatter/users/U/following.
        String postObj = String.format(ADD_FOLLOWER_OBJECT, toFollowId);
        return doPost(String.format(FOLLOWERS_PATH, userId), postObj);
    }

    public SalesforceRestResponse removeFollower(String subscriptionId) throws IOException, HttpJsonException {
        // Deleting the subscription ends the follow; the id comes from the subscription, not from
        // the followed record.
        return doDelete(String.format(REMOVE_FOLLOWER_PATH, subscriptionId));
    }


    /**
     * Get all followers for the given user.  Interpreting the response is done by the caller.
     * @param userId
     * @throws IOException
     * @throws HttpJsonException
     */
    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public JSONArray getAllFollowers(String userId)
            throws IOException, HttpJsonException, org.apache.http.ParseException, JSONException {
        // Reads every page of the user's following list into one array.
        return getAllPagesJSONArray(String.format(FOLLOWERS_PATH, userId), "following");
    }


    /**
     * Creates content post on a Dashboard Component chatter feed
     */
    public SalesforceRestResponse createDashboardPost(String componentId, String parentId, String[] filterIds, String bodyText) throws IOException, HttpJsonException {
        // Example: parent P, filter ids f1 and f2, and text hi give {"parentId": "P", "filterId1":
        // "f1", "filterId2": "f2",
        // "feedItemBody":{"messageSegments":[{"text":"hi","type":"Text"}]}}. Only bodyText is
        // escaped.
        String url = String.format(DASHBOARD_PATH, componentId);
        String postObj = String.format(DASHBOARD_NO_FILTER_IDS, parentId);

        StringBuffer postObjBuffer = new StringBuffer(postObj);
        if (filterIds != null) {
            // More than three filter ids throw before any request is sent.
            if (filterIds.length > 3) {
                throw new RuntimeException("can't have more than 3 filterIds");
            }
            // Filter fields are numbered from 1, matching the filterId1 to filterId3 keys.
            for (int cnt = 1; cnt <= filterIds.length; cnt++) {
                postObjBuffer.append("\"filterId").append(cnt).append("\": \"").append(filterIds[cnt - 1]).append("\", ");
            }
        }
        postObj = String.format(DASHBOARD_BODY, postObjBuffer.toString(), escapeJsonString(bodyText));
        return SalesforceRemoteClient.this.doPost(url, postObj);
    }

    public SalesforceRestResponse createNote(String title, String body, String parentId, boolean isPrivate) throws IOException, HttpJsonException {

        // Example: ("T", "B", "P", true) gives
        // {"Title":"T","Body":"B","ParentId":"P","IsPrivate":"true"}.
        String postBody = String.format(NOTE_BODY, escapeJsonString(title), escapeJsonString(body), parentId, isPrivate);
        return doPost("sobjects/Note", postBody);
    }

    public JSONObject getAccount(String name) throws IOException, JSONException {
        String findAccountByName;
        // A null name leaves out the WHERE clause, so the query returns the first Account the
        // server lists.
        if (name == null) {
            findAccountByName = "";
        } else {
            // escape the name so it cannot break out of the SOQL string literal
            findAccountByName = " WHERE Name = '" + name.replace("\\", "\\\\").replace("'", "\\'") + "'";
        }
        // LIMIT 1 keeps at most one record; the query is sent at v30.0 through executeSOQLQuery.
        String soql = "SELECT Id,Name FROM Account " + findAccountByName + " LIMIT 1";
        JSONArray accounts = (JSONArray) executeSOQLQuery(soql).asJSONObject().get("records");
        // An empty records array returns null, not an exception.
        return accounts != null && accounts.length() > 0 ? accounts.getJSONObject(0) : null;
    }

    public JSONObject getAllContacts() throws IOException, HttpJsonException, org.apache.http.ParseException, JSONException {
        // Returns the raw response of one query; nothing here follows further result pages.
        SalesforceRestResponse resp = executeSOQLQuery("SELECT Id,Name FROM Contact");
        return resp.asJSONObject();
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public List<BasePerson> getAllPeople() throws IOException, HttpJsonException {
        List<BasePerson> allPeople = new ArrayList<BasePerson>();
        List<BasePerson> pagePeople;
        int pageNum = 0;
        do {
            pagePeople = getPeople(null, 25, pageNum);
            allPeople.addAll(pagePeople);
            pageNum++;
        } while (!pagePeople.isEmpty());
        return allPeople;
    }

    public List<BasePerson> getPeople(String searchTerm, int pageSize, int pageNumber) throws IOException, HttpJsonException {
        // buildPagingUrl URL-encodes the search term, and its UnsupportedEncodingException is a
        // subclass of IOException, so the method signature covers it.
        return queryList(addCommunityToChatterConnectPath(buildPagingUrl("chatter/users", pageSize, pageNumber, searchTerm)),
                new ListHelper<BasePerson>() {
            @Override
            public JSONArray getArray(JSONObject from) throws JSONException {
                return MapUtils.getJSONArray(from, "users");
            }

            @Override
            public BasePerson newInstance() {
                return new BasePerson();
            }

            @Override
            public JSONObject getObject(JSONObject from) throws JSONException {
                return from;
            }

            @Override
            public void mapElement(BasePerson to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapBasePerson(to, from);
            }
        });
    }

    public List<BasePerson> getBatchedPeople(String[] userIds) throws IOException, HttpJsonException {
        // buildBatchUrl joins the ids with commas; each entry of the "results" array holds the
        // person under "result", which getObject unwraps before mapping.
        return queryList(addCommunityToChatterConnectPath(buildBatchUrl("chatter/users/batch", userIds)),
                new ListHelper<BasePerson>() {
            @Override
            public JSONArray getArray(JSONObject from) throws JSONException {
                return MapUtils.getJSONArray(from, "results");
            }

            @Override
            public BasePerson newInstance() {
                return new BasePerson();
            }

            @Override
            public JSONObject getObject(JSONObject from) throws JSONException {
                return MapUtils.getJSONObject(from, "result");
            }

            @Override
            public void mapElement(BasePerson to, JSONObject from) throws JSONException, ParseException, IOException {
                Mapper.mapBasePerson(to, from);
            }
        });
    }

    public List<CollaborationGroup> getBatchedGroups(String[] groupIds) throws IOException, HttpJsonException,
            JSONException {
        // Same unwrapping as getBatchedPeople: the "results" array, each group held under
        // "result".
        final String groupsPath = buildBatchUrl("chatter/groups/batch", groupIds);
        return mapGroups(groupsPath, "results", "result");
    }

    public List<CollaborationGroup> getMyGroups(Integer pageSize, @Nullable Integer pageNumber, String searchTerm)
            throws IOException, HttpJsonException, JSONException {

        // A null pageNumber or blank searchTerm is left out of the URL; the groups sit directly in
        // the "groups" array.
        return mapGroups(buildPagingUrl("chatter/users/me/groups", pageSize, pageNumber, searchTerm),
                "groups", null);
    }


    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public List<CollaborationGroup> getAllMyGroups() throws IOException, HttpJsonException, JSONException {
        List<CollaborationGroup> allGroups = new ArrayList<CollaborationGroup>();
        List<CollaborationGroup> pageGroups;
        int pageNum = 0;
        do {
            pageGroups = getMyGroups(25, pageNum, null);
            allGroups.addAll(pageGroups);
            pageNum++;
        } while (!pageGroups.isEmpty());
        return allGroups;
    }

    private List<BasePerson> mapPeople(String path, final String peopleType, final String userType)
            throws IOException, HttpJsonException {
        // Each array element holds the person under the userType key; getLikers uses the "likes"
        // array with "user" entries.
        return queryList(
                addCommunityToChatterConnectPath(path),
                new ListHelper<BasePerson>() {
                    @Override
                    public BasePerson newInstance() {
                        return new BasePerson();
                    }

                    @Override
                    public JSONObject getObject(JSONObject from) throws JSONException {
                        return from;
                    }

                    @Override
                    public void mapElement(BasePerson to, JSONObject from) throws JSONException, ParseException, IOException {
                        Mapper.mapBasePerson(to, from.getJSONObject(userType));
                    }

                    @Override
                    public JSONArray getArray(JSONObject from) throws JSONException {
                        return MapUtils
                                .getJSONArray(from, peopleType);
                    }
                });
    }

    public List<BasePerson> getLikers(String feedItemId, Integer pageSize,
            @Nullable Integer pageNumberm, boolean isComment)
                    throws IOException, HttpJsonException {
        // The likes of a comment and of a feed item live under different roots; pageSize is added
        // only when non-null.
        StringBuilder path = new StringBuilder(isComment ? "chatter/comments/"
                : "chatter/feed-items/")
                .append(feedItemId).append("/likes");
        if (pageSize != null) {
            path.append("?pageSize=").append(pageSize);
        }
        return mapPeople(path.toString(), "likes", "user");
    }

    public void patchVote(String feedItemId, String choiceId) throws IOException, HttpJsonException {
        StringBuilder path = new StringBuilder("chatter/feed-items/").append(feedItemId).append("/poll/");

        // A multipart body carrying myChoiceId; the null content type below means no Content-Type
        // entry is put in the header map, and the PATCH uses v30.0.
        final MultipartEntity mpe = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
        mpe.addPart("myChoiceId", new StringBody(choiceId));

        doPatch(addCommunityToChatterConnectPath(path), mpe, null, false);
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public void patchAccountName(String accountId, String newAccountName) throws IOException, HttpJsonException {
        // Example: "Acme" gives {"Name" : "Acme"}; the name is escaped and the object closed here.
        String body = String.format(ACCOUNT_NAME_PATH, escapeJsonString(newAccountName)).concat("}");
        try {
            doPatch(String.format(SOBJECTS_PATH, "account", accountId), body, true);
        } catch (HttpJsonException ex) {
            // doPatch throws for any status but 200 or 201, so a 204 reply arrives as an exception
            // and is treated as success here.
            if (ex.getStatusCode() == 204) {
                // Accept 204 (no data) for successful PATCH request
            } else {
                throw ex;
            }
        }
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public void patchGroupArchiveStatus(String groupId, boolean isArchived) throws IOException, HttpJsonException  {
        // Example: true gives {"isArchived" : "true"}; a 204 reply is treated as success as in
        // patchAccountName.
        String body = String.format(GROUP_ARCHIVE_PATH, isArchived).concat("}");
        try {
            doPatch(String.format(GROUP_PATH, groupId), body, true);
        } catch (HttpJsonException ex) {
            if (ex.getStatusCode() == 204) {
                // Accept 204 (no data) for successful PATCH request
            } else {
                throw ex;
            }
        }
    }

    /**
     * Likes the given feed item or comment.
     *
     * @param feedItemId
     * @param isComment
     * @return the id of the like
     * @throws IOException
     * @throws HttpJsonException
     */
    public String like(String feedItemId, boolean isComment) throws IOException, HttpJsonException {
        StringBuilder path = new StringBuilder(isComment ? "chatter/comments/"
                : "chatter/feed-items/")
                .append(feedItemId).append("/likes");

        // A POST with no body creates the like; mapElement copies the "id" field of the reply into
        // the buffer, which is returned as text.
        final StringBuffer sb = queryObject(addCommunityToChatterConnectPath(path),
                new ObjectHelper<StringBuffer> () {
            @Override
            public StringBuffer newInstance() {
                return new StringBuffer(32);
            }

            @Override
            public void mapElement(StringBuffer buffer, JSONObject from) throws JSONException, ParseException {
                buffer.append(MapUtils.getString(from, "id"));
            }

            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path)
                    throws IOException, HttpJsonException, JSONException {
                // The cast picks the String overload, whose null body produces no entity while
                // still setting the JSON content type header.
                return doPost(path, (String) null);
            }
        });
        return sb.toString();
    }

    /**
     *
     * @param myLikeId
     *            The id of the like. Data is accessible through the API.
     * @param isComment
     *            Hint that the myLikeId is for a comment.
     * @throws IOException
     * @throws HttpJsonException
     */
    public void unlike(String myLikeId, boolean isComment) throws IOException, HttpJsonException {
        // Likes of comments and feed items are deleted through the same likes path.
        StringBuilder path = new StringBuilder("chatter/likes/").append(myLikeId);

        // doDeleteAndCloseStream delegates to doDelete and drops the response.
        doDeleteAndCloseStream(addCommunityToChatterConnectPath(path));
    }

    /**
     * Runs a download bandwidth test against the network speed test endpoint.
     *
     * @param charCount
     *            The number of characters in the test
     * @param callback
     *            The callback to be response with the test results
     * @throws IOException
     */
    public void doDownloadBandwidthTest(int charCount, AbstractRestClient.AsyncRequestCallback
            callback) throws IOException {
        // The t parameter is the current time in milliseconds, so each test URL is different; s
        // asks for charCount characters. The absolute URL from the instance URL bypasses getPath,
        // and the result is delivered to the callback.
        Map<String, String> header = new HashMap<String, String>();
        header.put("X-Chatter-Entity-Encoding", "false");
        final String queryParams = String.format("/services/network/speedTest?t=%1$s&s=%2$s",
                System.currentTimeMillis(), charCount);
        final String path = restClient.getClientInfo().instanceUrl
                .toString() + queryParams;
        final SalesforceRestRequest request = new SalesforceRestRequest(SalesforceRestRequest.RestMethod.GET, path, null, header);
        restClient.sendAsync(request, callback);
    }

    /**
     * Runs an upload bandwidth test against the network speed test endpoint.
     * 
     * @param data
     *            The data to upload
     * @param callback
     *            The callback to be response with the test results
     */
    public void doUploadBandwidthTest(String data, AbstractRestClient.AsyncRequestCallback callback) throws IOException {
        // The data is sent as the POST body to the same speed-test endpoint; as in the download
        // test the URL is absolute and the callback receives the outcome.
        Map<String, String> header = new HashMap<String, String>();
        header.put("X-Chatter-Entity-Encoding", "false");

        final StringEntity stringEntity = new StringEntity(data);
        final String queryParams = String.format("/services/network/speedTest?t=%1$s",
                System.currentTimeMillis());
        final String path = restClient.getClientInfo().instanceUrl
                .toString() + queryParams;
        final SalesforceRestRequest request = new SalesforceRestRequest(SalesforceRestRequest.RestMethod.POST,
                path, stringEntity, header);
        restClient.sendAsync(request, callback);
    }

    private List<CollaborationGroup> mapGroups(String path, String baseType, String highType)
            throws IOException, HttpJsonException, JSONException {
        List<CollaborationGroup> groupsList = new ArrayList<CollaborationGroup>();
        final SalesforceRestResponse response = doGet(addCommunityToChatterConnectPath(path));
        final JSONObject from = response.asJSONObject();
        JSONArray results = from.getJSONArray(baseType);
        if (null != results) {
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                if (result != null) {
                    if (highType != null) {
                        result = result.getJSONObject(highType);
                    }
                    final CollaborationGroup group = mapGroup(result);
                    if (null != group) {
                        groupsList.add(group);
                    }
                }
            }
        }
        return groupsList;
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public List<CollaborationGroup> getAllGroups() throws IOException, HttpJsonException, JSONException {
        List<CollaborationGroup> allGroups = new ArrayList<CollaborationGroup>();
        List<CollaborationGroup> pageGroups;
        int pageNum = 0;
        do {
            pageGroups = getGroups(25, pageNum, null);
            allGroups.addAll(pageGroups);
            pageNum++;
        } while (!pageGroups.isEmpty());
        return allGroups;
    }
    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public List<CollaborationGroup> getMentionableGroups() throws IOException, HttpJsonException, JSONException {
        List<CollaborationGroup> mentionable = new ArrayList<CollaborationGroup>();
        List<CollaborationGroup> allGroups = getAllGroups();
        for (CollaborationGroup group : allGroups) {
            // A group that allows guests and has no subscription for the current user is dropped
            // even when it is public.
            if (group.canHaveChatterGuests && group.mySubscription == null ) {
                continue;
            }
            if (!group.isPrivate()) {
                mentionable.add(group);
            }
        }
        return mentionable;
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public List<CollaborationGroup> getAllArchivedGroups() throws IOException, HttpJsonException, JSONException {
        List<CollaborationGroup> allArchiveGroups = new ArrayList<CollaborationGroup>();
        List<CollaborationGroup> pageGroups;
        int pageNum = 0;
        do {
            pageGroups = getArchiveGroups(25, pageNum, null);
            allArchiveGroups.addAll(pageGroups);
            pageNum++;
        } while (!pageGroups.isEmpty());
        return allArchiveGroups;
    }

    private List<CollaborationGroup> getArchiveGroups(Integer pageSize,
            @Nullable Integer pageNumber, @Nullable String searchTerm)
                    throws IOException, HttpJsonException, JSONException {
        // Appending with "&" relies on buildPagingUrl having started the query string; with
        // pageSize 25 and page 0 this gives
        // chatter/groups?pageSize=25&page=0&archiveStatus=Archived.
        StringBuilder path = new StringBuilder(buildPagingUrl("chatter/groups", pageSize, pageNumber, searchTerm)).append("&archiveStatus=Archived");
        return mapGroups(path.toString(), "groups", null);
    }

    public List<CollaborationGroup> getGroups(Integer pageSize,
            @Nullable Integer pageNumber, @Nullable String searchTerm)
                    throws IOException, HttpJsonException, JSONException {
        // Lists groups in general, not only the user's own, with the same paging parameters.
        return mapGroups(buildPagingUrl("chatter/groups", pageSize, pageNumber, searchTerm), "groups", null);
    }

    public List<AtMentionItem> getAtMentions(Integer pageSize, Integer pageNumber, String searchTerm, String contextID)
            throws IOException, HttpJsonException {
        // The search term comes already URL-encoded (AtMentionListAdapter encodes it before it
        // goes into the provider's URI), so it is appended as it is.
        StringBuilder b = new StringBuilder("chatter/mentions/completions?q=").append(searchTerm);
        if (!TextUtil.isEmptyTrimmed(contextID)) {
            b.append("&").append("contextId").append("=").append(contextID);
        }
        // The whole reply is one object, which Mapper.mapAtMentionItem expands into the list
        // created by newInstance.
        return queryObject(addCommunityToChatterConnectPath(b),
                new ObjectHelper<List<AtMentionItem>>() {
                    @Override
                    public List<AtMentionItem> newInstance() {
                        return new ArrayList<AtMentionItem>();
                    }

                    @Override
                    public void mapElement(List<AtMentionItem> to, JSONObject from) throws JSONException, ParseException {
                        Mapper.mapAtMentionItem(to, from);
                    }

                    @Override
                    public SalesforceRestResponse getExecution(@Nonnull String path)
                            throws IOException, HttpJsonException {
                        return doGet(path);
                    }
                });
    }

    public JSONArray getRecent() throws IOException, HttpJsonException, org.apache.http.ParseException, JSONException {
        // The response is a top-level array, and the path resolves to services/data/v30.0/recent/.
        SalesforceRestResponse resp = doGet("recent/");
        return resp.asJSONArray();
    }

    /**
     * The static mapper ignores unknown properties and accepts a single value where an array is
     * expected, so extra or singular fields in a group do not fail the read.
     */
    public static CollaborationGroup mapGroup(JSONObject from) throws JSONException, IOException {
        CollaborationGroup to = mapper.readValue(from.toString(), CollaborationGroup.class);
        return to;
    }

    private String getEntityFeedUri(String entityId) {
        // Always passed through the community prefix; a null entity means the current user, a user
        // id another user's profile feed, and any other id a record feed.
        return addCommunityToChatterConnectPath(entityId == null ?
        // user's feed
                "chatter/feeds/user-profile/me/feed-items"
                : SfdcIdUtil.isUserId(entityId) ?
                // someone else's feed
                "chatter/feeds/user-profile/" + entityId + "/feed-items"
                        // feed for some other entity like account or opportunity
                        : "chatter/feeds/record/" + entityId + "/feed-items");
    }

    private String buildPagingUrl(String prefix, Integer pageSize,
            Integer pageNumber, String searchTerm) throws UnsupportedEncodingException {
        // Leaves out the filterType parameter.
        return buildPagingUrl(prefix, pageSize, pageNumber, searchTerm, null);
    }

    /**
     * Create a URL from the given prefix path and any pagination or sorting
     * options.
     * 
     * @param prefix
     *            The base URL
     * @param pageSize
     *            The maximum items on each request
     * @param pageNumber
     *            The required page number
     * @param searchTerm
     *            The optional search term to use
     * @param filterType
     *            The optional filter type to use
     * @return The URL with pagination/sort options added
     * @throws UnsupportedEncodingException
     */
    private String buildPagingUrl(String prefix, @Nullable Integer pageSize,
            @Nullable Integer pageNumber, String searchTerm, String filterType)
                    throws UnsupportedEncodingException {
        // Example: ("chatter/groups", 25, 0, "a b") gives chatter/groups?pageSize=25&page=0&q=a+b.
        // The page numbers are appended as they are, while the search and filter values are
        // URL-encoded as UTF-8.
        StringBuilder sb = new StringBuilder(prefix);
        String sep = "?";
        if (pageSize != null) {
            sb.append(sep);
            sb.append("pageSize=").append(pageSize);
            sep = "&";
        }
        if (pageNumber != null) {
            sb.append(sep);
            sb.append("page=").append(pageNumber);
            sep = "&";
        }
        if (!TextUtil.isEmptyTrimmed(searchTerm)) {
            sb.append(sep);
            sb.append("q=");
            sb.append(URLEncoder.encode(searchTerm, "UTF-8"));
        }
        if (!TextUtil.isEmptyTrimmed(filterType)) {
            sb.append(sep);
            sb.append("filterType=");
            sb.append(URLEncoder.encode(filterType, "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * Create a batch url from the given prefix path and array of ids for the
     * action
     * 
     * @param prefix
     *            The base URL
     * @param ids
     *            The array of ids to perform action on
     * @return The batch URL with the comma separated ids appended
     */
    public static String buildBatchUrl(String prefix, String[] ids) {
        // Example: prefix P with ids {"a", null, "b"} gives P/a,b. Null ids are skipped, and an
        // empty array gives P/.
        StringBuffer sb = new StringBuffer(prefix);
        final char commaChar = ',';
        sb.append("/");
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != null) {
                sb.append(ids[i]);
                if (i != ids.length - 1) {
                    sb.append(commaChar);
                }
            }
        }
        final int sbLen = sb.length();
        // A trailing comma remains when the last ids are null, for example {"a", null} gives P/a,
        // before this step; only that one trailing character is removed.
        if (sb.charAt(sbLen - 1) == commaChar) {
            sb.deleteCharAt(sbLen - 1);
        }
        String str = sb.toString();
        return str;
    }

    public SalesforceRestResponse executeSOQLQuery(String query) throws IOException {
        // Pinned to v30.0; the response is returned without any status check.
        return executeSOQLQuery("v30.0", query);
    }

    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public SalesforceRestResponse executeSOQLQuery(String apiVersion, String query) throws IOException {
        SalesforceRestRequest req = SalesforceRestRequest.getRequestForQuery(apiVersion, query);
        // No status check: callers such as getAccount and getFileReferenceIfExists inspect the
        // response themselves.
        return restClient.sendSync(req);
    }

    @Nonnull
    SalesforceRestResponse doGet(String path) throws IOException, HttpJsonException {
        // Always v30.0 with one retry, whatever apiVersion the client was built with.
        return doGet("v30.0", path, true);
    }

    @Nonnull
    private SalesforceRestResponse doGet(String apiVersion, String path, boolean retryInvalidSession)
            throws IOException, HttpJsonException {
        // No sid cookie.
        return doGet(apiVersion, path, retryInvalidSession, false);
    }

    /**
     * Sends an HTTPS GET to the salesforce.com server and returns its response.
     *
     * @param apiVersion The api version to use for the request
     * @param path API path
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    @Nonnull
    private SalesforceRestResponse doGet(String apiVersion, String path, boolean retryInvalidSession, boolean addSidHeader)
            throws IOException, HttpJsonException {
        // No Accept-Language header.
        return doGet(apiVersion, path, retryInvalidSession, addSidHeader, null);
    }

    /**
     * Sends an HTTPS GET to the salesforce.com server and returns its response.
     *
     * @param apiVersion       The api version to use for the request
     * @param path             API path
     * @param retryInvalidSession the request is retried if credentials are expired and this is true
     * @param addSidHeader add sid to the GET request as a cookie
     * @param returnLanguage set the correct return language of any user readable strings returned in the response
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    @Nonnull
    private SalesforceRestResponse doGet(String apiVersion, String path, boolean retryInvalidSession, boolean addSidHeader, String returnLanguage)
            throws IOException, HttpJsonException {
        SalesforceRestResponse response;
        try {
            Map<String, String> header = new HashMap<String, String>();
            header.put("X-Chatter-Entity-Encoding", "false");
            // The token is sent as a sid cookie only when asked for and when a token is present.
            if (addSidHeader && restClient != null && restClient.getAuthToken() != null) {
                header.put("cookie", "sid=" + restClient.getAuthToken());
            }
            if (returnLanguage != null) {
                header.put("Accept-Language", returnLanguage);
            }
            // path is replaced by its resolved form, which getPath leaves unchanged on a second
            // pass, so the redirect and retry calls below reach the same URL.
            path = getPath(apiVersion, path);
            response = restClient.sendSync(SalesforceRestRequest.RestMethod.GET, path, null, header);
            final int responseCode = response.getStatusCode();
            // A 301 or 302 is followed through its Location header with the same options; a
            // redirect without Location is returned as the response.
            if(responseCode == 301 || responseCode == 302) {
                final Map<String, String> headers = response.getAllHeaders();
                if (headers != null) {
                    final String newPath = headers.get("Location");
                    if (newPath != null) {
                        response = doGet(apiVersion, newPath, retryInvalidSession, addSidHeader, returnLanguage);
                    }
                }
            } else if (responseCode != HttpURLConnection.HTTP_OK) {
                // readError parses the body as an error array and yields null when that fails; the
                // exception is built with whatever it returned.
                final HttpJsonException exception = new HttpJsonException(response.getStatusCode(), readError(response));
                throw exception;
            }
        } catch (final HttpJsonException ex) {
            // The retry passes false, so an invalid session leads to at most one extra request.
            if (retryInvalidSession && ex.isInvalidSession()) {
                response = doGet(apiVersion, path, false, addSidHeader, returnLanguage);
            } else {
                throw ex;
            }
        }
        return response;
    }

    private String getPath(String path) {
        // Uses the version given at construction.
        return getPath(apiVersion, path);
    }

    private String getPath(String apiVersion, String path) {
        String baseUriPath = "services/data/" + apiVersion + "/";
        // Example: ("v30.0", "chatter/users/me") gives services/data/v30.0/chatter/users/me. Paths
        // starting with http, or with this version's base, are returned unchanged.
        return path.startsWith("http") || path.startsWith(baseUriPath) ? path : URI.create(baseUriPath)
                .resolve(path).toString();
    }

    /**
     * Sends an HTTPS POST to salesforce.com server.
     *
     * @param requests The requests to send in the batch.
     * @return list of resposnse
     * @throws IOException
     * @throws HttpJsonException
     * @throws JSONException
     */
    public List<SalesforceRestResponse> performBatchPost(List<BatchRequest> requests) throws IOException, HttpJsonException, JSONException {

        // Build the POST body.
        JSONObject json = new JSONObject();

        // Do not halt the batch when a request fails
        json.put("haltOnError", "false");

        // Put each batch request in an array.
        JSONArray requestArray = new JSONArray();
        // Each BatchRequest becomes one array element, in list order; the results are later read
        // back by the same index.
        for (BatchRequest request : requests) {
            requestArray.put(request.toJson());
        }
        json.put("batchRequests", requestArray);

        // Encode the POST body with UTF-8
        StringEntity entity = new StringEntity(json.toString(), "UTF-8");

        // Set the content type to JSON
        entity.setContentType("application/json");

        // Send the batch request.
        SalesforceRestResponse response = this.doPost("connect/batch", "v35.0", entity, "application/json", true);
        // doPost already accepts 200 and 201; this check also rejects 201, so only 200 counts for
        // the batch.
        if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
            throw new HttpJsonException(response.getStatusCode(), readError(response));
        }

        // Extract the response from the results for each batch task.
        JSONArray results = response.asJSONObject().getJSONArray("results");
        List<SalesforceRestResponse> returnVal = new ArrayList<SalesforceRestResponse>();
        // Each result becomes a separate response with its own status code and the result text
        // encoded as UTF-8, sharing the headers of the outer batch response.
        for (int i=0; i<results.length(); i++) {
            JSONObject jsonResponse = results.getJSONObject(i);
            String jsonResult = jsonResponse.getString("result");
            int statusCode = jsonResponse.getInt("statusCode");
            returnVal.add(new SalesforceRestResponse(jsonResult.getBytes(Charset.forName("UTF-8")), statusCode, response.getAllHeaders()));
        }

        return returnVal;
    }

    /**
     * Sends an HTTPS POST to salesforce.com server.
     *
     * @param path API path
     * @param body content to be posted
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    private SalesforceRestResponse doPost(String path, String body) throws IOException, HttpJsonException {
        // Retries once on an invalid session and uses the configured apiVersion through the
        // overloads below.
        return doPost(path, body, true);
    }

    private SalesforceRestResponse doPost(String path, String body, boolean retryInvalidSession)
            throws IOException, HttpJsonException {
        StringEntity entity;
        // A null body sends no entity, yet the JSON content type is still passed to the header
        // map.
        if (body != null) {
            entity = new StringEntity(body, "UTF-8");
        } else {
            entity = null;
        }
        if (entity != null) {
            entity.setContentType("application/json");
        }
        return doPost(path, entity, "application/json", retryInvalidSession);
    }

    private SalesforceRestResponse doPost(String path, HttpEntity entity, String contentType,
            boolean retryInvalidSession) throws IOException, HttpJsonException {
        // Fills in the configured apiVersion.
        return doPost(path, this.apiVersion, entity, contentType, retryInvalidSession);
    }

    /**
     * Sends an HTTPS POST to salesforce.com server.
     *
     * @param path API path
     * @param entity content to be posted
     * @param contentType content type of posted document
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    private SalesforceRestResponse doPost(String path, String apiVersion, HttpEntity entity, String contentType,
            boolean retryInvalidSession) throws IOException, HttpJsonException {
        // 200 and 201 count as success; any other status becomes an HttpJsonException carrying the
        // parsed error.
        SalesforceRestResponse response;
        try {
            Map<String, String> header = new HashMap<String, String>();
            if (contentType != null) {
                header.put("Content-Type", contentType);
            }
            header.put("X-Chatter-Entity-Encoding", "false");

            response = restClient.sendSync(SalesforceRestRequest.RestMethod.POST, getPath(apiVersion, path), entity, header);
            int statusCode = response.getStatusCode();
            if (statusCode != HttpURLConnection.HTTP_CREATED && statusCode != HttpURLConnection.HTTP_OK) {
                    final HttpJsonException exception = new HttpJsonException(statusCode, readError(response));
                    throw exception;
            }
        } catch (final HttpJsonException ex) {
            // On an invalid session the same entity is sent once more, with retry turned off.
            if (retryInvalidSession && ex.isInvalidSession()) {
                response = doPost(path, apiVersion, entity, contentType, false);
            } else {
                throw ex;
            }
        } catch (final IllegalStateException ex) {
            // An IllegalStateException is also retried once when retry is allowed, with the same
            // entity; on the second attempt it propagates.
            if (retryInvalidSession) {
                response = doPost(path, apiVersion, entity, contentType, false);
            } else {
                throw ex;
            }
        }
        return response;
    }

    /**
     * Sends an HTTPS PUT to salesforce.com server.
     *
     * @param path API path
     * @param body content to be put
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    private SalesforceRestResponse doPut(String path, String body) throws IOException, HttpJsonException {
        // Retries once on an invalid session.
        return doPut(path, body, true);
    }

    private SalesforceRestResponse doPut(String path, String body, boolean retryInvalidSession)
            throws IOException, HttpJsonException {
        StringEntity entity;
        if (body != null) {
            entity = new StringEntity(body, "UTF-8");
        } else {
            entity = null;
        }
        if (entity != null) {
            entity.setContentType("application/json");
        }
        return doPut(path, entity, "application/json", retryInvalidSession);
    }

    /**
     * Sends an HTTPS PUT to salesforce.com server.
     *
     * @param path API path
     * @param entity content to be put
     * @param contentType content type of posted document
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    private SalesforceRestResponse doPut(String path, HttpEntity entity, String contentType,
            boolean retryInvalidSession) throws IOException, HttpJsonException {
        SalesforceRestResponse response;
        try {
            Map<String, String> header = new HashMap<String, String>();
            if (contentType != null) {
                header.put("Content-Type", contentType);
            }
            header.put("X-Chatter-Entity-Encoding", "false");

            // getPath(path) resolves against the configured apiVersion, unlike doGet and doPatch,
            // which pin their own.
            response = restClient.sendSync(SalesforceRestRequest.RestMethod.PUT, getPath(path), entity, header);
            int statusCode = response.getStatusCode();
            // Same success rule as doPost: 200 or 201.
            if (statusCode != HttpURLConnection.HTTP_CREATED && statusCode != HttpURLConnection.HTTP_OK) {
                    final HttpJsonException exception = new HttpJsonException(statusCode, readError(response));
                    throw exception;
            }
        } catch (final HttpJsonException ex) {
            if (retryInvalidSession && ex.isInvalidSession()) {
                response = doPut(path, entity, contentType, false);
            } else {
                throw ex;
            }
        }
        return response;
    }

    /**
     * Sends an HTTPS PATCH to salesforce.com server.
     *
     * @param path API path
     * @param body content to be patched
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    private SalesforceRestResponse doPatch(String path, String body) throws IOException, HttpJsonException {
        // Pinned to v30.0 through the overloads below, with one retry.
        return doPatch(path, body, true);
    }

    private SalesforceRestResponse doPatch(String path, String body, boolean retryInvalidSession)
            throws IOException, HttpJsonException {
        // Pins v30.0.
        return doPatch("v30.0", path, body, retryInvalidSession);
    }

    private SalesforceRestResponse doPatch(String apiVersion, String path, String body, boolean retryInvalidSession)
            throws IOException, HttpJsonException {
        StringEntity entity;
        if (body != null) {
            entity = new StringEntity(body, "UTF-8");
        } else {
            entity = null;
        }
        if (entity != null) {
            entity.setContentType("application/json");
        }
        // A null body becomes a null entity, as in doPost.
        return doPatch(apiVersion, path, entity, "application/json", retryInvalidSession);
    }

    /**
     * Sends an HTTPS PATCH to salesforce.com server.
     *
     * @param path API path
     * @param entity content to be patched
     * @param contentType content type of posted document
     * @return A non-null instance of {@link SalesforceRestResponse}
     * @throws IOException
     * @throws HttpJsonException
     */
    private SalesforceRestResponse doPatch(String path, HttpEntity entity, String contentType,
            boolean retryInvalidSession) throws IOException, HttpJsonException {
        // Pins v30.0 for callers that build their own entity.
        return doPatch("v30.0", path, entity, contentType, retryInvalidSession);
    }

    private SalesforceRestResponse doPatch(String apiVersion, String path, HttpEntity entity, String contentType,
            boolean retryInvalidSession) throws IOException, HttpJsonException {
        SalesforceRestResponse response;
        try {
            Map<String, String> header = new HashMap<String, String>();
            if (contentType != null) {
                header.put("Content-Type", contentType);
            }
            // Only a caller-given content type is put in the header map; a null one leaves it out.
            response = restClient.sendSync(SalesforceRestRequest.RestMethod.PATCH, getPath(apiVersion, path), entity, header);
            final int statusCode = response.getStatusCode();
            // Accept either 200 or 201 for a successful PATCH
            if (statusCode != (HttpURLConnection.HTTP_OK)
                    && statusCode != (HttpURLConnection.HTTP_CREATED)) {
                final HttpJsonException exception = new HttpJsonException(statusCode, readError(response));
                throw exception;
            }
        } catch (final HttpJsonException ex) {
            // One retry with the same entity when the session is invalid.
            if (retryInvalidSession && ex.isInvalidSession()) {
                response = doPatch(apiVersion, path, entity, contentType, false);
            } else {
                throw ex;
            }
        }
        return response;
    }

    // Sends an HTTP DELETE to salesforce.com server.
    private SalesforceRestResponse doDelete(String path) throws IOException, HttpJsonException {
        // Retries once on an invalid session.
        return doDelete(path, true);
    }

    private void doDeleteAndCloseStream(String path) throws IOException, HttpJsonException {
        // Delegates to doDelete and drops the response.
        doDelete(path);
    }

    // Sends an HTTP DELETE to salesforce.com server.
    private SalesforceRestResponse doDelete(String path, boolean retryInvalidSession)
            throws IOException, HttpJsonException {
        SalesforceRestResponse response;
        try {
            // No extra headers are sent, and the path resolves against the configured apiVersion.
            response = restClient.sendSync(SalesforceRestRequest.RestMethod.DELETE, getPath(path), null);
            final int statusCode = response.getStatusCode();
            // Only 204 No Content counts as success, so a 200 reply also becomes an
            // HttpJsonException.
            if (statusCode != (HttpURLConnection.HTTP_NO_CONTENT)) {
                final HttpJsonException exception = new HttpJsonException(statusCode, readError(response));
                throw exception;
            }
        } catch (final HttpJsonException ex) {
            if (retryInvalidSession && ex.isInvalidSession()) {
                response = doDelete(path, false);
            } else {
                throw ex;
            }
        }
        return response;
    }

    /**
     * Execute a GET request and map the array selected by the list helper into
     * a list. If the array is present, the helper's onMapped is invoked afterwards.
     *
     * @param <T> The type of object in the list
     * @param path Restful API path
     * @param lh list handler for processing URL responses
     * @return resulting parsed list
     * @throws IOException
     * @throws HttpJsonException
     */
    private <T> List<T> queryList(String path, ListHelper<T> lh) throws IOException, HttpJsonException {
        // Pinned to v30.0.
        return queryList("v30.0", path, lh);
    }

    private <T> List<T> queryList(String apiVersion, String path, ListHelper<T> lh)
            throws IOException, HttpJsonException {
        List<T> list = new LinkedList<T>();
        try {
            // Always a GET with one retry, at the given version.
            SalesforceRestResponse response = doGet(apiVersion, path, true);
            JSONObject json = response.asJSONObject();
            JSONArray array = lh.getArray(json);
            // When the helper finds no array the list stays empty and onMapped is not called.
            if (array != null) {
                Mapper.mapList(list, array, lh);
                lh.onMapped(list, json);
            }
        } catch (final JSONException e) {
            // JSON and parse failures come from a reply that was already accepted, so they are
            // rethrown as HttpJsonException with status 200, leaving callers one exception type to
            // handle.
            final HttpJsonException ex = new HttpJsonException(HttpURLConnection.HTTP_OK, e.getMessage());
            throw ex;
        } catch (final ParseException e) {
            final HttpJsonException ex = new HttpJsonException(HttpURLConnection.HTTP_OK, e.getMessage());
            throw ex;
        } catch (final HttpJsonException ex) {
            throw ex;
        }
        return list;
    }

    /**
     * Execute the helper's request, which returns a single JsonObject as the response. If
     * the helper returns a non-null object to map then objectHelper.onMapped is invoked.
     *
     * @param <T> The type of the mapped object
     * @param path Restful API path
     * @param oh handler for processing the server's JSON response
     * @return the mapped object, or null
     * @throws IOException
     * @throws HttpJsonException
     */
    private <T> T queryObject(String path, ObjectHelper<T> oh) throws IOException, HttpJsonException {
        // Returns null only when the helper's getObject returns null; the default ObjectHelper
        // returns the whole response object.
        T to = null;
        try {
            // getExecution lets each helper choose the verb and body, which is how the add and
            // like methods send POSTs through this mapping code.
            SalesforceRestResponse response = oh.getExecution(path);
            JSONObject from = response.asJSONObject();
            JSONObject json = oh.getObject(from);
            if (json != null) {
                to = oh.newInstance();
                oh.mapElement(to, json);
                // onMapped receives the whole response so helpers can read fields outside the
                // mapped object.
                oh.onMapped(to, from);
            }
        } catch (final JSONException e) {
            // Same wrapping as in queryList: mapping failures become HttpJsonException with status
            // 200.
            final HttpJsonException ex = new HttpJsonException(HttpURLConnection.HTTP_OK, e.getMessage());
            throw ex;
        } catch (final ParseException e) {
            final HttpJsonException ex = new HttpJsonException(HttpURLConnection.HTTP_OK, e.getMessage());
            throw ex;
        } catch (HttpJsonException | IOException e) {
            throw e;
        }
        return to;
    }

    private <T> T queryOneElementArray(@Nullable String path, ObjectHelper<T> oh) throws IOException {
        // Expects a top-level array and maps only its first element. Any exception, including an
        // empty array or a body that is not an array, is logged and turns into a null result, so
        // nothing but the declared signature is thrown.
        T to = null;
        try {
            SalesforceRestResponse response = oh.getExecution(path);
            final JSONObject firstElement = response.asJSONArray().getJSONObject(0);

            final JSONObject json = oh.getObject(firstElement);
            if (json != null) {
                to = oh.newInstance();
                oh.mapElement(to, json);
                oh.onMapped(to, firstElement);
            }
        } catch (final Exception e) {
            logger.logp(Level.WARNING, TAG, "queryOneElementArray",
                    "An exception occured and an error was displayed to the user", e);
        }
        return to;
    }

    private ErrorResponse readError(final SalesforceRestResponse response) throws IOException {
        // The response is already in hand, so getExecution returns it directly and the null path
        // is never used.
        return queryOneElementArray(null, new ObjectHelper<ErrorResponse>() {

            @Override
            public SalesforceRestResponse getExecution(String path) throws IOException, HttpJsonException {
                return response;
            }

            @Override
            public ErrorResponse newInstance() {
                return new ErrorResponse();
            }

            @Override
            public void mapElement(ErrorResponse to, JSONObject from) throws JSONException, ParseException {
                Mapper.mapError(to, from);
            }
        });
    }

    /**
     * An inner class, so its default getExecution can call this client's doGet (v30.0, one retry);
     * subclasses override it to POST or pick another version. getObject returns the whole object
     * and onMapped does nothing unless overridden.
     */
    public abstract class ObjectHelper<T> implements Mapper.MapperHelper<T> {

        public SalesforceRestResponse getExecution(@Nullable String path)
                throws IOException, HttpJsonException, JSONException {
            return doGet(path);
        }

        @Override
        public JSONObject getObject(JSONObject from) throws JSONException {
            return from;
        }

        public void onMapped(T to, JSONObject from) throws JSONException {
        }
    }

    /**
     * Static, so it cannot reach the client; getArray chooses which array of the response is
     * mapped, and onMapped runs after mapping only when that array was found.
     */
    public static abstract class ListHelper<T> implements Mapper.MapperHelper<T> {
        public void onMapped(List<T> to, JSONObject from) throws JSONException {
        }

        public abstract JSONArray getArray(JSONObject from) throws JSONException;
    }

    /**
     * Reads the "items" array and keeps the next-page link on the first row; mapElement is left to
     * subclasses because it needs the instance URL from restClient.
     */
    private static abstract class FeedItemHelper extends ListHelper<FeedItemRow> {

        @Override
        public FeedItemRow newInstance() {
            return new FeedItemRow();
        }

        @Override
        public JSONObject getObject(JSONObject from) throws JSONException {
            return from;
        }

        @Override
        public JSONArray getArray(JSONObject from) throws JSONException {
            return MapUtils.getJSONArray(from, "items");
        }

        @Override
        public void onMapped(List<FeedItemRow> to, JSONObject from) throws JSONException {
            // An empty page has no row to carry the link, so the link is dropped.
            if (to.size() > 0) {
                String nextPageUrl = MapUtils.getString(from, "nextPageUrl");
                if (!TextUtil.isEmptyTrimmed(nextPageUrl)) {
                    FeedItemRow firstRow = to.get(0);
                    firstRow.nextpageUrl = nextPageUrl;
                }
            }
        }
    }

    /**
     * Bookmarks the given feed item for the current user.
     *
     * @param feedItemId  The id of the feed item.
     * @throws IOException
     * @throws HttpJsonException
     */
    public void addBookmark(String feedItemId) throws IOException, HttpJsonException {
        // The flag travels in the query string; no body and no content type are sent, and doPatch
        // uses v30.0.
        final StringBuilder path = new StringBuilder("chatter/feed-items/").append(feedItemId).append("?isBookmarkedByCurrentUser=true");
        doPatch(addCommunityToChatterConnectPath(path), (HttpEntity) null, null, true);
    }

    /**
     * Removes the current user's bookmark from the given feed item.
     *
     * @param feedItemId  The id of the feed item.
     * @throws IOException
     * @throws HttpJsonException
     */
    public void removeBookmark(String feedItemId) throws IOException, HttpJsonException {
        // Same request as addBookmark with the flag set to false.
        final StringBuilder path = new StringBuilder("chatter/feed-items/").append(feedItemId).append("?isBookmarkedByCurrentUser=false");
        doPatch(addCommunityToChatterConnectPath(path), (HttpEntity) null, null, true);
    }

    /**
     * Mark notifications
     *
     * @param isRead true for marking it as read, false to unread
     * @param notificationId if non-null then the given notification is mark read
     * @param time only notifications before the given time stamp (ISO 8061) are marked read
     * @throws IOException
     */
    public void markNotification(boolean isRead, @Nullable String notificationId, @Nullable String time) throws IOException {
        // Example: (true, "N1", null) gives connect/notifications/N1?read=true. The time is
        // URL-encoded, and no community prefix is added.
        final StringBuilder path = new StringBuilder("connect/notifications");
        if (notificationId != null) {
            path.append("/").append(notificationId);
        }
        path.append("?read").append("=").append(isRead);
        if (time != null) {
            path.append("&").append("before").append("=").append(URLEncoder.encode(time, "UTF-8"));
        }

        try {
            doPatch(path.toString(), (HttpEntity) null, null, true);
        } catch (final HttpJsonException ex) {
            // HTTP failures are only logged; IOException, including one from URL encoding, still
            // propagates.
            logger.logp(Level.WARNING, TAG, "markNotification", "Unable to mark notification. ", ex);
        }
    }

    /**
     * Returns the notifications found at the given path.
     *
     * @param path the notifications path
     * @param arrayType the JSONArray in the JSONOBject that contains the notification collection
     * @return the mapped notifications
     * @throws IOException
     * @throws HttpJsonException
     */
    private List<Notification> mapNotifications(final String path, final String arrayType)
            throws IOException, HttpJsonException {

        // Notifications are requested with v35.0
        return queryList("v35.0", path, Mapper.getNotificationListHelper(arrayType));
    }

    /**
     * This method gets all the notifications and notification status in a batch. Calls appendNotificationParams with the pageSize and before parameters to determine the correct URL for notification data
     * @param notificationList parameter that will be populated with notifications
     * @param pageSize determines the number of notifications to request
     * @param pageNumber not used. here for consistent performance signature with the other getNotifications* methods
     * @param before determines the index from which to get notifications
     * @return a Map containing the unseen and unread counts
     * @throws IOException
     * @throws HttpJsonException
     * @throws JSONException
     * @throws ParseException
     */
    public Map<String, Object> populateNotificationsAndGetStatus(final List<Notification> notificationList, @Nullable final Integer pageSize, @Nullable final Integer pageNumber, @Nullable final String before) throws IOException, HttpJsonException, JSONException, ParseException {
        // pageNumber is not used; only pageSize and before shape the request.
        String notificationsPath = appendNotificationParams("connect/notifications", pageSize, before);

        // Batch sub-requests carry the version themselves, for example
        // /v35.0/connect/notifications?size=20.
        String notificationsPathWithApi = String.format("/%s/%s",
                "v35.0", notificationsPath);
        BatchRequest notificationsRequest = new BatchRequest("Get", notificationsPathWithApi);

        //Append status path to connect community path
        StringBuilder unreadCountPath = new StringBuilder("connect/notifications").append(
                "/status");
        String unreadCountPathWithApi = String.format("/%s/%s",
                "v35.0", unreadCountPath.toString());
        BatchRequest unreadCountRequest = new BatchRequest("Get", unreadCountPathWithApi);

        // The list order decides the result indexes below: 0 is the notifications, 1 is the
        // status.
        List<SalesforceRestResponse> response = this.performBatchPost(Arrays.asList(notificationsRequest, unreadCountRequest));

        SalesforceRestResponse notificationListResponse = response.get(0);
        // When this sub-request failed the caller's list is left as it was, and no exception is
        // thrown.
        if (notificationListResponse.isSuccess()) {
            JSONObject notificationsResponse = notificationListResponse.asJSONObject();
            ListHelper<Notification> lh = Mapper.getNotificationListHelper("notifications");
            JSONArray array = lh.getArray(notificationsResponse);
            if (array != null) {
                Mapper.mapList(notificationList, array, lh);
            }
        }

        SalesforceRestResponse unreadCountResponse = response.get(1);
        Map<String, Object> notificationsStatus;
        // A failed status sub-request gives null, whereas getNotificationStatus returns an empty
        // map on failure.
        if (unreadCountResponse.isSuccess()) {
            JSONObject unreadCountJSON = unreadCountResponse.asJSONObject();
            notificationsStatus = Mapper.mapNotificationsStatus(unreadCountJSON);
        } else {
            notificationsStatus = null;
        }

        return notificationsStatus;
    }


    /**
     * Returns the notifications of the current user.
     * The before parameter is ISO 8061 date format. This api uses it to page though the results. Pass
     * null to start on first page.
     *
     * @param pageSize (optional) if non-null then only pageSize number of notifications are returned
     * @param before (optional) if non-null then notifications before this IS 8061 date are returned
     * @throws IOException
     * @throws HttpJsonException
     */
    public List<Notification> getNotifications(@Nullable final Integer pageSize, @Nullable final Integer pageNumber,
            @Nullable final String before) throws IOException, HttpJsonException {
        // pageNumber is ignored here as well; paging uses before.
        String path = appendNotificationParams("connect/notifications", pageSize, before);
        return mapNotifications(path, "notifications");
    }

    public Map<String, Object> getNotificationStatus() throws IOException, org.apache.http.ParseException, JSONException {
        StringBuilder builder = new StringBuilder("connect/notifications")
                .append("/status");
        SalesforceRestResponse response;

        try {
            // doGet uses v30.0, while the batch path in populateNotificationsAndGetStatus uses
            // v35.0.
            response = doGet(builder.toString());
        } catch (HttpJsonException ex) {
            logger.logp(Level.SEVERE, TAG, "getNotificationStatus", "Unable to get notification status: " + ex.getMessage());
            // An HTTP error gives an empty map, not null and not an exception.
            return new HashMap<String, Object>();
        }

        return Mapper.mapNotificationsStatus(response.asJSONObject());
    }

    String appendNotificationParams(String notificationsPath, @Nullable final Integer pageSize, @Nullable final String before) throws UnsupportedEncodingException {
        // Example: (path, 20, null) gives connect/notifications?size=20, and (path, null, "x")
        // gives connect/notifications?before=x; before is URL-encoded.
        StringBuilder newPath = new StringBuilder(notificationsPath);
        if (pageSize != null) {
            newPath.append("?").append("size=").append(pageSize);
        }
        if (before != null) {
            newPath.append(pageSize != null ? "&" : "?").append("before").append('=').append(URLEncoder.encode(before, "UTF-8"));
        }
        return newPath.toString();
    }
    
    public Notification getNotification(String id)
            throws IOException, HttpJsonException, JSONException, ParseException {

        // Requested at v35.0 with one retry.
        final SalesforceRestResponse res = doGet("v35.0", "connect/notifications/" + id, true);

        // doGet already throws for most failures; this check also rejects a redirect that came
        // back without a Location header.
        if (res.getStatusCode() != HttpURLConnection.HTTP_OK) {
            final HttpJsonException exception = new HttpJsonException(res.getStatusCode(), readError(res));
            throw exception;
        }

        final Notification to = new Notification();
        Mapper.mapNotification(to, res.asJSONObject());
        return to;
    }

    /**
     * @deprecated {@link #getQuickActions()} has been deprecated for {@link #getActionBar()}.
     * Gets the QuickActions for this user.  QuickActions are a per org setting that represents the "+" actions that appear in
     * the ActionBar.
     *
     * @return A non-null, possibly empty list of {@link QuickAction}.
     * @throws IOException
     * @throws HttpJsonException
     */
    @Deprecated
    public List<QuickAction> getQuickActions() throws IOException, HttpJsonException {

        // Sent at v32.0 through the getExecution override. Only the first layout's quickActionList
        // is read, and each item is read with the static mapper, marked with sObjectType Global,
        // and given an SVG icon URL when one exists.
        return queryObject("sobjects/Global/describe/layouts", new ObjectHelper<List<QuickAction>>() {

            @Override
            public List<QuickAction> newInstance() {
                return new ArrayList<QuickAction> ();
            }

            @Override
            public void mapElement(List<QuickAction> to, JSONObject from) throws JSONException, ParseException {
                final JSONArray layoutArray = MapUtils.getJSONArray(from, "layouts");
                if (layoutArray != null && layoutArray.length() > 0) {
                    final JSONObject actionList = MapUtils.getJSONObject(layoutArray.getJSONObject(0), "quickActionList");

                    if (actionList != null) {
                        final JSONArray items = MapUtils.getJSONArray(actionList, "quickActionListItems");
                        for (int i = 0, max = items.length(); i < max; i++) {
                            try {
                                final QuickAction item = mapper.readValue(items.getJSONObject(i).toString(), QuickAction.class);
                                item.sObjectType = "Global";

                                if (item.icons != null) {
                                    // The colors are read from the raw item JSON, because the
                                    // mapped QuickAction keeps only its icons.
                                    final String svgIcon = getSVGIcon(item.icons, items.getJSONObject(i).optJSONArray("colors"));
                                    if (svgIcon != null) {
                                        item.iconUrl = svgIcon;
                                    }
                                }
                                to.add(item);
                            } catch (final RuntimeException e) {
                                throw e;
                            } catch (final Exception ex) {
                                logger.logp(Level.SEVERE, TAG, "getQuickActions", "Exception in getQuickActions: " + ex.getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public SalesforceRestResponse getExecution(@Nonnull String path)
                    throws IOException, HttpJsonException, JSONException {
                // Overrides the default v30.0 GET with v32.0.
                return doGet("v32.0", path, true);
            }
        });
    }

    /**
     *  if recordType is not given, then we assume master record type
     *
     * @param recordType
     * @param sObject
     * @return
     */
    public static String getMasterRecordTypeIfNeeded(String recordType, String sObject) {
        // Substitutes the fixed record type constant only when an sObject is given without a
        // record type; otherwise the argument is returned unchanged, including null.
        if (recordType == null && sObject != null) {
            recordType = "012000000000000";
        }
        return recordType;
    }

    /**
     * Path for RestAPI get quickAction, e.g.,
     * "sobjects/Opportunity/describe/layouts/012000000000000"
     *
     * @param recordType
     * @param sObject
     * @return
     */
    public static String getPathForMdpQuickActions(String recordType, String sObject) {
        // Example: ("R1", "Opportunity") gives sobjects/Opportunity/describe/layouts/R1, and a
        // null record type drops the last segment.
        final String query;
        if (recordType == null) {
            query = String.format("sobjects/%s/describe/layouts", sObject);
        } else {
            query = String.format("sobjects/%s/describe/layouts/%s", sObject, recordType);
        }
        return query;
    }

    /**
     * Returns the url of the first SVG icon, with the theme color appended when one is known.
     *
     * @param icons          The possible icons for this QuickAction
     * @param colorsJsonArray
     * @return A url for the SVG icon, or null if there is none
     * @throws URISyntaxException
     * @throws UnsupportedEncodingException
     */
    private String getSVGIcon(List<QuickActionIcon> icons, JSONArray colorsJsonArray) throws JSONException, URISyntaxException, UnsupportedEncodingException {
        String url = null;
        // Builds a theme-to-color map from the colors array; a later entry with the same theme
        // replaces an earlier one.
        Map<String,String> themeToColor = new HashMap<String,String>();
        if (colorsJsonArray != null) {
            for (int j = 0; j < colorsJsonArray.length(); j++) {
                final JSONObject colorJson = colorsJsonArray.getJSONObject(j);
                themeToColor.put(MapUtils.getString(colorJson, DESCRIBE_THEME_NAME), MapUtils.getString(colorJson, DESCRIBE_THEME_COLOR));
            }
        }

        // Only the first icon with content type image/svg+xml is used; null is returned when none
        // has it.
        for (int i = 0, max = icons.size(); i < max; i ++) {
            final QuickActionIcon icon = icons.get(i);
            if ("image/svg+xml".equals(icon.contentType)) {
                if (icon.theme != null && themeToColor.containsKey(icon.theme)) {
                    // Example: an icon with theme t, url u, and a map entry t to C gives
                    // u?color=C.
                    url = icon.url + "?color=" + getColorFromThemeMap(themeToColor, icon.theme);
                } else {
                    url = icon.url;
                }
                break;
            }
        }
        return url;
    }

    public static String getColorFromThemeMap(Map<String,String> themeToColor, String theme) {
        // When the theme is a key of the map, its own color is returned.
        return themeToColor.containsKey(theme) ? themeToColor.get(theme) : themeToColor.size() > 1 ? (String) themeToColor.values().toArray()[0] : null;
    }

    /**
     *
     * @return A non-null, possibly empty list of NavMenuSection, possibly empty list if navigation menu not available
     * @throws IOException
     * @throws HttpJsonException
     */
    public List<NavMenuSection> getNavigationMenuSections() throws IOException, HttpJsonException {
        final String path;
        // communityPath already ends with "/", so the segment is appended directly; without a
        // community the connect/ root is used. Requested at v35.0.
        if (communityPath == null) {
            path = "connect/navigation-menu";
        } else {
            path = communityPath + "navigation-menu";
        }
        return queryList("v35.0", path, new ListHelper<NavMenuSection>() {
            @Override
            public NavMenuSection newInstance() {
                return new NavMenuSection();
            }

            @Override
            public JSONObject getObject(JSONObject from) throws JSONException {
                return from;
            }

            @Override
            public void mapElement(NavMenuSection to, JSONObject from) throws JSONException, ParseException {
                Mapper.mapNavigationMenuSection(to, from);
            }

            @Override
            public JSONArray getArray(JSONObject from) throws JSONException {
                return MapUtils.getJSONArray(from, "sections");
            }
        });
    }

    /**
     * Gets the activity reminders for tasks using "v35.0".
     *
     * @return the activity reminders.
     * @throws IOException on I/0 error.
     * @throws HttpJsonException on HTTP error.
     */
    public List<ActivityReminder> getActivityRemindersForTasks() throws IOException, HttpJsonException {
        // Only Task reminders, requested at v35.0, read from the "reminders" array.
        return queryList("v35.0", "connect/reminders/activities" + "?type=Task",
                new ListHelper<ActivityReminder>() {
                    @Override
                    public ActivityReminder newInstance() {
                        return new ActivityReminder();
                    }

                    @Override
                    public JSONObject getObject(JSONObject from) throws JSONException {
                        return from;
                    }

                    @Override
                    public void mapElement(ActivityReminder to, JSONObject from) throws IOException,
                            JSONException, ParseException {
                        Mapper.mapActivityReminder(to, from);
                    }

                    @Override
                    public JSONArray getArray(JSONObject from) throws JSONException {
                        return MapUtils.getJSONArray(from, "reminders");
                    }
                });
    }

    /**
     * Returns a non-null List of {@link DescribeThemeIcon} items parsed from the "theme" resource.
     *
     * <pre heading=true>
     *  sobjectType   |  contentType       |    width           |   height           |   theme       |    color         |   iconUrl
     * Opportunity    | image/vnd/sfdc-emoji |     82             |       82           |   default     |   #B0ADAB        |  /img/icon/emoji_panda
     * </pre>
     *
     * @throws IOException raised from mapping rest response
     * @throws JSONException raised from parsing
     */
    public List<DescribeThemeIcon> getDescribeTheme() throws IOException, JSONException, HttpJsonException {
        // Requested at v38.0; "themeItems" must be present, or getJSONArray throws JSONException.
        final SalesforceRestResponse response = doGet("v38.0", "theme", true);
        final JSONObject json = response.asJSONObject();
        final JSONArray array = json.getJSONArray("themeItems");
        final List<DescribeThemeIcon> icons = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            final JSONObject type = array.getJSONObject(i);
            final String sObjectType = MapUtils.getString(type, DESCRIBE_THEME_SOBJECT_TYPE);

            final JSONArray colorsJsonArray = type.optJSONArray(DESCRIBE_THEME_COLORS);
            // The color map is built separately for each object type, so icons are matched only
            // with their own type's colors.
            Map<String,String> themeToColor = new HashMap<String,String>();
            if (colorsJsonArray != null) {
                for (int j = 0; j < colorsJsonArray.length(); j++) {
                    final JSONObject colorJson = colorsJsonArray.getJSONObject(j);
                    themeToColor.put(MapUtils.getString(colorJson, DESCRIBE_THEME_NAME), MapUtils.getString(colorJson, DESCRIBE_THEME_COLOR));
                }
            }
            final JSONArray iconJsonArray = type.optJSONArray("icons");
            if (iconJsonArray != null) {
                for (int j = 0; j < iconJsonArray.length(); ++j) {
                    final JSONObject iconJson = iconJsonArray.getJSONObject(j);
                    final DescribeThemeIcon icon = new DescribeThemeIcon();
                    icon.sObjectType = sObjectType;
                    icon.contentType = MapUtils.getString(iconJson, DESCRIBE_THEME_CONTENT_TYPE);
                    icon.height = MapUtils.getInt(iconJson, DESCRIBE_THEME_HEIGHT);
                    icon.width = MapUtils.getInt(iconJson, DESCRIBE_THEME_WIDTH);
                    icon.iconUrl = MapUtils.getString(iconJson, DESCRIBE_THEME_ICON_URL);
                    icon.theme = MapUtils.getString(iconJson, DESCRIBE_THEME_NAME);
                    // Color matching uses getColorFromThemeMap, the same lookup getSVGIcon relies
                    // on.
                    icon.color = getColorFromThemeMap(themeToColor, icon.theme);
                    icons.add(icon);
                }
            }
        }
        return icons;
    }


    /**
     * Gets Organization settings.
     *
     * @return null if the request was unsuccessful, otherwise an object that represents the organization settings
     */
    public OrgSettings getOrgSettings() throws HttpJsonException, IOException, JSONException {
        // Sent at v37.0 with the sid cookie and one retry on an invalid session.
        final SalesforceRestResponse response = doGet("v37.0", "connect/organization",
                true, true);
        final OrgSettings settings;
        if (response.isSuccess()) {
            // The static mapper ignores fields OrgSettings does not declare.
            settings = mapper.readValue(response.asString(), OrgSettings.class);
        } else {
            logger.logp(Level.SEVERE, TAG, "getOrgSettings", "GET was unsuccessful: " + response.asString());
            settings = null;
        }
        return settings;
    }

    /**
     * Returns the users notification settings for push.
     * @return NotificationSetting instances
     * @throws IOException
     * @throws JSONException
     * @throws HttpJsonException
     */
    public List<NotificationSetting> getNotificationsUserSettings(String returnLocale) throws IOException, JSONException, HttpJsonException {
        // Sends the sid cookie, and sets Accept-Language from returnLocale when it is non-null so
        // readable strings come back in that language.
        SalesforceRestResponse response = doGet("v30.0", "connect/notifications/user-settings", true, true, returnLocale);

        final List<NotificationSetting> settings;
        if (!response.isSuccess()) {
            logger.logp(Level.SEVERE, TAG, "getNotificationsUserSettings", "GET was unsuccessful: " + response.asString());
            settings = null;
        } else {
            final JSONArray array = response.asJSONObject().getJSONArray(DELIVERY_SETTINGS);
            settings = new ArrayList<NotificationSetting>();

            for (int i = 0; i < array.length(); i++) {
                final JSONObject jsonSetting = array.getJSONObject(i);
                final NotificationSetting notificationSetting = mapper.readValue(jsonSetting.toString(), NotificationSetting.class);
                settings.add(notificationSetting);
            }
        }

        return settings;
    }

    /**
     * Update the given notification setting.
     *
     * @param setting may be null
     * @return true if the update was successful
     * @throws JSONException
     * @throws IOException
     * @throws HttpJsonException
     */
    public boolean patchNotificationSettings(@Nullable NotificationSetting setting) throws JSONException, IOException, HttpJsonException {
        final boolean success;
        // A null setting returns false without sending a request.
        if (setting == null) {
            success = false;
        } else {
            final JSONObject json = new JSONObject();
            // only patches push
            json.put(DELIVERY_PUSH, setting.deliverToPushChannel);

            // Example body: {"deliverToPushChannel":true}, sent as a PATCH at v30.0 to that
            // setting's id.
            final SalesforceRestResponse response = doPatch("connect/notifications/user-settings/" + setting.id, json.toString());
            if (!response.isSuccess()) {
                logger.logp(Level.SEVERE, TAG, "patchNotificationSettings", "PATCH was unsuccessful: " + response.asString());
            }
            success = response.isSuccess();
        }
        return success;
    }

    /**
     * Posts the given notification setting.
     *
     * @param setting may be null
     * @return the new NotificationSetting fetch from the server
     * @throws JSONException
     * @throws IOException
     * @throws HttpJsonException
     */
    public NotificationSetting postNotificationSettings(@Nullable NotificationSetting setting) throws JSONException, IOException, HttpJsonException {
        final NotificationSetting result;
        // A null setting returns null without sending a request.
        if (setting == null) {
            result = null;
        } else {
            final JSONObject json = new JSONObject();
            json.put(NOTIFICATION_TYPE, setting.notificationType);

            // The body holds only notificationType, and the configured apiVersion applies through
            // doPost(path, body).
            final SalesforceRestResponse response = doPost("connect/notifications/user-settings", json.toString());
            if (!response.isSuccess()) {
                logger.logp(Level.SEVERE, TAG, "patchNotificationSettings", "POST was unsuccessful: " + response.asString());
            }
            // The reply is mapped after logging, whatever its success state.
            result = mapper.readValue(response.asJSONObject().toString(), NotificationSetting.class);
        }
        return result;
    }

    /**
     * The org's app menu for the mobile app: its navigation items, in the org's order.
     */
    public List<AppMenuItem> getAppMenuItems() throws IOException, HttpJsonException {
        // path() yields a missing node rather than null when appMenuItems is absent, and the
        // static mapper then reads the list from that node.
        final JsonNode items = mapper.readTree(doGet("appMenu/Salesforce1").asString()).path("appMenuItems");
        return mapper.readValue(items, new TypeReference<List<AppMenuItem>>() { });
    }

    /**
     * The record types of the user's search scope, in the scope's order.
     */
    public List<SmartSearchRecordType> getSmartSearchTypes() throws IOException, HttpJsonException {
        // The response is a top-level array, read directly into the list.
        return mapper.readValue(doGet("search/scopeOrder").asString(), new TypeReference<List<SmartSearchRecordType>>() { });
    }

    /**
     * The array could be null others it is not null or empty. When non-null then order will match the order in the
     * Connect response.
     * Given parameters are ones sent out so don't get sent back.
     *
     * @param hasAccessToInternal
     * @param parentOrgId
     * @param userId
     * @return null or a non empty list of objects
     * @throws IOException
     * @throws HttpJsonException
     * @throws org.apache.http.ParseException
     * @throws JSONException
     */
    public List<Community> getCommunities(boolean hasAccessToInternal, String parentOrgId, String userId, String internalCommunityName)
            throws IOException, HttpJsonException, org.apache.http.ParseException, JSONException {

        // Sent at v30.0; the "communities" array is read with the static mapper, keeping the
        // server's order.
        final SalesforceRestResponse response = doGet("connect/communities");
        List<Community> communities = null;
        final JSONArray comm = response.asJSONObject().getJSONArray("communities");
        if (comm == null) {
            logger.logp(Level.WARNING, TAG, "getCommunities", "No communities found");
        } else {
            communities = mapper.readValue(comm.toString(), LIST_COMMUNITY_TYPE_REFERENCE);
        }
        // Add the internal community at the top of list
        if (communities != null) {
            // The internal entry is added only to a non-empty list and only with access; its id is
            // the one the constructor turns into the "internal" path segment, and its url is this
            // client's base URL.
            if (communities.size() != 0 && hasAccessToInternal) {
                final Community internal = new Community();
                internal.id = "000000000000000";
                internal.name = internalCommunityName;
                internal.url = getBaseUrl().toString();

                // Add internal at front
                communities.add(0, internal);
            }

            // Both values must be non-blank; they are then set on every community, including the
            // internal entry.
            if (!TextUtil.isEmptyTrimmed(parentOrgId) && !TextUtil.isEmptyTrimmed(userId)) {
                for (final Community c : communities) {
                    c.parentOrgId = parentOrgId;
                    c.userId = userId;
                }
            }
        }
        return communities;
    }

    /**
     *
     * @param status
     * @param subject
     * @param description
     * @param date : the activity date in milliseconds, sent as yyyy-MM-dd
     */
    public SalesforceRestResponse postTask(
            String whoId,
            String status,
            String subject,
            String description,
            long date
    ) throws JSONException, IOException, HttpJsonException {
        // Sent through doPost(path, body), so the configured apiVersion applies.
        final JSONObject json = new JSONObject();
        json.put("WhoId", whoId);
        json.put("Status", status);
        json.put("Subject", subject);
        json.put("Description", description);
        // The format has no time zone set, so the date comes from the device's default time zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String activityDate = sdf.format(new Date(date));
        json.put("ActivityDate", activityDate);
        return doPost("sobjects/Task", json.toString());
    }

    /**
     *
     * @param whoId
     * @param status
     * @param subject
     * @param description
     * @param date : the activity date in milliseconds, sent as yyyy-MM-dd
     * @param reminderDateTime: the reminder time in milliseconds, sent in UTC
     */
    @Suite(Suite.SuiteType.USED_BY_SELENDROID)
    public SalesforceRestResponse postTaskWithReminder(
        String whoId,
        String status,
        String subject,
        String description,
        long date,
        long reminderDateTime
    ) throws JSONException, IOException, HttpJsonException {
        // Same fields as postTask, plus the reminder flag and time.
        final JSONObject json = new JSONObject();
        json.put("WhoId", whoId);
        json.put("Status", status);
        json.put("Subject", subject);
        json.put("Description", description);
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The 'Z' is a literal character, which is why the UTC time zone below is needed for the
        // text to be correct.
        final SimpleDateFormat dateTimeSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // timezone required since dateTimeSdf doesn't append timezone and server expects date in UTC
        dateTimeSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String activityDate = sdf.format(new Date(date));
        String reminderDate = dateTimeSdf.format(new Date(reminderDateTime));
        json.put("ActivityDate", activityDate);
        json.put("IsReminderSet", true);
        json.put("ReminderDateTime", reminderDate);

        return doPost("sobjects/Task", json.toString());
    }



    /**
     * Obtains the listview results for the given sobject type.
     * @param sobject The sobject type for which to get the results.
     * @param listviewId The listview id for which to get results.
     * @param orderBy optional orderby column name (and direction for descending ordering).
     * @param offset records that the list will be returning a page for.
     * @return The JSON representation of the list view results, or null if the response could not be parsed.
     * @throws JSONException
     * @throws IOException
     * @throws HttpJsonException
     */
    public JSONObject getListView(String sobject, String listviewId, @Nullable String orderBy, int offset)
            throws JSONException, IOException, HttpJsonException {

        // Logs the request parameters before the call, at INFO level.
        this.logger.logp(Level.INFO, TAG, "getListViewLayout","Obtaining list view layout for " +
                sobject + ", id:" + listviewId + ", orderBy: " + orderBy +  ", offset: " + offset);

        final StringBuffer uri = new StringBuffer();
        final JSONObject object;
        try {
            // Locale.US is used with %d so the offset is always formatted with ASCII digits.
            // orderBy is appended unencoded.
            uri.append(String.format(Locale.US,
                      "sobjects/%1$s/listviews/%2$s/results?offset=%3$d", sobject, listviewId, offset));
            if (!TextUtil.isEmptyTrimmed(orderBy)) {
                uri.append('&').append("orderBy").append('=').append(orderBy);
            }
            object = doGet("v31.0", uri.toString(), true).asJSONObject();
        } catch (final HttpJsonException e) {
            this.logger.logp(Level.WARNING, TAG, "getListViewLayout", "Could not retrieve listview layout for " +
                    sobject + " listview " + listviewId, e);
            // HTTP failures are logged and rethrown, while JSON failures are logged and give null.
            throw e;
        } catch (final JSONException e) {
            this.logger.logp(Level.WARNING, TAG, "getListViewLayout",
                    "JSON exception while parsing response for " + sobject + " listview " + listviewId, e);
            return null;
        }
        return object;
    }

    protected void setRestClient(AbstractRestClient client) {
        // Every later request made by this instance uses the new client.
        this.restClient = client;
    }

    public SalesforceRestResponse shareFileViaLink(String fileIdToShare) throws IOException, HttpJsonException {
        // Sent as a PUT with the body "{}" at the configured apiVersion.
        return doPut(String.format(FILE_SHARE_PATH, fileIdToShare),"{}");
    }

    /**
     * Upload a given file to a user's chatterbox folder. Must be called on a background thread.
     *
     * @param theFile The file to upload
     * @param title The title of the file to be stored as in the server
     * @param desc An optional description
     * @param mimeType An optional mime type of the file
     * @param chatterBoxFolderId The id of the destination folder
     * @return A non-null response; call response.isSuccess to determine success
     * @throws IOException
     * @throws HttpJsonException
     * @throws JSONException
     */
    public SalesforceRestResponse uploadFileToChatterbox(File theFile, String title, String desc,
        String mimeType, String chatterBoxFolderId) throws IOException, HttpJsonException, JSONException {
        // The header map is made unmodifiable before it is handed to the request.
        final Map<String, String> h = new HashMap<String, String>();
        h.put("X-Chatter-Entity-Encoding", "false");
        final Map<String, String> HTTP_HEADERS = Collections.unmodifiableMap(h);

        final MultipartEntity mpe = new MultipartEntity(HttpMultipartMode.STRICT);
        final FileBody body =  (mimeType == null) ? new FileBody(theFile) : new FileBody(theFile, mimeType);

        if (title != null) {
            mpe.addPart("title", new StringBody(title));
        }
        if (desc != null) {
            mpe.addPart("desc", new StringBody(desc));
        }

        // Reads the org settings with an extra synchronous GET before uploading; any failure there
        // aborts the upload before it starts.
        if (isChatterboxEnabled()) {
            mpe.addPart("isInMyFileSync", new StringBody("true"));
        }

        // The file part follows the optional title, description and sync flag, then type=File is
        // added.
        mpe.addPart("fileData", body);
        mpe.addPart("type", new StringBody("File"));
        final SalesforceRestRequest req = new SalesforceRestRequest(SalesforceRestRequest.RestMethod.POST,
                String.format(CHATTERBOX_PATH, chatterBoxFolderId), mpe, HTTP_HEADERS);
        return restClient.sendSync(req);
    }


    /**
     * Upload a given file to salesforce. Must be called on a background thread.
     *
     * @param theFile The file to upload
     * @param title The title of the file to be stored as in the server
     * @param desc An optional description
     * @param mimeType An optional mime type of the file
     * @param chatterboxEnabled true if user has access to chatterbox false otherwise
     * @return A non-null response; call response.isSuccess to determine success
     * @throws IOException
     */
    public SalesforceRestResponse uploadFile(File theFile, String title, String desc,
        String mimeType, boolean chatterboxEnabled) throws IOException {
        // Like uploadFileToChatterbox, but the caller supplies the sync flag, which avoids the
        // extra org settings request, and no type part is added.
        final Map<String, String> h = new HashMap<String, String>();
        h.put("X-Chatter-Entity-Encoding", "false");
        final Map<String, String> HTTP_HEADERS = Collections.unmodifiableMap(h);

        final MultipartEntity mpe = new MultipartEntity(HttpMultipartMode.STRICT);
        final FileBody body =  (mimeType == null) ? new FileBody(theFile) : new FileBody(theFile, mimeType);

        if (title != null) {
            mpe.addPart("title", new StringBody(title));
        }
        if (desc != null) {
            mpe.addPart("desc", new StringBody(desc));
        }

        if (chatterboxEnabled) {
            mpe.addPart("isInMyFileSync", new StringBody("true"));
        }

        mpe.addPart("fileData", body);
        final SalesforceRestRequest req = new SalesforceRestRequest(SalesforceRestRequest.RestMethod.POST, UPLOAD_FILE_PATH, mpe, HTTP_HEADERS);
        return restClient.sendSync(req);
    }

    /**
     * Returns a boolean indicating whether Chatterbox is enabled on the server.
     *
     * @return A boolean indicating whether Chatterbox is enabled on the server
     * @throws IOException
     * @throws HttpJsonException
     * @throws JSONException
     */
    public boolean isChatterboxEnabled() throws IOException, HttpJsonException, JSONException {
        // getJSONObject and getBoolean throw JSONException when userSettings or hasFileSync is
        // missing.
        final JSONObject orgSettings = doGet("connect/organization").asJSONObject();
        return orgSettings.getJSONObject(OrgSettingsConstants.USER_SETTINGS).getBoolean(
            OrgSettingsConstants.USER_SETTINGS_HAS_FILE_SYNC);
    }

    /**
     * Obtains the list of global actions.
     */
    @Nonnull
    public List <ActionBarItem> getActionBar() throws IOException, JSONException {
        // Both the context and the source entity are Global.
        return getActionBarInternal("Global", "Global");
    }

    @Nonnull
    public List<ActionBarItem> getActionBar(@Nonnull String actionListContextId, @Nonnull String sourceEntityId)
            throws IOException, JSONException {
        // The @Nonnull annotations are not checked at runtime, so explicit checks throw before any
        // query is built.
        if (actionListContextId == null) {
            throw new IllegalArgumentException("Action list context id cannot be null");
        }

        if (sourceEntityId == null) {
            throw new IllegalArgumentException("Source entity id cannot be null");
        }

        return getActionBarInternal(actionListContextId, sourceEntityId);
    }

    @Nonnull
    private List<ActionBarItem> getActionBarInternal(@Nonnull String actionListContextId, @Nonnull String sourceEntityId)
            throws IOException, JSONException {
        final List<ActionBarItem> items = new ArrayList<ActionBarItem>();
        // Both values are escaped for the SOQL literals; the query runs at v36.0.
        SalesforceRestResponse response = restClient.sendSync(SalesforceRestRequest.getRequestForQuery("v36.0", String.format(ACTION_BAR_SOQL, escapeSoqlLiteral(actionListContextId), escapeSoqlLiteral(sourceEntityId))));
        if (response != null) {
            final JSONArray itemsJson = response.asJSONObject().getJSONArray("records");
            // A fresh mapper with its own naming strategy, so the settings of the static mapper do
            // not apply to it.
            ObjectMapper objectMapper = new ObjectMapper()
                    .setPropertyNamingStrategy(new SoqlJsonPropertyNamingStrategy());
            for (int i = 0; i < itemsJson.length(); i++) {
                String itemJson = itemsJson.getJSONObject(i).toString();
                items.add(objectMapper.readValue(itemJson, ActionBarItem.class));
            }
        }
        return items;
    }

    /**
     * get every result for a resource, assuming the resource is paginated
     * @param url the url as it would be csalled to have a page of data
     * @param arrayName the name of the array that holds the actual data
     * @return A single JSONArray containing all results
     */
    private JSONArray getAllPagesJSONArray(String url, String arrayName) throws JSONException, org.apache.http.ParseException, IOException, HttpJsonException {
        // Fetches pages of 100 from page 0, joining the arrayName arrays, until nextPageUrl is
        // null or the text "null".
        JSONArray retArray = new JSONArray();
        JSONObject results;
        int page = 0;
        String nextPage;

        do {
            results = doGet(buildPagingUrl(url, 100, page, null)).asJSONObject();
            JSONArray array = results.getJSONArray(arrayName);
            retArray = concatArray(retArray, array); //append file JSONArray to the retArray one
            // getString throws JSONException when nextPageUrl is missing from a page.
            nextPage = results.getString("nextPageUrl");
            page++;
        } while (!isNull(nextPage));
        return retArray;

    }

    /**
     * Returns a new array with arr1's items followed by arr2's; a null argument adds nothing.
     */
    private JSONArray concatArray(JSONArray arr1, JSONArray arr2) throws JSONException {
        JSONArray result = new JSONArray();
        if (arr1 != null) {
            for (int i = 0; i < arr1.length(); i++) {
                result.put(arr1.get(i));
            }
        }
        if (arr2 != null) {
            for (int i = 0; i < arr2.length(); i++) {
                result.put(arr2.get(i));
            }
        }
        return result;
    }

    /**
     *
     * @return the passcode timeout for this user, 0 if the user doesn't have a mobile policy,
     *         -1 if the org settings or the policy could not be read
     * @throws IOException
     * @throws JSONException
     * @throws HttpJsonException
     */
    public int getPasscodeTimeout() throws IOException, JSONException, HttpJsonException {
        // -1 means the org settings or the policy could not be read; it stays -1 when
        // getOrgSettings returns null or the identity request fails.
        int timeout = -1;
        final OrgSettings orgSettings = getOrgSettings();

        if (orgSettings != null) {
            // Example path: id/O/U for org O and user U, sent directly to sendSync without
            // getPath.
            final SalesforceRestResponse response = restClient.sendSync(SalesforceRestRequest.RestMethod.GET, String.format(PATH_ID,
                    orgSettings.orgId, orgSettings.userSettings.userId), null);

            if (response != null && response.isSuccess()) {
                final JSONObject mobilePolicy = response.asJSONObject().optJSONObject(STRING_MOBILE_POLICY);
                // No mobile_policy object means 0; getInt throws JSONException when screen_lock is
                // missing.
                timeout = mobilePolicy == null ? 0 : mobilePolicy.getInt(STRING_SCREEN_LOCK);
            }
        }

        return timeout;
    }

    public static boolean isNull(String s) {
        // Example: null, "null" and "NULL" are treated as null, while "" is not.
        if (s == null || "null".equalsIgnoreCase(s)) {
            return true;
        }
        return false;
    }

    /**
     * Patches the status of the given notification action.
     * @param url contains the specific action that should be patched
     * @return the HTTP status code of the patch request, or -1 on error
     */
    public int patchNotificationActions(final String url) {
        int statusCode;
        try {
            JSONObject patchBody = new JSONObject();

            // The status is sent both in the body and in the query string.
            patchBody.put("status", "PendingStatus");
            StringBuilder urlString = new StringBuilder(url);
            urlString.append('?')
                    .append("status")
                    .append('=')
                    .append("PendingStatus");

            // Sent at v35.0; doPatch throws for any status other than 200 or 201, so a returned
            // code is one of those two.
            SalesforceRestResponse response = this.doPatch("v35.0", urlString.toString(),
                    patchBody.toString(), true);
            statusCode = response.getStatusCode();
        } catch (IOException | HttpJsonException | JSONException e) {
            logger.logp(Level.WARNING, TAG, "patchNotificationActions", "Unable to patch the notification action", e);
            // Request and JSON failures are logged and reported as -1 instead of thrown.
            statusCode = -1;
        }
        return statusCode;
    }

    /**
     * Get the mentions that are invalid based on the record ids and the parent id passed to the method
     * @param parentId
     * @param recordIds
     * @return the list of the invalid mentions from the recordids passed to the method
     */
    public List<MentionValidation> getInvalidMentions(final String parentId, final List<String> recordIds) {

        List<MentionValidation> validationResponse = null;
        // A blank parent or an empty id list returns null without a request.
        if (TextUtil.isEmptyTrimmed(parentId) || (recordIds == null || recordIds.size() == 0)) {
            return validationResponse;
        }

        final StringBuffer path = new StringBuffer("chatter/mentions/validations?");
        // Example: parent P with ids A and B gives
        // chatter/mentions/validations?parentId=P&recordIds=A,B&visibility=AllUsers; no community
        // prefix is added.
        path.append("parentId=").append(parentId).append('&').append("recordIds=");

        for (int i = 0; i < recordIds.size(); i++) {
            if (i > 0) {
                path.append(',');
            }
            path.append(recordIds.get(i));
        }
        path.append("&").append("visibility=").append("AllUsers");
        try {
            SalesforceRestResponse response = this.doGet(path.toString());
            if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
                return validationResponse;
            } else {
                JSONObject responseObject = response.asJSONObject();
                boolean hasErrors = responseObject.getBoolean("hasErrors");
                if (!hasErrors) { // if no errors, then all are valid!
                    // null here means every mention was valid, the same value used for the
                    // no-request and non-200 cases.
                    return null;
                }
                JSONArray mentionValidationArray = responseObject.getJSONArray("mentionValidations");
                // an empty list is returned if the validations cannot be parsed
                validationResponse = new ArrayList<MentionValidation>();

                //turn the array of Mention Validation into a list
                CollectionType javaType = mapper.getTypeFactory().constructCollectionType(List.class, MentionValidation.class);
                validationResponse = mapper.readValue(mentionValidationArray.toString(), javaType);

                // next iterate through the list and remove the ones that are valid
                for (Iterator<MentionValidation> it = validationResponse.iterator(); it.hasNext(); ) {
                    // Entries with status OK are removed, so only invalid mentions remain.
                    if ("OK".equals(it.next().validationStatus)) {
                        it.remove();
                    }
                }
            }
        } catch (IOException | HttpJsonException | JSONException e) {
            logger.logp(Level.WARNING, TAG, "getInvalidMentions", "Unable to get validation for at-mentions", e);
        }
        return validationResponse;
    }

    public List<Repository> getFilesConnectRepositories() {
        List<Repository> list;
        try {
            // Sent at v35.0 under the connect root, or the community when there is one; any
            // request failure gives null.
            list = queryList("v35.0", addCommunityToConnectPath("content-hub/repositories"), new ListHelper<Repository>() {
                @Override
                public Repository newInstance() {
                    return new Repository();
                }

                @Override
                public JSONObject getObject(JSONObject from) throws JSONException {
                    return from;
                }

                @Override
                public void mapElement(Repository to, JSONObject from) throws JSONException, ParseException, IOException {
                    Mapper.mapRepositoryList(to, from);
                }

                @Override
                public JSONArray getArray(JSONObject from) throws JSONException {
                    return from.getJSONArray("repositories");
                }
            });
        } catch (IOException | HttpJsonException e) {
            logger.logp(Level.WARNING, TAG, "getFilesConnectRepositories", "Unable to get a list of files connect repos", e);
            list = null;
        }
        return list;
    }

    /**
     *
     * @param repositoryId
     * @param folderId
     * @param pageNumber
     * @return a list of external files or folders
     */
    public List<ExternalItem> getFilesForExternalRepository(final String repositoryId, String folderId, String pageNumber) {
        List<ExternalItem> items = null;
        // A blank folder id means the root folder.
        if (TextUtil.isEmptyTrimmed(folderId)) {
            folderId = "root";
        }
        final String path;
        if (TextUtil.isEmptyTrimmed(pageNumber)) {
            path = String.format("content-hub/repositories/%1$s/folders/%2$s/items", repositoryId, folderId);
        } else {
            // Example: repository R, folder root and page 2 give
            // content-hub/repositories/R/folders/root/items?page=2.
            path = String.format("content-hub/repositories/%1$s/folders/%2$s/items?page=%3$s", repositoryId, folderId, pageNumber);
        }
        try {
            items = queryList("v35.0", addCommunityToConnectPath(path), new ListHelper<ExternalItem>() {

                @Override
                public ExternalItem newInstance() {
                    return new ExternalItem();
                }

                @Override
                public JSONObject getObject(JSONObject from) throws JSONException {
                    return from;
                }

                @Override
                public void mapElement(ExternalItem to, JSONObject from) throws JSONException, ParseException, IOException {
                    Mapper.mapExternalItem(to, from);
                }

                @Override
                public JSONArray getArray(JSONObject from) throws JSONException {
                    return from.getJSONArray("items");
                }
            });
        } catch (IOException | HttpJsonException e) {
            // Failures are logged and the method returns null.
            logger.logp(Level.WARNING, TAG, "getFilesForExternalRepository", "Unable to get a list of files and folders", e);
        }
        return items;
    }

    public ExternalFileItem getExternalFileDetails(String path) {
        ExternalFileItem file = null;
        // A blank path logs a warning and returns null without a request.
        if (TextUtil.isEmptyTrimmed(path)) {
            logger.logp(Level.WARNING, TAG, "getExternalFileDetails", "Null url for the file");
        } else {
            try {
                // The path is used as given at v35.0; getPath leaves an absolute http URL
                // unchanged.
                final SalesforceRestResponse response = this.doGet("v35.0", path, true);
                if (response.isSuccess()) {
                    file = new ExternalFileItem();
                    Mapper.mapExternalFile(file, response.asJSONObject());
                    // The reference id may be null when createRepositoryFileReference fails; that
                    // failure is logged there.
                    file.fileReferenceId = this.createRepositoryFileReference(file.repositoryId, file.id);
                }
            } catch (IOException | HttpJsonException | ParseException | JSONException e) {
                logger.logp(Level.WARNING, TAG, "getFilesForExternalRepository", "Unable to get a list of files and folders", e);
            }
        }
        return file;
    }

    public String createRepositoryFileReference(String repositoryId, String repositoryFileId) {
        String id = null;
        // Both ids must be non-blank; otherwise the method logs and returns null.
        if (TextUtil.isEmptyTrimmed(repositoryFileId) || TextUtil.isEmptyTrimmed(repositoryId)) {
            logger.logp(Level.WARNING, TAG, "createRepositoryFileReference", "repositoryFileId or repositoryId cannot be null");
        } else {
            // An existing reference found by query is reused, so a new one is posted only when
            // none exists.
            id = getFileReferenceIfExists(repositoryId, repositoryFileId);
            if (id == null) {
                try {
                    final JSONObject postData = new JSONObject();
                    postData.put("repositoryId", repositoryId);
                    postData.put("repositoryFileId", repositoryFileId);
                    final StringEntity entity = new StringEntity(postData.toString());
                    entity.setContentType("application/json");
                    // Posted at v35.0 without a community prefix; the new reference id is read
                    // from the "id" field of a successful reply.
                    final SalesforceRestResponse response = this.doPost("chatter/users/me/files", "v35.0", entity, "application/json", true);
                    if (response.isSuccess()) {
                        id = response.asJSONObject().getString("id");
                    }
                } catch (JSONException | HttpJsonException | IOException e) {
                    logger.logp(Level.WARNING, TAG, "createRepositoryFileReference", "unable to create a repo file reference", e);
                }
            }
        }
        return id;
    }

    public String getFileReferenceIfExists(String repositoryId, String fileId) {
        String id = null;
        try {
            // Both values are escaped for their SOQL literals, and the first matching
            // ContentDocumentId is returned.
            final SalesforceRestRequest req = SalesforceRestRequest.getRequestForQuery("v35.0", String.format(Locale.US, "SELECT ContentDocumentId FROM ContentVersion WHERE ExternalDataSourceId = '%1$s' AND ExternalDocumentInfo2 = '%2$s'", escapeSoqlLiteral(repositoryId), escapeSoqlLiteral(fileId)));
            final SalesforceRestResponse res = restClient.sendSync(req);
            // A non-200 status is logged and gives null, as does a query with no records.
            if (res.getStatusCode() != HttpURLConnection.HTTP_OK) {
                logger.logp(Level.SEVERE, TAG, "getFileReferenceIfExists", "HTTP error from rest client: " + res.asString());
            } else {
                JSONArray responseArray = res.asJSONObject().getJSONArray("records");
                if (responseArray.length() > 0) {
                    id = responseArray.getJSONObject(0).getString("ContentDocumentId");
                }
            }
        } catch (JSONException | IOException e) {
            logger.logp(Level.SEVERE, TAG, "getFileReferenceIfExists", "Exception when getting a reference ", e);
        }
        return id;
    }

    // Escapes a value so it stays within a double-quoted JSON string.
    private static String escapeJsonString(String value) {
        // Example: He said "hi" becomes He said \"hi\"; null stays null.
        if (value == null) {
            return null;
        }
        final String quoted = JSONObject.quote(value);
        // JSONObject.quote adds surrounding quotes, which are removed so the result can go between
        // the quotes of a template.
        return quoted.substring(1, quoted.length() - 1);
    }

    // Escapes a value so it stays within a single-quoted SOQL string literal.
    private static String escapeSoqlLiteral(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslash added before a quote
        // is not doubled again; for example O'Neil becomes O\'Neil.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Key names used by isChatterboxEnabled to read the file sync flag from the org settings JSON.
     */
    private final static class OrgSettingsConstants {
        public final static String USER_SETTINGS = "userSettings";
        public final static String USER_SETTINGS_HAS_FILE_SYNC = "hasFileSync";

        private OrgSettingsConstants() {
            // Throwing here stops the holder from being instantiated, even through reflection.
            throw new UnsupportedOperationException("Do not construct me!");
        }
    }
}
