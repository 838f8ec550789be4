/*
 * Wraps REST calls to a server's versioned data API and turns the JSON responses into app model
 * objects: theme icons, action bar items, communities, notification settings, search results and
 * file references. Most read methods go through get, which delegates to getFollowingRedirects;
 * writes go through post, patch and deleteResource. Each of these helpers builds its URL with
 * resolveDataUrl and turns an unaccepted status into an ApiException2 carrying details from
 * parseErrorResponse. Each helper retries at most once on qualifying failures by calling itself
 * with the retry flag cleared. The constructor sets the wrapped client, the network id, the
 * community path and a VersionFallbackInterceptor that the query calls share, and checked
 * exceptions from Jackson and the request layer are rethrown unchecked through sneakyThrow.
 */
package com.salesforce.salesforceremoteapi;

import strings.StringUtils;
import app.rest.RestRequestWrapper;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatter.network.UploadCallback;
import com.salesforce.connect.Mapper;
import com.salesforce.connect.SearchNavItemMapper;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.mocha.data.Community;
import com.salesforce.mocha.data.DescribeThemeIcon;
import com.salesforce.mocha.data.ExternalFileUrl;
import com.salesforce.mocha.data.PushNotificationSetting;

import api.errors.ApiException2;
import api.errors.ErrorDetails;

import app.rest.HttpMethod;
import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.rest.RestResponseAdapter;

import search.SearchContext;
import api.fallback.VersionFallbackInterceptor;

import app.text2.SfId;
import app.text2.StringHelper;

import app.userauth.UserAccountData;

import json.JsonDates;
import json.NamedValue;

import android.util.Pair;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectRemoteClient {

    public final String                                         apiVersion;
    /**
     * Set by the constructor only when its networkId argument is non-null:
     * "connect/communities/internal/" for an id SfId.isBlankId treats as blank, else
     * "connect/communities/<id>/". Otherwise it stays null.
     */
    public String                                               communityBasePath;
    /**
     * Never null after construction. A blank id is replaced by the same fixed fifteen-character
     * string that getCommunities gives the entry it prepends, and getSearchResults reads this
     * field when it builds the network clause.
     */
    public final String                                         networkId;
    public final String                                         logTag;
    public final Logger                                         logger;
    public final RestClientWrapper                              restClient;
    public final UserAccountData                                serverConfig;
    public final URI                                            instanceUri;
    /**
     * Created once per client. It is passed only with the query requests in getActionBarItems and
     * getOrCreateFileReference; the plain GET, POST, PATCH and DELETE helpers send without it.
     */
    public final VersionFallbackInterceptor                     requestContext;
    /**
     * A Jackson type token, so readValue yields a List of Community objects rather than a list of
     * maps, which generic erasure would otherwise produce.
     */
    public static final TypeReference                           COMMUNITY_LIST_TYPE;
    /**
     * On a 403, an errorCode in this list counts as a known refusal, and getFollowingRedirects
     * skips its one retry for it.
     */
    public static final String[]                                ERROR_CODES;
    /**
     * Shared by every static and instance use in this class and configured once in the static
     * block below. Jackson mappers are safe to share for reads once configured.
     */
    public static final ObjectMapper                            JSON_MAPPER;

    static {
        ERROR_CODES = new String[] { "FUNCTIONALITY_NOT_ENABLED", "INSUFFICIENT_ACCESS_OR_READONLY", "INSUFFICIENT_ACCESS", "API_CURRENTLY_DISABLED", };
        COMMUNITY_LIST_TYPE = new TypeReference<List<Community>>() {};
        (JSON_MAPPER = new ObjectMapper()).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Together with ignoring unknown properties, this lets a lone JSON object deserialize
        // where a list is expected, as a one-element list.
        ConnectRemoteClient.JSON_MAPPER.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        // Matches JSON keys to fields regardless of case, so a key such as "Name" binds to a field
        // named name.
        ConnectRemoteClient.JSON_MAPPER.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
    }

    /**
     * The instance URI is read from restClient.clientInfo straight away, so restClient must not be
     * null.
     */
    public ConnectRemoteClient(final RestClientWrapper restClient, final UserAccountData serverConfig, final Logger logger, final String networkId) {
        this.logTag = ConnectRemoteClient.class.getSimpleName();
        this.requestContext = new VersionFallbackInterceptor();
        this.instanceUri = restClient.clientInfo.getInstanceUrl();
        this.apiVersion = "v31.0";
        this.restClient = restClient;
        this.serverConfig = serverConfig;
        new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        this.logger = logger;
        if (SfId.isBlankId(networkId)) {
            this.networkId = "000000000000000";
        }
        else {
            this.networkId = networkId;
        }
        // The path is built from the original argument, not the normalized field. For example,
        // "abc" gives "connect/communities/abc/", and a blank but non-null id gives the "internal"
        // segment.
        if (networkId != null) {
            this.communityBasePath = StringUtils.concat("connect/communities/", SfId.isBlankId(networkId) ? "internal" : networkId, "/");
        }
    }

    /**
     * Anything starting with "http" (absolute redirect targets, for instance) and any path already
     * under this version's prefix pass through unchanged. Everything else is resolved against the
     * relative base. For example, ("v48.0", "connect/notifications") gives
     * "services/data/v48.0/connect/notifications", and a path with a leading slash replaces the
     * base path entirely.
     */
    public static String resolveDataUrl(final String version, final String path) {
        final String string = "services/data/" + version + "/";
        if (path.startsWith("http") || path.startsWith(string)) {
            return path;
        }
        return URI.create(string).resolve(path).toString();
    }

    /**
     * Sent asynchronously to an absolute URL on the instance server, bypassing resolveDataUrl. The
     * outcome reaches only the callback, and nothing is returned or thrown here for an HTTP
     * failure.
     */
    public final void sendSpeedTest(final int size, final RestClient.AsyncRequestCallback asyncRequestCallback) {
        final HashMap hashMap = new HashMap<String, String>();
        hashMap.put("X-Chatter-Entity-Encoding", "false");
        // The millisecond timestamp makes each request URL differ. For example, size 1024 at t=123
        // gives "/services/network/speedTest?t=123&s=1024".
        final String format = String.format("/services/network/speedTest?t=%1$s&s=%2$s", System.currentTimeMillis(), size);
        final RestRequestWrapper request = new RestRequestWrapper(HttpMethod.GET, this.serverConfig.getInstanceServer() + format, null, hashMap);
        this.restClient.sendAsync(request, asyncRequestCallback);
    }

    /**
     * Shorthand for a GET with no Accept-Language header, one retry allowed and no session cookie.
     */
    public final RestResponseAdapter get(final String version, final String path) {
        return this.getFollowingRedirects(version, path, null, true, false);
    }

    /**
     * Flattens the response into one DescribeThemeIcon per icon of every theme item. Each icon is
     * tagged with its item's name and given a color looked up by theme. A response without
     * "themeItems" makes getJSONArray throw JSONException.
     */
    public final ArrayList getThemeItems() throws JSONException {
        final JSONArray jsonArray = this.get("v39.0", "theme").asJSONObject().getJSONArray("themeItems");
        final ArrayList list = new ArrayList();
        for (int i = 0; i < jsonArray.length(); ++i) {
            final JSONObject jsonObject = jsonArray.getJSONObject(i);
            final String optString = JsonDates.optString("name", jsonObject);
            final JSONArray optJSONArray = jsonObject.optJSONArray("colors");
            // A fresh map per theme item, keyed by theme name. If two color entries share a theme,
            // the later one wins.
            final HashMap colorMap = new HashMap<String, String>();
            if (optJSONArray != null) {
                for (int j = 0; j < optJSONArray.length(); ++j) {
                    final JSONObject jsonObject2 = optJSONArray.getJSONObject(j);
                    final String optString2 = JsonDates.optString("theme", jsonObject2);
                    colorMap.put(optString2, JsonDates.optString("color", jsonObject2));
                }
            }
            final JSONArray optJSONArray2 = jsonObject.optJSONArray("icons");
            if (optJSONArray2 != null) {
                for (int k = 0; k < optJSONArray2.length(); ++k) {
                    final JSONObject jsonObject3 = optJSONArray2.getJSONObject(k);
                    final DescribeThemeIcon icon = new DescribeThemeIcon();
                    icon.sObjectType = optString;
                    icon.contentType = JsonDates.optString("contentType", jsonObject3);
                    // A height or width that is missing or has no value becomes 0 instead of
                    // throwing.
                    icon.height = (JsonDates.hasValue("height", jsonObject3) ? jsonObject3.getInt("height") : 0);
                    icon.width = (JsonDates.hasValue("width", jsonObject3) ? jsonObject3.getInt("width") : 0);
                    icon.iconUrl = JsonDates.optString("url", jsonObject3);
                    final String optString3 = JsonDates.optString("theme", jsonObject3);
                    icon.theme = optString3;
                    String color;
                    // Example: with colors {light: "#fff", dark: "#000"}, an icon with theme
                    // "light" gets "#fff". An icon with an unknown theme gets whichever value the
                    // HashMap yields first. With exactly one color and no match, the color stays
                    // null.
                    if (colorMap.containsKey(optString3)) {
                        color = (String) colorMap.get(optString3);
                    }
                    else if (colorMap.size() > 1) {
                        color = (String) colorMap.values().toArray()[0];
                    }
                    else {
                        color = null;
                    }
                    icon.color = color;
                    list.add(icon);
                }
            }
        }
        return list;
    }

    /**
     * If the account lookup fails, for example while the user is logging out, the query stays null
     * and an empty list is returned instead of an exception.
     */
    public final ArrayList getActionBarItems() throws UnsupportedEncodingException, JSONException {
        final ArrayList<ActionBarItem> list = new ArrayList<ActionBarItem>();
        RestResponseAdapter query = null;
        try {
            query = this.restClient.sendSync(RestRequestWrapper.query("v60.0", "Select ActionListContext,ActionTargetType,ApiName,Category,ConfirmationMessage,ExternalId,GroupId,IconContentType,IconHeight,IconUrl,IconWidth,Id,InvocationStatus,InvokedByUserId,IsGroupDefault,Label,LastModifiedDate,PrimaryColor,SourceEntity,Subtype,Type from PlatformAction where ActionListContext = 'Global' AND SourceEntity = 'Global' AND DeviceFormat = 'Phone'"), this.requestContext);
        }
        catch (ClientManager.AccountInfoNotFoundException ex) {
            this.logger.logp(Level.WARNING, this.logTag, "getActionBarInternal", "Account not available: User is logging out", ex);
        }
        if (query != null) {
            final JSONArray jsonArray = query.asJSONObject().getJSONArray("records");
            // A separate mapper, not JSON_MAPPER, carries the naming strategy that binds the
            // query's capitalized column names such as ActionListContext to the item's fields. It
            // is built anew on every call.
            final ObjectMapper mapper = new ObjectMapper().setPropertyNamingStrategy(new CapitalizedNamingStrategy());
            for (int i = 0; i < jsonArray.length(); ++i) {
                final String string = jsonArray.getJSONObject(i).toString();
                try {
                    final ActionBarItem actionBarItem = mapper.readValue(string, ActionBarItem.class);
                    // Global Lightning Web Component actions are dropped. The record is parsed a
                    // second time and the new instance is added, not actionBarItem. A null
                    // subtype keeps the action. A null actionListContext throws NullPointerException.
                    if (!actionBarItem.actionListContext.equalsIgnoreCase("Global") || actionBarItem.subtype == null || !actionBarItem.subtype.startsWith("LightningWebComponent")) {
                        list.add(mapper.readValue(string, ActionBarItem.class));
                    }
                }
                catch (IOException ex) {
                    // A record that fails to parse aborts the whole list with its IOException
                    // rethrown unchecked; the remaining records are not tried.
                    throw sneakyThrow(ex);
                }
            }
        }
        return list;
    }

    public final LinkedList getReminderActivities() throws ApiException2 {
        // The helper both selects the array inside the response object and maps each element, as
        // fetchMappedList shows.
        return this.fetchMappedList("v35.0", "connect/reminders/activities?type=Task", new MultiRecordMapHelper(1));
    }

    public final List getCommunities(final String parentOrgId, final String userId, final String name, final boolean includeInternal) throws JSONException {
        final JSONArray jsonArray = this.get("v58.0", "connect/communities").asJSONObject().getJSONArray("communities");
        List<Community> list;
        if (jsonArray == null) {
            this.logger.logp(Level.WARNING, this.logTag, "getCommunities", "No communities found");
            list = null;
        }
        else {
            try {
                list = (List<Community>)ConnectRemoteClient.JSON_MAPPER.readValue(jsonArray.toString(), ConnectRemoteClient.COMMUNITY_LIST_TYPE);
            }
            catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
        if (list != null) {
            // The extra entry is prepended only when the server returned at least one community
            // and includeInternal is set. For example, two server communities give three entries
            // with the new one at index 0, while an empty list stays empty.
            if (list.size() != 0 && includeInternal) {
                final Community internalCommunity = new Community();
                internalCommunity.id = "000000000000000";
                internalCommunity.name = name;
                internalCommunity.url = this.instanceUri.toString();
                list.add(0, internalCommunity);
            }
            // Both ids are stamped on every entry, the prepended one included, and only when
            // neither is blank. If either is blank, the entries keep whatever the server sent.
            if (!StringHelper.isBlank(parentOrgId) && !StringHelper.isBlank(userId)) {
                for (final Community community : list) {
                    community.parentOrgId = parentOrgId;
                    community.userId = userId;
                }
            }
        }
        return list;
    }

    /**
     * Looks for an existing document by querying, and creates one by POST only when the lookup
     * found nothing or failed. Returns null for blank inputs or when both steps fail. Errors are
     * logged, never thrown.
     */
    public final String getOrCreateFileReference(final String repositoryId, final String repositoryFileId) {
        if (StringHelper.isBlank(repositoryFileId) || StringHelper.isBlank(repositoryId)) {
            this.logger.logp(Level.WARNING, this.logTag, "createRepositoryFileReference", "repositoryFileId or repositoryId cannot be null");
            return null;
        }
        String documentId = null;
        try {
            // Backslashes are doubled before quotes are escaped. In the reverse order the
            // backslash added before a quote would itself be doubled and end the quoted string:
            // O'Neil becomes O\'Neil here, not O\\'Neil.
            final RestResponseAdapter sendSync = this.restClient.sendSync(RestRequestWrapper.query("v35.0", String.format(Locale.US, "SELECT ContentDocumentId FROM ContentVersion WHERE ExternalDataSourceId = '%1$s' AND ExternalDocumentInfo2 = '%2$s'", repositoryId.replace("\\", "\\\\").replace("'", "\\'"), repositoryFileId.replace("\\", "\\\\").replace("'", "\\'"))), this.requestContext);
            if (sendSync.getStatusCode() != 200) {
                this.logger.logp(Level.SEVERE, this.logTag, "getFileReferenceIfExists", "HTTP error from rest client: " + sendSync.asString());
            }
            else {
                final JSONArray jsonArray = sendSync.asJSONObject().getJSONArray("records");
                // Only the first matching record's ContentDocumentId is used. An empty result
                // leaves documentId null, which triggers the create step.
                if (jsonArray.length() > 0) {
                    documentId = jsonArray.getJSONObject(0).getString("ContentDocumentId");
                }
            }
        }
        catch (JSONException | IOException ex) {
            this.logger.logp(Level.SEVERE, this.logTag, "getFileReferenceIfExists", "Exception when getting a reference ", ex);
        }
        // Reached when the query returned nothing, returned a non-200 status or threw while being
        // parsed.
        if (documentId == null) {
            try {
                // post() and the response can throw these without declaring them
                if (false) {
                    throw (ApiException2) null;
                }
                if (false) {
                    throw (IOException) null;
                }
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("repositoryId", repositoryId);
                jsonObject.put("repositoryFileId", repositoryFileId);
                // With retry set, post repeats the request once after an unauthorized error or an
                // IllegalStateException before giving up.
                final RestResponseAdapter post = this.post("v42.0", "connect/files/users/me", RequestBody.create(RestRequestWrapper.Companion.getJSON_MEDIA_TYPE(), jsonObject.toString()), true);
                if (post.isSuccess()) {
                    documentId = post.asJSONObject().getString("id");
                }
            }
            catch (JSONException | ApiException2 | IOException ex) {
                this.logger.logp(Level.WARNING, this.logTag, "createRepositoryFileReference", "unable to create a repo file reference", ex);
            }
        }
        return documentId;
    }

    public final ArrayList getPushNotificationSettings(final String language) throws JSONException {
        // Passes the language as Accept-Language and sends the auth token as a "sid" cookie as
        // well, since sendCookie is true.
        final RestResponseAdapter get = this.getFollowingRedirects("v48.0", "connect/notifications/app-settings/user", language, true, true);
        if (!get.isSuccess()) {
            this.logger.logp(Level.SEVERE, this.logTag, "getPushNotificationsUserSettings", "GET was unsuccessful: " + get.asString());
            return null;
        }
        final JSONArray jsonArray = get.asJSONObject().getJSONArray("notificationAppSettings");
        final ArrayList list = new ArrayList();
        for (int i = 0; i < jsonArray.length(); ++i) {
            final JSONObject jsonObject = jsonArray.getJSONObject(i);
            try {
                // Each setting is converted through its JSON text. One that fails to parse aborts
                // the whole result with an unchecked IOException.
                list.add(ConnectRemoteClient.JSON_MAPPER.readValue(jsonObject.toString(), PushNotificationSetting.class));
            }
            catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
        return list;
    }

    public final PushNotificationSetting postPushNotificationSetting(final PushNotificationSetting pushNotificationSetting) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // Only the pushEnabled flag goes in the body; the setting to change is chosen by appending
        // notificationTypeOrId to the path as it is, without encoding.
        jsonObject.put("pushEnabled", pushNotificationSetting.pushEnabled);
        final RestResponseAdapter post = this.post("v48.0", StringUtils.concat("connect/notifications/app-settings/user/", pushNotificationSetting.notificationTypeOrId), RequestBody.create(RestRequestWrapper.Companion.getJSON_MEDIA_TYPE(), jsonObject.toString()), true);
        if (!post.isSuccess()) {
            this.logger.logp(Level.SEVERE, this.logTag, "postPushNotificationSettings", "POST was unsuccessful: " + post.asString());
            return null;
        }
        try {
            // On success the server's copy of the setting is returned, not the object that was
            // passed in.
            return ConnectRemoteClient.JSON_MAPPER.readValue(post.asJSONObject().toString(), PushNotificationSetting.class);
        }
        catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    public final ArrayList getSearchNavItems() throws ParseException, JSONException {
        // This endpoint answers with a top-level JSON array, so the response is read with
        // asJSONArray, not asJSONObject.
        final RestResponseAdapter get = this.get("v38.0", "search/navigationSObjects");
        if (get.getStatusCode() != 200) {
            this.logger.logp(Level.SEVERE, this.logTag, "getSearchNavItems", StringUtils.concat("HTTP error from rest client: ", get.asString()));
            return null;
        }
        final JSONArray jsonArray = get.asJSONArray();
        if (jsonArray.length() > 0) {
            final ArrayList list = new ArrayList();
            Mapper.mapList(list, jsonArray, new SearchNavItemMapper());
            return list;
        }
        // An empty array gives null, not an empty list, so callers see the same result for "no
        // items" and for an HTTP error.
        return null;
    }

    /**
     * Builds a search query string, URL-encodes it and GETs it at v56.0, retrying once at v55.0 on
     * a 404. Returns null on any HTTP or parse failure, which is logged rather than thrown.
     */
    public final LinkedList getSearchResults(final int limit, final String searchTerm, final String scope) {
        LinkedList list = null;
        final boolean isGlobal = scope == null;
        this.logger.logp(Level.INFO, this.logTag, "getSearchResults", "Getting search results scope:" + (isGlobal ? "global" : scope) + ", community: " + this.networkId + ", limit: " + limit + "" + " returning labels");
        String network = this.networkId;
        if ("internal".equals(network)) {
            network = "000000000000000";
        }
        final StringBuffer sb = new StringBuffer(100);
        sb.append("FIND {");
        String replace;
        // A null or whitespace-only term produces an empty "FIND {}" clause.
        if (searchTerm == null || searchTerm.trim().isEmpty()) {
            replace = "";
        }
        else {
            // Each reserved character gets a backslash, and backslashes are doubled first so that
            // the escapes added afterwards are not doubled again. For example, "a-b (c)" becomes
            // "a\-b \(c\)".
            replace = searchTerm.replace("\\", "\\\\").replace("+", "\\+").replace("^", "\\^").replace("~", "\\~").replace("'", "\\'").replace("-", "\\-").replace("[", "\\[").replace("]", "\\]").replace("{", "\\{").replace("}", "\\}").replace("(", "\\(").replace(")", "\\)").replace("&", "\\&").replace(":", "\\:").replace("!", "\\!");
        }
        sb.append(replace);
        sb.append('}');
        // A null or blank scope omits the RETURNING clause, and the log above reports such a
        // search as "global".
        if (!StringHelper.isBlank(scope)) {
            sb.append(" RETURNING ");
            sb.append(scope);
        }
        if (network != null && !SfId.isBlankId(network)) {
            sb.append(" WITH NETWORK = '");
            sb.append(network);
            sb.append('\'');
        }
        sb.append(" WITH METADATA = 'FIELD_DETAILS'");
        sb.append(" WITH PREDEFINED = 'Salesforce1_Search'");
        // A limit of zero or less adds no LIMIT clause.
        if (limit > 0) {
            sb.append(" LIMIT ");
            sb.append(limit);
        }
        // Example: limit 5, term "acme", null scope and a network SfId treats as blank give "FIND
        // {acme}", then the two fixed WITH clauses, then " LIMIT 5".
        final String string = sb.toString();
        try {
            // get() throws ApiException2 without declaring it
            if (false) {
                throw (ApiException2) null;
            }
            // URLEncoder uses form encoding, so spaces in the query become "+".
            final String searchPath = "search/?q=" + URLEncoder.encode(string, "UTF-8");
            RestResponseAdapter get = null;
            try {
                if (false) {
                    throw (ApiException2) null;
                }
                // get throws ApiException2 without declaring it (via sneakyThrow), so the catch
                // below still receives it.
                get = this.get("v56.0", searchPath);
            }
            catch (ApiException2 ex) {
                // Only a 404 triggers the v55.0 retry. Any other status leaves get null, so the
                // method logs and returns null. An exception from the retry goes to the outer
                // catch.
                if (ex.status != 404) {
                    get = null;
                }
                else {
                    this.logger.logp(Level.WARNING, this.logTag, "getSearchResults", "Retrying to get search results from v55.0");
                    get = this.get("v55.0", searchPath);
                }
            }
            if (get != null && get.getStatusCode() == 200) {
                final byte[] asBytes = get.asBytes();
                String queryId = null;
                if (get.getAllHeaders() != null) {
                    // Only the first "queryId" header value is passed on; without one the parser
                    // receives null.
                    final List<String> queryIds = get.getAllHeaders().get("queryId");
                    if (queryIds != null && queryIds.size() > 0) {
                        queryId = queryIds.get(0);
                    }
                }
                list = SearchContext.parseResults(asBytes, queryId, ConnectRemoteClient.JSON_MAPPER);
            }
            else {
                this.logger.logp(Level.SEVERE, this.logTag, "getFileReferenceIfExists", "HTTP error from rest client: " + get);
            }
            return list;
        }
        catch (IOException | ApiException2 ex) {
            this.logger.logp(Level.WARNING, this.logTag, "getSearchResults", "JSON exception while parsing response", ex);
            return list;
        }
    }

    public final LinkedList fetchMappedList(final String version, final String path, final ArrayMapHelper arrayMapHelper) throws ApiException2 {
        final LinkedList<Object> list = new LinkedList<Object>();
        try {
            // The helper picks the array out of the response object; a null array yields an empty
            // list.
            final JSONArray array = arrayMapHelper.getArray(this.get(version, path).asJSONObject());
            if (array != null) {
                Mapper.mapList(list, array, arrayMapHelper);
            }
        }
        catch (JSONException | ParseException ex) {
            // Parse failures are reported as ApiException2 with status 200, since the HTTP call
            // itself succeeded and only the content was bad.
            throw new ApiException2(200, ex.getMessage(), null);
        }
        return list;
    }

    /**
     * Sends a PATCH of {"seen": true} for notifications before the given marker. The marker must
     * not be null, since URLEncoder.encode throws NullPointerException on null. API and JSON
     * failures are only logged.
     */
    public final void markNotificationSeen(final String before) throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder("connect/notifications");
        sb.append("?before=");
        sb.append(URLEncoder.encode(before, "UTF-8"));
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seen", true);
            this.patch("v44.0", sb.toString(), RequestBody.create(RestRequestWrapper.Companion.getJSON_MEDIA_TYPE(), jsonObject.toString()), true);
        }
        catch (ApiException2 | JSONException ex) {
            this.logger.logp(Level.WARNING, this.logTag, "markNotificationSeen", "Unable to mark notification. ", ex);
        }
    }

    /**
     * Both arguments are optional. For example, ("abc", null) patches "connect/notifications/abc",
     * and (null, "x y") patches "connect/notifications?before=x+y". Failures are logged, not
     * thrown.
     */
    public final void markNotificationRead(final String notificationId, final String before) throws UnsupportedEncodingException {
        final StringBuilder sb = new StringBuilder("connect/notifications");
        if (notificationId != null) {
            sb.append("/");
            sb.append(notificationId);
        }
        if (before != null) {
            sb.append("?before=");
            sb.append(URLEncoder.encode(before, "UTF-8"));
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("read", true);
            this.patch("v44.0", sb.toString(), RequestBody.create(RestRequestWrapper.Companion.getJSON_MEDIA_TYPE(), jsonObject.toString()), true);
        }
        catch (ApiException2 | JSONException ex) {
            this.logger.logp(Level.WARNING, this.logTag, "markNotificationRead", "Unable to mark notification. ", ex);
        }
    }

    public final void sendSpeedTestPayload(final String payload, final UploadCallback uploadCallback) {
        final HashMap hashMap = new HashMap<String, String>();
        hashMap.put("X-Chatter-Entity-Encoding", "false");
        // The payload goes as plain text (the older client sent it as a string entity).
        final RequestBody create = RequestBody.create(MediaType.parse("text/plain"), payload);
        final String format = String.format("/services/network/speedTest?t=%1$s", System.currentTimeMillis());
        // Like sendSpeedTest, this uses an absolute instance-server URL and reports only through
        // the callback.
        final RestRequestWrapper request = new RestRequestWrapper(HttpMethod.POST, this.serverConfig.getInstanceServer() + format, create, hashMap);
        this.restClient.sendAsync(request, uploadCallback);
    }

    /**
     * Sends one batch POST with two GET subrequests: a page of notifications and the notification
     * status. Mapped notifications are appended to the caller's list, and a map of count,
     * lastActivity and oldestUnread is returned. Returns null when the batch reports errors or the
     * status subrequest did not succeed.
     */
    public final HashMap performBatchPost(final ArrayList list, final Integer size, final String before) throws ApiException2, UnsupportedEncodingException, ParseException, JSONException {
        final StringBuilder sb = new StringBuilder("connect/notifications");
        sb.append("?size=");
        sb.append(size);
        if (before != null) {
            sb.append("&before=");
            sb.append(URLEncoder.encode(before, "UTF-8"));
        }
        // Subrequest URLs are relative to the data root. For example, size 20 and before "x" give
        // "/v50.0/connect/notifications?size=20&before=x".
        final List<NamedValue> list2 = Arrays.asList(new NamedValue(StringUtils.concat("/v50.0/", sb.toString())), new NamedValue("/v35.0/connect/notifications/status"));
        final JSONObject jsonObject = new JSONObject();
        // With haltOnError false, a failing first subrequest does not stop the second from
        // running.
        jsonObject.put("haltOnError", "false");
        final JSONArray jsonArray = new JSONArray();
        for (final NamedValue batchUrl : list2) {
            final JSONObject batchRequest = new JSONObject();
            batchRequest.put("method", "Get");
            batchRequest.put("url", batchUrl.value);
            jsonArray.put(batchRequest);
        }
        jsonObject.put("batchRequests", (Object)jsonArray);
        final RestResponseAdapter post = this.post("v50.0", "connect/batch", RequestBody.create(RestRequestWrapper.Companion.getJSON_MEDIA_TYPE(), jsonObject.toString()), true);
        // post already throws on anything but 200 or 201; this check also rejects a 201.
        if (post.getStatusCode() != 200) {
            throw new ApiException2(post.getStatusCode(), this.parseErrorResponse(post));
        }
        final ArrayList<Pair> list3 = new ArrayList<Pair>();
        final JSONObject asJSONObject = post.asJSONObject();
        final boolean optBoolean = asJSONObject.optBoolean("hasErrors");
        final JSONArray optJSONArray = asJSONObject.optJSONArray("results");
        // When hasErrors is true or "results" is missing, no pairs are collected and the method
        // returns null.
        if (optBoolean || optJSONArray == null) {
            this.logger.logp(Level.WARNING, this.logTag, "performBatchPost", "Response has errors: " + optJSONArray);
        }
        else {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                final JSONObject jsonObject2 = optJSONArray.getJSONObject(i);
                list3.add(new Pair(jsonObject2.getInt("statusCode"), jsonObject2.getJSONObject("result")));
            }
        }
        if (list3.size() != 0) {
            // Results come back in request order, so index 0 is the notifications subrequest and
            // index 1 is the status subrequest.
            final Pair favoriteTarget = list3.get(0);
            final int intValue = (Integer)favoriteTarget.first;
            JSONArray jsonArray2 = null;
            // 2xx status
            if (intValue / 100 == 2) {
                final JSONObject jsonObject3 = (JSONObject)favoriteTarget.second;
                final MultiRecordMapHelper multiRecordMapHelper = new MultiRecordMapHelper(4);
                if (JsonDates.hasValue("notifications", jsonObject3)) {
                    jsonArray2 = jsonObject3.getJSONArray("notifications");
                }
                if (jsonArray2 != null) {
                    Mapper.mapList(list, jsonArray2, multiRecordMapHelper);
                }
            }
            final Pair favoriteTarget2 = list3.get(1);
            final int intValue2 = (Integer)favoriteTarget2.first;
            // Notifications already added to the caller's list stay there even when this status
            // result fails and null is returned.
            if (intValue2 / 100 == 2) {
                final JSONObject jsonObject4 = (JSONObject)favoriteTarget2.second;
                final HashMap hashMap = new HashMap();
                final int optInt = jsonObject4.optInt("unseenCount", -1);
                // unseenCount is preferred, and a missing or negative value falls back to count.
                // For example, {unseenCount: 3, count: 10} gives 3, and {count: 10} gives 10.
                final int count = (optInt < 0) ? jsonObject4.getInt("count") : optInt;
                final String string = jsonObject4.getString("lastActivity");
                final String string2 = jsonObject4.getString("oldestUnread");
                hashMap.put("count", count);
                hashMap.put("lastActivity", string);
                hashMap.put("oldestUnread", string2);
                return hashMap;
            }
        }
        return null;
    }

    /**
     * Only 200 and 201 are accepted; any other status becomes an ApiException2 with parsed
     * details. With retry set, an unauthorized error or an IllegalStateException triggers one
     * repeat with retry cleared. The outer catch rethrows everything unchanged but undeclared, so
     * callers see ApiException2 without a throws clause.
     */
    public final RestResponseAdapter post(final String version, final String path, final RequestBody requestBody, final boolean retry) {
        try {
            try {
                final HashMap hashMap = new HashMap<String, String>();
                hashMap.put("Content-Type", "application/json");
                hashMap.put("X-Chatter-Entity-Encoding", "false");
                hashMap.put("X-Connect-Theme", "Salesforce1");
                final RestResponseAdapter sendSync = this.restClient.sendSync(new RestRequestWrapper(HttpMethod.POST, resolveDataUrl(version, path), requestBody, hashMap));
                final int statusCode = sendSync.getStatusCode();
                if (statusCode == 201 || statusCode == 200) {
                    return sendSync;
                }
                throw new ApiException2(statusCode, this.parseErrorResponse(sendSync));
            }
            catch (ApiException2 ex) {
                if (retry && ex.isUnauthorized()) {
                    return this.post(version, path, requestBody, false);
                }
                throw ex;
            }
            catch (IllegalStateException ex2) {
                if (retry) {
                    return this.post(version, path, requestBody, false);
                }
                throw ex2;
            }
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final RestResponseAdapter patch(final String version, final String path, final RequestBody requestBody, final boolean retry) throws ApiException2 {
        try {
            final HashMap hashMap = new HashMap<String, String>();
            hashMap.put("Content-Type", "application/json");
            hashMap.put("X-Connect-Theme", "Salesforce1");
            final RestResponseAdapter sendSync = this.restClient.sendSync(new RestRequestWrapper(HttpMethod.PATCH, resolveDataUrl(version, path), requestBody, hashMap));
            final int statusCode = sendSync.getStatusCode();
            // Unlike post, a 204 with no body is accepted here.
            if (statusCode == 201 || statusCode == 200 || statusCode == 204) {
                return sendSync;
            }
            throw new ApiException2(statusCode, this.parseErrorResponse(sendSync));
        }
        catch (ApiException2 ex) {
            if (retry && ex.isUnauthorized()) {
                // The retry uses the same version as the first call.
                return this.patch(version, path, requestBody, false);
            }
            throw ex;
        }
    }

    public final RestResponseAdapter deleteResource(final String path, final boolean retry) throws ApiException2 {
        try {
            // The version is fixed at v41.0 for every delete, and only a 204 counts as success, so
            // a 200 with a body is thrown as an ApiException2.
            final RestResponseAdapter sendSync = this.restClient.sendSync(new RestRequestWrapper(HttpMethod.DELETE, resolveDataUrl("v41.0", path)));
            final int statusCode = sendSync.getStatusCode();
            if (statusCode != 204) {
                throw new ApiException2(statusCode, this.parseErrorResponse(sendSync));
            }
            return sendSync;
        }
        catch (ApiException2 ex) {
            if (retry && ex.isUnauthorized()) {
                return this.deleteResource(path, false);
            }
            throw ex;
        }
    }

    public final RestResponseAdapter getFollowingRedirects(final String version, final String path, final String language, final boolean retry, final boolean sendCookie) {
        try {
            try {
                final HashMap hashMap = new HashMap<String, String>();
                hashMap.put("X-Chatter-Entity-Encoding", "false");
                // The token goes as a "sid" cookie only when the caller asks for it and a token
                // exists.
                if (sendCookie && this.restClient != null && this.restClient.getAuthToken() != null) {
                    hashMap.put("cookie", "sid=" + this.restClient.getAuthToken());
                }
                if (language != null) {
                    hashMap.put("Accept-Language", language);
                }
                hashMap.put("X-Connect-Theme", "Salesforce1");
                final String resolveDataUrl = resolveDataUrl(version, path);
                final RestResponseAdapter sendSync = this.restClient.sendSync(new RestRequestWrapper(HttpMethod.GET, resolveDataUrl, null, hashMap));
                final int statusCode = sendSync.getStatusCode();
                // A 301 or 302 is followed by calling this method again with the Location value,
                // keeping the same retry flag. An absolute Location passes through resolveDataUrl
                // unchanged. A redirect without Location is returned as the response itself.
                if (statusCode == 301 || statusCode == 302) {
                    final Map<String, List<String>> allHeaders = sendSync.getAllHeaders();
                    if (allHeaders != null) {
                        final List<String> list = allHeaders.get("Location");
                        if (list != null && list.size() > 0) {
                            return this.getFollowingRedirects(version, list.get(0), language, retry, sendCookie);
                        }
                    }
                }
                else if (statusCode != 200) {
                    throw new ApiException2(sendSync.getStatusCode(), this.parseErrorResponse(sendSync));
                }
                return sendSync;
            }
            catch (ApiException2 ex) {
                // a 403 is retried once unless the feature is known to be unavailable
                if (ex.status == 403 && retry) {
                    final ErrorDetails details = ex.details;
                    // A 403 with no parseable details gets one retry. For example, errorCode
                    // "INSUFFICIENT_ACCESS" falls through without a retry, while an unlisted code
                    // is retried.
                    if (details == null) {
                        return this.getFollowingRedirects(version, path, language, false, sendCookie);
                    }
                    final String errorCode = details.errorCode;
                    final String[] errorCodes = ConnectRemoteClient.ERROR_CODES;
                    boolean isKnownError = false;
                    for (int length = errorCodes.length, i = 0; i < length; ++i) {
                        if (errorCodes[i].equals(errorCode)) {
                            isKnownError = true;
                            break;
                        }
                    }
                    if (!isKnownError) {
                        return this.getFollowingRedirects(version, path, language, false, sendCookie);
                    }
                }
                // A 403 with a listed code, or any other status, is retried only if isUnauthorized
                // accepts it.
                if (retry && ex.isUnauthorized()) {
                    return this.getFollowingRedirects(version, path, language, false, sendCookie);
                }
                throw ex;
            }
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only the first record is read. With no records, or with ExternalDocumentInfo1 null or
     * missing (org.json's isNull covers both), externalContentUrl stays null.
     */
    public static ExternalFileUrl parseExternalFileUrl(final String id, final JSONObject jsonObject) throws JSONException {
        final ExternalFileUrl externalFileUrl = new ExternalFileUrl();
        externalFileUrl.id = id;
        final JSONArray jsonArray = jsonObject.getJSONArray("records");
        if (jsonArray.length() > 0) {
            final JSONObject jsonObject2 = jsonArray.getJSONObject(0);
            if (jsonObject2.isNull("ExternalDocumentInfo1")) {
                externalFileUrl.externalContentUrl = null;
                return externalFileUrl;
            }
            externalFileUrl.externalContentUrl = jsonObject2.getString("ExternalDocumentInfo1");
        }
        return externalFileUrl;
    }

    public final ErrorDetails parseErrorResponse(final RestResponseAdapter restResponseAdapter) {
        ErrorDetails errorDetails = null;
        try {
            // Expects an error body shaped as a JSON array and reads only its first element. A
            // non-array body or an empty array throws and ends in the catch, which returns null.
            final JSONObject jsonObject = restResponseAdapter.asJSONArray().getJSONObject(0);
            if (jsonObject != null) {
                errorDetails = new ErrorDetails();
                errorDetails.errorMessage = JsonDates.optString("message", jsonObject);
                errorDetails.errorCode = JsonDates.optString("errorCode", jsonObject);
            }
            else {
                errorDetails = null;
            }
            return errorDetails;
        }
        catch (Exception ex) {
            this.logger.logp(Level.WARNING, this.logTag, "queryOneElementArray", "An exception occured and an error was displayed to the user", ex);
            return errorDetails;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The type parameter is inferred as an unchecked type at each call site, so the checked
        // exception escapes undeclared. The method never returns; its return type only lets
        // callers write "throw sneakyThrow(ex)", so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
