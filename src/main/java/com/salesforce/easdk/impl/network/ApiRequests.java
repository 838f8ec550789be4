/*
 * Builds NetworkRequest2 descriptions for the analytics REST endpoints without sending anything:
 * each method picks an HTTP method, a relative path, a header map and, for POSTs, a string body.
 * Callers reach the methods through the single instance from getInstance, and the only shared data
 * are the static constants. Every request starts from the one-entry encoding header map, which is
 * either passed as is or copied into a fresh HashMap when more headers are added. Most paths begin
 * with services/data and the API_VERSION segment, and Uri.Builder is used where query parameters
 * need percent-encoding.
 */
package com.salesforce.easdk.impl.network;

import strings.StringUtils;

import app.constants.HttpMethod;
import app.constants.NetworkRequest2;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax.AjaxPerfHelper;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.ajax.JSRuntimeAjaxRequest;

import app.runtime.JsonMapper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.google.common.collect.ImmutableMap;

@VisibleForTesting(otherwise= VisibleForTesting.PACKAGE_PRIVATE)
public class ApiRequests {

    private static final String SERVICES_DATA = "services/data";
    private static final String VERSIONS = "versions";
    /**
     * Version segment placed after services/data in the paths built here, either directly or
     * through getApiVersion; both give the same value.
     */
    public static final String API_VERSION = "v64.0";
    private static final String BASE_WAVE_PATH = "services/data/%s/wave";
    private static final String ECLAIRNG_MAPS_PATH = SERVICES_DATA + "/" + API_VERSION + "/eclair/maps";
    private static final String DATASET_PATH = BASE_WAVE_PATH + "/datasets/%s";
    private static final String LENS_BUNDLE_PATH = BASE_WAVE_PATH + "/lenses/%s/bundle";
    private static final String XMD_MAIN_PATH = BASE_WAVE_PATH + "/datasets/%s/" + VERSIONS + "/%s/xmds/main";
    private static final String DESCRIBE_S_OBJECT_PATH = SERVICES_DATA + "/" + API_VERSION + "/sobjects/%s/describe";
    private static final String BUNDLE = "bundle";
    private static final String QUERY = "query";
    private static final String QUERY_PATH = BASE_WAVE_PATH + "/query";
    private static final String PAGE_PARAMETER = "page";
    private static final String PAGE_SIZE_PARAMETER = "pageSize";
    /**
     * Kept as a string because appendQueryParameter takes strings; folder requests always send
     * pageSize=40.
     */
    private static final String PAGE_SIZE = "40";
    private static final String DASHBOARDS = "dashboards";
    private static final String IMAGE = "image";
    private static final String IMAGES_PATH = BASE_WAVE_PATH + "/" + DASHBOARDS + "/" + IMAGE + "/%s";
    private static final String IMAGE_FILE_PATH = SERVICES_DATA + "/%s/connect/files/%s/content";
    private static final String FOLDERS = "folders";
    private static final String FOLDERS_LIST_PATH = BASE_WAVE_PATH + "/" + FOLDERS;
    private static final String LENSES = "lenses";
    private static final String QUERY_ID = "queryId";
    private static final String DATASETS = "datasets";
    private static final String LOGLINES = "loglines";
    private static final String BASE_ANALYTIC_PATH = SERVICES_DATA + "/%s/analytics";
    private static final String RUNTIME_LOGS_PATH = BASE_ANALYTIC_PATH + "/loglines";
    private static final String SOQL_QUERY_PATH = SERVICES_DATA + "/" + API_VERSION + "/query";

    private static final String CACHE_CONTROL = "Cache-Control";

    @VisibleForTesting
    static final String CHATTER_ENCODING = "X-Chatter-Entity-Encoding";

    /**
     * Base header set sent with every request. Guava's ImmutableMap rejects put with
     * UnsupportedOperationException, so methods that add headers copy it into a HashMap first.
     */
    public static final Map<String, String> CHATTER_ENCODING_HEADER_MAP = ImmutableMap.of(CHATTER_ENCODING, Boolean.FALSE.toString());

    /**
     * Created eagerly when the class loads, and the private constructor keeps this the only
     * instance.
     */
    private static final ApiRequests INSTANCE = new ApiRequests();

    private ApiRequests() {
        // prevent instantiation with private constructor
    }

    // CHECKSTYLE:OFF VisibilityModifierCheck vars
    @NonNull
    public static Map<String, String> addCustomHeader(boolean cacheBust, boolean enableLtRedirect) {
        // Make a defensive copy to avoid mutating the constant base map.
        Map<String, String> headers = new HashMap<>(CHATTER_ENCODING_HEADER_MAP);

        // Check cacheBust param and add necessary headers
        if (cacheBust) {
            headers.put(CACHE_CONTROL, "no-cache");
        }
        //  Check enableLtRedirect param and and add necessary headers
        if (enableLtRedirect) {
            String ALLOW_LIMITED_ASSET_ACCESS = "allowLimitedAssetAccess";
            headers.put(ALLOW_LIMITED_ASSET_ACCESS,"true");
        }

        // Worked example: addCustomHeader(true, true) returns three entries (the encoding header,
        // Cache-Control=no-cache and allowLimitedAssetAccess=true), while addCustomHeader(false,
        // false) returns a new mutable map holding only the encoding header.
        return headers;
    }

    @NonNull
    private String getApiVersion() {
        return API_VERSION;
    }

    @NonNull
    public static ApiRequests getInstance() {
        return INSTANCE;
    }

    @NonNull
    public NetworkRequest2 makeAjaxQueryRequest(@NonNull JSRuntimeAjaxRequest ajaxRequest) {

        final HttpMethod method = HttpMethod.valueOfIgnoreCase(ajaxRequest.getMethod());
        final String originalUrlPath = ajaxRequest.getQueryParamEncodedPath();
        final String preservedContent = ajaxRequest.getBody();
        // Order matters here. The base encoding header goes in first so that headers from the JS
        // request can replace it, and queryId is put last so the perf id always wins over any
        // queryId the request already carried.
        final Map<String, String> headers = new HashMap<>(CHATTER_ENCODING_HEADER_MAP);
        headers.putAll(ajaxRequest.getHeaders());
        headers.put(QUERY_ID, AjaxPerfHelper.getQueryIdForPerf());

        NetworkRequest2 request;
        // Only POST passes the preserved body on; GET and every other method, such as PUT or
        // DELETE, are built without a body.
        switch (method) {
            case POST:
                request = new NetworkRequest2(method, originalUrlPath, headers, preservedContent);
                break;
            case GET:
            default:
                request = new NetworkRequest2(method, originalUrlPath, headers);
        }
        return request;
    }

    @NonNull
    public NetworkRequest2 makeContentDocumentIdRequest(@NonNull String contentDocumentId) {
        // The id is appended as an already-encoded segment, so it is not escaped; for the id abc
        // the path is services/data/v64.0/wave/dashboards/image/abc.
        String path = new Uri.Builder()
                .appendEncodedPath(SERVICES_DATA + "/" + getApiVersion() + "/wave/" + DASHBOARDS + "/" + IMAGE + "/" + contentDocumentId)
                .toString();
        return new NetworkRequest2(HttpMethod.GET, path, CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeDatasetRequest(@Nullable String id, boolean cacheBust) {
        // A null id becomes an empty string, so the path ends at
        // services/data/v64.0/wave/datasets/.
        String datasetId = id == null ? "" : id;
        String url = StringUtils.concat(SERVICES_DATA + "/", getApiVersion(), "/wave/" + DATASETS + "/", datasetId);

        //Call add custom header util method which can cache bust and enableLtRedirect
        Map<String, String> headers = addCustomHeader(cacheBust, false);

        return new NetworkRequest2(HttpMethod.GET, url, headers);
    }

    @NonNull
    public NetworkRequest2 makeDescribeSObjectRequest(@NonNull String objectName) {
        // objectName is concatenated without escaping, e.g. Account gives
        // services/data/v64.0/sobjects/Account/describe.
        return new NetworkRequest2(HttpMethod.GET, StringUtils.concat(SERVICES_DATA + "/" + API_VERSION + "/sobjects/", objectName, "/describe"), CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeEclairNGMapsRequest() {

        return new NetworkRequest2(HttpMethod.GET, ECLAIRNG_MAPS_PATH, CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeFeatureFlagRequest() {
        return new NetworkRequest2(HttpMethod.GET, SERVICES_DATA + "/" + API_VERSION + "/connect/gates", CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeFolderQueryRequest(String query) {
        Uri.Builder builder = new Uri.Builder();
        // appendEncodedPath keeps the base path as written while appendQueryParameter
        // percent-encodes values, so the query My Folder becomes
        // wave/folders?q=My%20Folder&pageSize=40.
        builder.appendEncodedPath(SERVICES_DATA + "/" + getApiVersion() + "/wave/" + FOLDERS)
                .appendQueryParameter("q", query)
                .appendQueryParameter(PAGE_SIZE_PARAMETER, PAGE_SIZE);

       return new NetworkRequest2(HttpMethod.GET, builder.toString(), CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeFoldersListRequest(@Nullable String page) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendEncodedPath(SERVICES_DATA + "/" + getApiVersion() + "/wave/" + FOLDERS)
                .appendQueryParameter(PAGE_SIZE_PARAMETER, PAGE_SIZE);
        // Without a page, the query carries only pageSize. When a page is given, it follows
        // pageSize, e.g. ?pageSize=40&page=2.
        if (page != null) {
            builder.appendQueryParameter((PAGE_PARAMETER), page);
        }

        return new NetworkRequest2(HttpMethod.GET, builder.toString(), CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeIdentityServiceIdRequest(@NonNull String identityEndPoint, @NonNull String accessToken) {
        // This request is always cache-busted and uses a path rooted at id/ rather than
        // services/data; endpoint X and token T give id/X/T.
        Map<String, String> headers = addCustomHeader(true, false);
        String relativePath = StringUtils.concat("id/", identityEndPoint, "/", accessToken);

        return new NetworkRequest2(HttpMethod.GET, relativePath, headers);
    }

    @NonNull
    public NetworkRequest2 makeImageRequest(@NonNull String fileId) {

        // fileId is appended unescaped, and the concat result is turned into a string before
        // Uri.Builder takes it as an encoded path.
        String path = new Uri.Builder().appendEncodedPath(StringUtils.concat(SERVICES_DATA + "/", getApiVersion(), "/connect/files/", fileId, "/content").toString()).toString();

        return new NetworkRequest2(HttpMethod.GET, path, CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeImageRequestByEntityId(@NonNull String entityId) {
        // Built by plain concatenation without Uri.Builder; entity E gives
        // services/data/v64.0/sobjects/ContentVersion/E/VersionData.
        String path = StringUtils.concat(SERVICES_DATA + "/",getApiVersion(), "/sobjects/ContentVersion/", entityId, "/VersionData").toString();

        return new NetworkRequest2(HttpMethod.GET, path, CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeLensBundleRequest(@NonNull String lensID, boolean cacheBust) {
        String url = StringUtils.concat(SERVICES_DATA + "/", getApiVersion(), "/wave/lenses/", lensID, "/bundle").toString();

        // cacheBust is passed through, while enableLtRedirect is always false here, as it is in
        // makeDatasetRequest.
        Map<String, String> headers = addCustomHeader(cacheBust, false);

        return new NetworkRequest2(HttpMethod.GET, url, headers);
    }

    @NonNull
    public NetworkRequest2 makeRuntimeLogRequest(@NonNull JSONObject runtimeLog) {

        // JSONObject.toString serializes the log object as compact JSON, which is sent as the POST
        // body to the analytics/loglines path.
        return new NetworkRequest2(HttpMethod.POST, StringUtils.concat(SERVICES_DATA + "/", getApiVersion(), "/analytics/loglines"), CHATTER_ENCODING_HEADER_MAP, runtimeLog.toString());
    }

    @NonNull
    public NetworkRequest2 makeSaqlQueryRequest(@NonNull String saql) throws JsonProcessingException {
        // The body takes the shape {"query": saql, "metadata": {"queryId": 0, "querySequenceId":
        // 0}}. Jackson escapes quotes inside saql, and any JsonProcessingException from
        // writeValueAsString passes to the caller.
        ObjectMapper mapper = JsonMapper.instance;
        ObjectNode jsonBody = mapper.createObjectNode();
        jsonBody.put(QUERY, saql);

        ObjectNode queryIdParam = mapper.createObjectNode();
        queryIdParam.put(QUERY_ID, 0);
        queryIdParam.put("querySequenceId", 0);
        jsonBody.set("metadata", queryIdParam);
        String jsonReq = mapper.writeValueAsString(jsonBody);
        Map<String, String> headers = new HashMap<>(CHATTER_ENCODING_HEADER_MAP);
        // The queryId header carries the perf id, while the body's metadata queryId stays 0.
        headers.put(QUERY_ID, AjaxPerfHelper.getQueryIdForPerf());

        return new NetworkRequest2(HttpMethod.POST, StringUtils.concat(SERVICES_DATA + "/", getApiVersion(), "/wave/" + QUERY), headers, jsonReq);
    }

    @NonNull
    public NetworkRequest2 makeSoqlQueryRequest(@NonNull String soql) {
        Uri.Builder builder = new Uri.Builder();
        // The SOQL text is percent-encoded as the q value, e.g. SELECT Id FROM User gives
        // services/data/v64.0/query?q=SELECT%20Id%20FROM%20User.
        builder.appendEncodedPath(SOQL_QUERY_PATH)
                .appendQueryParameter("q", soql)
                .build();
        Map<String, String> headers = new HashMap<>(CHATTER_ENCODING_HEADER_MAP);
        return new NetworkRequest2(HttpMethod.GET, builder.toString(), headers);
    }

    @NonNull
    public NetworkRequest2 makeUriRequest(Uri uri) {
        // uri must not be null because toString is called on it, and its string form is used
        // unchanged as the path.
        return new NetworkRequest2(HttpMethod.GET, uri.toString(), CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeUrlRequest(@NonNull String path) {
        return new NetworkRequest2(HttpMethod.GET, path, CHATTER_ENCODING_HEADER_MAP);
    }

    @NonNull
    public NetworkRequest2 makeXmdMainRequest(@Nullable String datasetId, @Nullable String datasetVersionId) {
        // Null ids are rejected before any path is built; empty strings are not checked and pass
        // through.
        if (datasetId == null) {
            throw new IllegalArgumentException("datasetId was null");
        }
        if (datasetVersionId == null) {
            throw new IllegalArgumentException("versionId was null");
        }

        // Dataset ds1 with version v2 gives
        // services/data/v64.0/wave/datasets/ds1/versions/v2/xmds/main.
        final String url = StringUtils.concatToBuilder(SERVICES_DATA + "/", getApiVersion(), "/wave/" + DATASETS + "/", datasetId, "/" + VERSIONS + "/")+datasetVersionId+"/xmds/main";
        return new NetworkRequest2(HttpMethod.GET, url, CHATTER_ENCODING_HEADER_MAP);
    }
    // CHECKSTYLE:ON
}
