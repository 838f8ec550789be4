/*
 * Base REST client that logs each outgoing request with user IDs masked and then routes it:
 * requests naming a stored file are read from FileStorage and passed to the subclass's
 * uploadFileAsync, and all others go to makeAsyncCall. Every outcome, including local failures,
 * reaches the caller's ResponseHandler through a FeedRestClientCallbacks built from that handler
 * and the masked URL. File storage and the offline queue provider are plain fields filled by
 * setters, so uploads need setFileStorage to have run first. feedSDKBodyToRequestBody separately
 * turns a JSON string body into a form-encoded or JSON OkHttp body.
 */
package com.salesforce.feedsdk.network;

import data.BaseDbHelper;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.OfflineAction;
import com.salesforce.feedsdk.OfflineActionStatus;
import com.salesforce.feedsdk.OfflineQueue;
import com.salesforce.feedsdk.Request;
import com.salesforce.feedsdk.RequestMethod;
import com.salesforce.feedsdk.ResponseHandler;
import com.salesforce.feedsdk.RestClient;
import com.salesforce.feedsdk.storage.FileStorage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FeedRestClient extends RestClient {

    public static final String TAG = "FeedRestClient";
    public static final String SERVICES_DATA_PREFIX = "/services/data";

    @SuppressLint("SalesforceStrings")
    public static final Map<String, String> HEADERS_FOR_ASTRO_AVATARS =
        BaseDbHelper.mapOf("X-Chatter-Entity-Encoding", "false", "X-Connect-Theme", "Salesforce1");

    /**
     * Null input yields an empty string; otherwise each match of MASK_USER_ID_PATTERN is replaced
     * by its last five characters in brackets, so "id=005ab0cdefGHIJK" becomes "id=[GHIJK]".
     */
    public static String maskUserIDInLog(CharSequence str) {
        if (str == null) {
            return "";
        }

        Pattern pattern = MASK_USER_ID_PATTERN;
        Matcher matcher = pattern.matcher(str);
        // appendReplacement and appendTail copy the text around each match into this buffer; the
        // replacement holds only brackets and alphanumerics, so no $ or backslash is interpreted.
        StringBuffer stringBuffer = new StringBuffer();

        while(matcher.find()){
            matcher.appendReplacement(stringBuffer, "[" + matcher.group(2) + "]");
        }
        matcher.appendTail(stringBuffer);

        return stringBuffer.toString();
    }

    /**
     * Group 1 is the ten-character prefix that is dropped ("005", two alphanumerics, "0", four
     * alphanumerics); group 2 is the five characters kept.
     */
    public static final Pattern MASK_USER_ID_PATTERN =
            Pattern.compile("(005[a-zA-Z0-9]{2}0[a-zA-Z0-9]{4})([a-zA-Z0-9]{5})");

    private FileStorage fileStorage;

    /**
     * Asked for the queue only when a stored file turns out to be missing; stays null unless
     * setOfflineQueueProvider is called.
     */
    private OfflineQueueProvider offlineQueueProvider;

    public interface OfflineQueueProvider {
        OfflineQueue provideOfflineQueue();
    }

    public interface BodyStreamProvider {
        InputStream getBodyStream();
    }

    public abstract String getInstanceUrl();
    public abstract OkHttpClient getOkHttpClient();
    public abstract void makeAsyncCall(@NonNull Request req,
                                       @NonNull FeedRestClientCallbacks callback);
    public abstract void uploadFileAsync(@NonNull String endpoint,
                                         @NonNull BodyStreamProvider bodyStreamProvider,
                                         @NonNull String fileKey,
                                         @NonNull String fileName,
                                         @Nullable String afterUploadRedirect,
                                         @Nullable String mimeType,
                                         @NonNull FeedRestClientCallbacks callback)
            throws IOException;

    /**
     * The URL is masked once and reused for the log line and every callback, so the callbacks log
     * only the masked form.
     */
    @Override
    public void sendRequest(Request req, final ResponseHandler handler) {
        String maskedUrl = maskUserIDInLog(req.getUrl());
        FeedPlatform.LOGGER.log(TAG, (short) 2, "Making network call to " + maskedUrl);
        // The upload path is taken only when the request has a file with a non-empty store id;
        // everything else, including a file with an empty id, goes through makeAsyncCall.
        if (req.getFile() != null && !req.getFile().getFileStoreId().isEmpty()) {
            if (getFileStorage() != null) {
                try {
                    InputStream fileStream = getFileStorage().get(req.getFile().getFileStoreId());
                    if (fileStream != null) {
                        // The file name serves as both file key and file name, with no redirect;
                        // the provider hands back the one stream already opened from storage.
                        uploadFileAsync(
                                req.getIdentifier(),
                                new BodyStreamProvider() {
                                    @Override
                                    public InputStream getBodyStream() {
                                        return fileStream;
                                    }
                                },
                                req.getFile().getFileName(),
                                req.getFile().getFileName(),
                                null,
                                req.getFile().getMimeType(),
                                new FeedRestClientCallbacks(handler, maskedUrl));
                    } else {
                        // Storage returned nothing for this id: the caller always gets a
                        // FileNotFoundException, and when a queue is available its first running
                        // action is also dropped.
                        if (offlineQueueProvider != null) {
                            OfflineQueue queue = offlineQueueProvider.provideOfflineQueue();
                            if (queue != null) {
                                OfflineAction offlineAction = null;
                                // The null check keeps the first RUNNING action, although the loop
                                // still walks the whole list.
                                for(OfflineAction action: queue.actions()){
                                    if(action.getStatus() ==  OfflineActionStatus.RUNNING && offlineAction == null) {
                                        offlineAction = action;
                                    }
                                }

                                // The handler hears of the failure before the action is removed
                                // from the queue.
                                new FeedRestClientCallbacks(handler, maskedUrl).onError(new FileNotFoundException());

                                if(offlineAction != null) {
                                    queue.removeAction(offlineAction);
                                }
                            } else {
                                new FeedRestClientCallbacks(handler, maskedUrl).onError(new FileNotFoundException());
                            }
                        } else {
                            new FeedRestClientCallbacks(handler, maskedUrl).onError(new FileNotFoundException());
                        }
                    }
                } catch (Exception e) {
                    // Any exception from reading storage, from uploadFileAsync or from the queue
                    // lookup is reported as the error.
                    new FeedRestClientCallbacks(handler, maskedUrl).onError(e);
                }
            } else {
                // Without storage the file cannot be read, so the request fails at once.
                new FeedRestClientCallbacks(handler, maskedUrl).onError(new IllegalStateException("File storage is null. Unable to upload file"));
            }
        } else {
            makeAsyncCall(req, new FeedRestClientCallbacks(handler, maskedUrl));
        }
    }

    public FileStorage getFileStorage() {
        return fileStorage;
    }

    public void setFileStorage(FileStorage fileStorage) {
        this.fileStorage = fileStorage;
    }

    public void setOfflineQueueProvider(OfflineQueueProvider offlineQueueProvider) {
        this.offlineQueueProvider = offlineQueueProvider;
    }

    /**
     * Returns null for a null or empty body, and a body that is not a JSON object throws
     * JSONException. Example: {"fields":{"a":1}} is sent as JSON {"a":1}, {"ids":[1,2]} is sent
     * whole as JSON, and a flat {"a":"b c","n":1} becomes form text a=b%20c&n=1 unless the method
     * is PATCH.
     */
    public RequestBody feedSDKBodyToRequestBody(String body, RequestMethod method) throws JSONException {
        if (!TextUtils.isEmpty(body)) {
            // If any value is an object or an array, the body is sent as JSON;
            // a lone nested object becomes the payload itself.
            JSONObject jsonObject = new JSONObject(body);
            Iterator<String> keys = jsonObject.keys();

            boolean found = false;
            JSONObject payload = null;

            // Stops at the first key whose value is an array or an object; later keys are not
            // examined.
            while (keys.hasNext() && !found) {
                String currentKey = keys.next();

                JSONArray jsonArray = jsonObject.optJSONArray(currentKey);
                JSONObject json = jsonObject.optJSONObject(currentKey);
                if (jsonArray != null || json != null) {
                    found = true;
                    // Unwrapping needs both a nested object and a body of exactly one key, so
                    // {"f":{"a":1},"x":2} is sent whole.
                    if (json != null && jsonObject.length() == 1) {
                        payload = json;
                    }
                }
            }

            if (payload == null) {
                payload = jsonObject;
            }

            // PATCH bodies are always sent as JSON, even when they are flat.
            if (!found && !method.equals(RequestMethod.PATCH)) {

                Iterator<String> jsonKeys = jsonObject.keys();
                String value = "";

                // Encode the flat json body as form parameters
                while (jsonKeys.hasNext()) {
                    String key = jsonKeys.next();
                    // optString renders numbers and booleans as text; keys are written unencoded,
                    // and only values pass through Uri.encode.
                    String innerVal = jsonObject.optString(key);
                    value = value.concat(key).concat("=").concat(Uri.encode(innerVal));

                    // An ampersand goes only between pairs, so there is no trailing separator.
                    if (jsonKeys.hasNext()) {
                        value = value.concat("&");
                    }
                }

                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

                return RequestBody.create(mediaType, value);
            } else {
                MediaType mediaType = MediaType.parse("application/json");
                return RequestBody.create(mediaType, payload.toString());
            }
        }

        return null;
    }
}
