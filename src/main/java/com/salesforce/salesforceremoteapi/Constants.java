/*
 * Shared string constants and one int for a Salesforce REST client: header names, OAuth form field
 * names, URL path fragments, String.format templates and JSON key names. Callers build request
 * URLs by joining these pieces. Relative paths end in "/" so an id can follow, and suffixes start
 * with "/" so they can follow an id. Templates use positional specifiers like %1$s, so each
 * argument goes into a fixed slot. The private constructor blocks instantiation, so the class is
 * only read through its static fields.
 */
package com.salesforce.salesforceremoteapi;

/**
 * Every member is a compile-time constant, so code that reads these values gets them inlined when
 * compiled; after a value changes, those callers must be recompiled to see it.
 */
public class Constants {

    // Start Sid
    public static final String HEADER_COOKIE = "cookie";
    /**
     * Ends with "=" so a session value can be appended with nothing between: "sid=" + "abc" gives
     * "sid=abc".
     */
    public static final String HEADER_SID = "sid=";
    public static final String CHATTER_ENCODING = "X-Chatter-Entity-Encoding";
    // End Sid

    public static final String OK = "OK";

    public static final String HAS_ERRORS = "hasErrors";
    public static final String URL = "url";
    /**
     * Standard JDK networking system property names, so they can be read with System.getProperty
     * to pick up a configured HTTP proxy host.
     */
    public static final String HTTP_PROXY_HOST = "http.proxyHost";
    /**
     * The JDK reads this property as a port number, but System.getProperty returns it as text, so
     * a caller must parse it to an int.
     */
    public static final String HTTP_PROXY_PORT = "http.proxyPort";

    // Start Features section
    public static final String FEATURES = "features";
    // End Features section

    public static final String DRAFT_STATUS = "draftStatus";
    /**
     * Create, Delete and Edit are the allowed values stored under the draftStatus key.
     */
    public static final String DRAFT_CREATE = "Create";
    public static final String DRAFT_DELETE = "Delete";
    public static final String DRAFT_EDIT = "Edit";

    public static final String HALT_ON_ERROR = "haltOnError";
    /**
     * Contains its own inner "/" and has no leading or trailing slash, so the caller must add
     * separators on both sides.
     */
    public static final String FEED_PATH_PART_TO_ME = "to/me";
    public static final String FEED_PATH_PART_WHAT_I_FOLLOW = "news/me";

    // Start API versions
    public static final String API_VERSION_30 = "v30.0";
    public static final String API_VERSION_31 = "v31.0";
    public static final String API_VERSION_32 = "v32.0";
    public static final String API_VERSION_34 = "v34.0";
    public static final String API_VERSION_35 = "v35.0";
    public static final String API_VERSION_36 = "v36.0";
    public static final String API_VERSION_37 = "v37.0";
    public static final String API_VERSION_38 = "v38.0";
    /**
     * Same text as API_VERSION_30 but a separate literal, so changing one does not change the
     * other.
     */
    public static final String DEFAULT_API_VERSION = "v30.0";
    /**
     * No leading slash but a trailing one, so a version follows directly: "services/data/" +
     * "v30.0" gives "services/data/v30.0".
     */
    public static final String CONNECT_URI_PREFIX = "services/data/";
    // End API versions

    // Start OAuth2 constants
    public static final String AUTHORIZATION = "Authorization";

    /**
     * Has no trailing space, so the caller must add the separator before the token when building
     * the Authorization header value.
     */
    public static final String OAUTH = "OAuth";

    public static final String INTERNAL_COMMUNITY_PREFIX = "internal";

    public static final String INTERNAL_COMMUNITY_ID = "000000000000000";
    public static final String INTERNAL_COMMUNITY_ID_18 = "000000000000000000";

    public static final String JSON_CONTENTTYPE = "application/json";

    public static final String USER_TYPE = "userType";
    public static final String STANDARD_TYPE = "standardType";
    public static final String ORGANIZATION_ID = "organizationId";
    public static final String CUSTOM_ATTRIBUTES = "custom_attributes";
    public static final String IS_REMINDER_SET = "IsReminderSet";
    public static final String REMINDER_DATE_TIME = "ReminderDateTime";

    public static final String MASTER_RECORD_ID =    "012000000000000";

    public static final String FIELD_ID = "id";
    public static final String GRANT_TYPE = "grant_type";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SECRET = "client_secret";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";

    /**
     * Joins a version and an endpoint with leading slashes: String.format(JOIN_API_WITH_ENDPOINT,
     * "v30.0", "sobjects/Task") gives "/v30.0/sobjects/Task".
     */
    public static final String JOIN_API_WITH_ENDPOINT = "/%s/%s";
    /**
     * Starts with "/", unlike the relative REST paths below, so it is appended straight to a host
     * URL and not to a versioned data path.
     */
    public static final String PATH_OAUTH2 = "/services/oauth2/token";
    public static final String PATH_STATUS = "/status";
    /**
     * Positional arguments fill t then s: String.format(PATH_BANDWIDTH_DOWNLOAD, "a", "b") gives
     * "/services/network/speedTest?t=a&s=b"; String.format does not URL-encode the values.
     */
    public static final String PATH_BANDWIDTH_DOWNLOAD = "/services/network/speedTest?t=%1$s&s=%2$s";
    public static final String PATH_BANDWIDTH_UPLOAD = "/services/network/speedTest?t=%1$s";
    public static final String PATH_CHATTER_FILES = "chatter/users/me/files";
    public static final String PATH_FILES_CONNECT_REPOSITORY = "content-hub/repositories";
    /**
     * Repository id goes in slot 1 and folder id in slot 2: arguments "r1", "f1" give
     * "content-hub/repositories/r1/folders/f1/items".
     */
    public static final String PATH_FILES_CONNECT_REPOSITORY_LIST = "content-hub/repositories/%1$s/folders/%2$s/items";
    /**
     * The page parameter is added with "?" straight after the path, exactly as written here.
     */
    public static final String PATH_FILES_CONNECT_REPOSITORY_LIST_PAGED = "content-hub/repositories/%1$s/folders/%2$s/items?page=%3$s";
    /**
     * The trailing slash lets a comment id be appended directly.
     */
    public static final String PATH_COMMENTS = "chatter/comments/";
    public static final String PATH_CONNECT = "connect/";

    //Dashboard
    public static final String PATH_CONNECT_DASHBOARD = "connect/dashboards/components/";
    /**
     * Leading slash, so it goes after a component id: "connect/dashboards/components/" + "c1" +
     * "/snapshots".
     */
    public static final String PATH_CONNECT_DASHBOARD_SUFFIX = "/snapshots";


    /**
     * Prefixes with a trailing slash, like this one, take an id or object name appended directly.
     */
    public static final String PATH_SOBJECTS = "sobjects/";
    public static final String PATH_SOBJECTS_TASK = "sobjects/Task";
    public static final String PATH_SOBJECTS_NOTES = "sobjects/Note";
    public static final String PATH_SOBJECTS_ACCOUNT = "sobjects/Account";
    public static final String PATH_FEED_ITEMS = "chatter/feed-items/";
    public static final String PATH_GROUPS = "chatter/groups/";
    public static final String PATH_GROUP_MEMBERSHIP = "chatter/group-memberships/";
    public static final String PATH_RECENT = "recent/";
    public static final String PATH_SUBSCRIPTIONS = "chatter/subscriptions/";
    public static final String PATH_USERS = "chatter/users/";
    public static final String PATH_LIKES = "chatter/likes/";
    /**
     * Leading slash so it follows a group id: "chatter/groups/" + "g1" + "/members" gives
     * "chatter/groups/g1/members".
     */
    public static final String PATH_GROUP_MEMBERS = "/members";
    public static final String PATH_FOLLOWING = "/following";
    public static final String PATH_ITEMS = "/items";
    /**
     * Same path as CONNECT_COMMUNITIES without the trailing slash, for requests that do not append
     * a community id.
     */
    public static final String PATH_COMMUNITIES = "connect/communities";
    public static final String CONNECT_COMMUNITIES= "connect/communities/";
    public static final String PATH_FOLDERS_PREFIX= "chatter/folders/";
    public static final String SUB_PATH_LIKES = "/likes";
    /**
     * Starts the query string. A full folder URL is "chatter/folders/" + id + "/items?folderPath="
     * + path + "&type=folder", so the path value must already be URL-encoded.
     */
    public static final String PATH_FOLDERS_MIDFIX = "/items?folderPath=";
    /**
     * Begins with "&", so it is only valid after the "?" that PATH_FOLDERS_MIDFIX opens.
     */
    public static final String PATH_FOLDERS_SUFFIX = "&type=folder";
    public static final String PATH_CONNECT_ORGANIZATION = "connect/organization";
    public static final String PATH_CONNECT_BATCH = "connect/batch";
    /**
     * Same text as API_VERSION_37 but a separate literal, so it can change on its own.
     */
    public static final String ORG_SETTINGS_API_VERSION = "v37.0";

    //Connect notification endpoints
    public static final String PATH_CONNECT_NOTIFICATIONS = "connect/notifications";
    public static final String PATH_CONNECT_NOTIFICATIONS_SETTINGS = "connect/notifications/user-settings";

    public static final String ADDITIONAL_DATA = "additionalData";
    public static final String STATUS_CODE = "statusCode";
    public static final String BATCH_REQUESTS = "batchRequests";
    /**
     * QUERY_ACTIVITY_REMINDERS_TASKS_ONLY begins with "?" and appends directly:
     * "reminders/activities?type=Task".
     */
    public static final String PATH_ACTIVITY_REMINDERS = "reminders/activities";
    public static final String QUICKACTIONS = "sobjects/Global/describe/layouts";
    /**
     * Object name in the first slot, second value after the last slash: arguments "Account", "x1"
     * give "sobjects/Account/describe/layouts/x1".
     */
    public static final String QUICKACTIONS_FROM_TYPE = "sobjects/%s/describe/layouts/%s";

    //RECORDS -> name, layout
    public static final String RECORD_TYPE = "sobjects/%s/describe/layouts";
    /**
     * Begins with "&", so it only works after a query string already opened with "?".
     */
    public static final String PAGE_NUMBER = "&page=";

    public static final String EXTERNAL_CONTENT_URL = "externalContentUrl";
    /**
     * String.format puts both values inside single quotes as given: arguments "ds1", "doc9" end
     * the query with "ExternalDataSourceId = 'ds1' AND ExternalDocumentInfo2 = 'doc9'".
     */
    public static final String EXTERNAL_FILE_QUERY = "SELECT ContentDocumentId FROM ContentVersion WHERE ExternalDataSourceId = '%1$s' AND ExternalDocumentInfo2 = '%2$s'";
    public static final String EXISTING_CONTENT = "ExistingContent";


    //REMINDERS
    public static final String QUERY_ACTIVITY_REMINDERS_TASKS_ONLY = "?type=Task";
    public static final String RENDITION_URL = "renditionUrl";

    public static  final String CONTENT = "content";
    public static final String CONTENT_DOCUMENT_ID = "ContentDocumentId";
    public static final String CONTENT_SIZE = "contentSize";
    public static  final String CONTENT_URL = "contentUrl";
    public static  final String ACCEPT_LANGUAGE = "Accept-Language";
    public static  final String ACTIVITY_DATE = "ActivityDate";
    public static  final String WHOID = "WhoId";
    public static  final String LAST_MODIFIED = "lastModified";
    /**
     * Ends with "=" so values follow directly; VISIBILITY_ALL_USERS starts with "&" and so must
     * come after a "?" query.
     */
    public static  final String RECORD_IDS = "recordIds=";
    public static  final String VISIBILITY_ALL_USERS = "&visibility=AllUsers";
    public static  final String PARENT_ID = "parentId=";
    public static final String PROVIDER_TYPE = "providerType";

    // Start Global key names
    public static  final String UTF_8 = "UTF-8";
    /**
     * Same value as FIELD_ID; either reads the same "id" key.
     */
    public static  final String ID = "id";
    public static  final String NAME = "name";
    public static  final String API_NAME = "apiName";
    public static  final String MESSAGE = "message";
    public static  final String COUNT = "count";
    public static  final String LAST_ACTIVITY = "lastActivity";
    public static  final String USER_PROFILE = "UserProfile";
    public static  final String OLDEST_UNREAD = "oldestUnread";
    public static  final String STRING_USER = "user";
    public static  final String STRING_COMMENTS = "comments";
    public static  final String GROUPS = "groups";
    public static  final String COMMUNITY_ID = "communityId";
    public static  final String COMMUNITY_NAME = "communityName";
    public static  final String ATTACHMENT = "attachment";
    public static  final String ATTACHMENT_TYPE = "attachmentType";
    // End Global key names

    // Start Modified key names
    public static  final String UNREAD_COUNT = "unreadCount";
    // End Modified key names

    // Start Chatter subscription key names
    public static  final String PARENT = "parent";
    public static  final String RECORD = "record";
    public static  final String NOTIFICATIONS = "notifications";
    // End Chatter subscription key names

    // Start Comments key names
    public static  final String RESULT = "result";
    /**
     * Lowercase "status", unlike STATUS ("Status"); JSON keys are case-sensitive, so these two
     * name different fields.
     */
    public static  final String REQUEST_STATUS = "status";
    public static  final String TEXT = "text";
    // End Comments key names

    // Start Mentions
    public static final String MENTIONS_VALIDATIONS = "chatter/mentions/validations?";
    /**
     * Key name, while MENTIONS_VALIDATIONS is a path ending in "?" that query parameters follow.
     */
    public static final String MENTION_COMPLETIONS = "mentionCompletions";
    public static final String MENTION_VALIDATIONS = "mentionValidations";
    // End Mentions

    // Start Folder key names
    public static  final String CAN_BROWSE = "canBrowse";
    public static  final String ITEM_TYPE = "itemType";
    public static  final String ITEM_TYPE_URL = "itemTypeUrl";
    public static  final String FOLDER_ITEMS_URL = "folderItemsUrl";
    public static  final String ROOT_FOLDER_URL = "rootFolderItemsUrl";
    // End Folder key names

    // Start Maps key names
    public static  final String RESULTS = "results";
    public static  final String ITEMS = "items";
    public static  final String ICON = "icon";
    // End Maps key names

    // Start Sections key names
    public static  final String SECTIONS = "sections";
    // End Sections key names

    // Start Description
    public static  final String DESCRIPTION = "Description";
    // End Description

    // Start Account view fragment key names
    public static  final String TYPE = "type";
    /**
     * Same text as EXTERNAL_DESCRIPTION, while DESCRIPTION is capitalized and names a different
     * key.
     */
    public static  final String DESC = "description";
    /**
     * GLOBAL_ACTION_LIST_CONTEXT, GLOBAL_SOURCE_ENTITY and QUICKACTION_GLOBAL all hold "Global"
     * but are separate literals.
     */
    public static  final String GLOBAL_ACTION_LIST_CONTEXT = "Global";
    public static  final String GLOBAL_SOURCE_ENTITY = "Global";
    public static  final String SHOW_COLLAPSED = "showCollapsed";
    public static  final String PLATFORM_ACTION_GROUPS = "platformActionGroups";
    public static  final String PLATFORM_ACTION_GROUP = "platformActionGroup";
    public static  final String MESSAGETITLE = "messageTitle";
    public static  final String MESSAGEBODY = "messageBody";
    public static  final String FOLLOWING = "following";
    // End Account view fragment key names

    // Start ChatterFileDetails fragment key names
    public static  final String EXTERNAL_DESCRIPTION = "description";
    public static  final String EXTERNAL_DOCUMENT_URL = "externalDocumentUrl";
    public static  final String DOWNLOAD_URL = "downloadUrl";
    public static  final String CREATED_BY = "createdBy";
    public static  final String MODIFIED_BY = "modifiedBy";
    public static  final String MODIFIED_DATE = "modifiedDate";
    public static  final String TITLE = "title";
    // End ChatterFileDetails fragment key names

    // Start ChatterPostDetails fragment key names
    public static  final String SMALL_PHOTO_URL = "smallPhotoUrl";
    public static  final String PHOTO_VERSION_ID = "photoVersionId";
    public static  final String REPOSITORY_FILE_ID = "repositoryFileId";
    public static  final String REPOSITORY_ID = "repositoryId";
    public static  final String CAN_SEARCH = "canSearch";
    public static  final String DELETE_RESTRICTED = "isDeleteRestricted";
    public static  final String RECORDS = "records";
    // End ChatterPostDetails fragment key names

    // Start Filter key names
    public static  final String BODY = "body";
    public static  final String COMMUNITIES = "communities";
    // End Filter key names

    // Start NavigationMenuModel key names
    public static final String PATH_NAVIGATIONMENU = "navigation-menu";
    public static final String PHOTO_URL = "photoUrl";
    public static final String PHOTO = "photo";
    /**
     * A media type value, matched against what sits under the MIMETYPE key.
     */
    public static final String ICON_TYPE_SVG = "image/svg+xml";
    public static final String IMAGE = "image";
    public static final String MIMETYPE = "mimeType";
    public static final String MOTIF = "motif";
    public static final String COLOR = "color";
    public static final String LABEL = "label";
    public static final String LARGE_ICON_URL = "largeIconUrl";
    public static final String MEDIUM_ICON_URL = "mediumIconUrl";
    public static final String READ = "read";
    public static final String CAN_HAVE_CHATTER_GUESTS = "canHaveChatterGuests";
    // End NavigationMenuModel key names

    // Start Query parameters
    public static final String QUERY_PARAM_ORDERBY = "orderBy";
    /**
     * Same text as COLOR; one is named as a query parameter, the other as a JSON key.
     */
    public static final String QUERY_PARAM_COLOR = "color";
    public static final String QUICKACTION_GLOBAL = "Global";
    public static final String RECORD_ID = "recordId";
    /**
     * The third slot is %3$d, so it needs an integer; a String there makes String.format throw
     * IllegalFormatConversionException. Arguments "Account", "v1", 25 give
     * "sobjects/Account/listviews/v1/results?offset=25".
     */
    public static final String LISTVIEW_RESULTS_AND_LAYOUT = "sobjects/%1$s/listviews/%2$s/results?offset=%3$d";
    /**
     * An int rather than a String, so it fits the %d offset slot of LISTVIEW_RESULTS_AND_LAYOUT
     * directly, for example 2 * 25 = 50.
     */
    public static final int PAGE_SIZE = 25;
    // End Query parameters

    public static final String CHATTER_GUEST = "ChatterGuest";
    public static final String NEW_RECORD_INDICATOR = "___";

    public static final String DESCRIBE_THEME_PATH = "theme";
    public static final String FEEDSORT_PARAMETER = "sort";
    public static final String POST_ID = "postId";
    public static final String COMMENT_ID = "commentId";
    public static final String VERSION_ID = "versionId";
    public static final String RECIPIENT_ID = "recipientId";

    // Start Notify Type reminder
    public static final String SUBJECT = "Subject";
    public static final String REMINDERS = "reminders";

    public static final String STATUS = "Status";
    public static final String PENDING_STATUS = "PendingStatus";


    // End Notify Type reminder

    // Start Share File
    public static final String FILE = "file";
    /**
     * A file id goes between prefix and suffix: "chatter/files/" + "f1" + "/file-shares/link".
     */
    public static final String CHATTER_FILES_URI_PREFIX = "chatter/files/";
    public static final String CHATTER_FILES_SHARE_SUFFIX = "/file-shares/link";

    // End Share File

    // Start Files
    public static final String ROOT = "root";
    /**
     * Lowercase "folder" here is a separate literal from the "&type=folder" query fragment.
     */
    public static final String FOLDER = "folder";
    public static final String REPOSITORY = "repository";
    public static final String REPOSITORIES= "repositories";

    // End Files

    // Start General
    public static final String SLASH = "/";
    public static final String TARGET = "target";
    public static final String VALUE_UNKNOWN = "unknown";
    public static final String PREAMBLE = "preamble";
    /**
     * HTTP method names used as text.
     */
    public static final String GET = "GET";
    public static final String POST = "POST";
    // End General

    // Utility class not meant to be instantiated
    private Constants() {}
}
