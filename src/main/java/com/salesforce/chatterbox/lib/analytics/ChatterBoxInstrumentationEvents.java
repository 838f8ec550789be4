/*
 * Turns file-related event names into analytics JSON. A caller passes one of the public File*
 * names to log, which looks it up in a static map built once at class load. Each map entry is a
 * LogExecutor that calls SalesforceEvent.log with an outgoing event name, a payload built by
 * files(), the lowercased type and a recordId key-value. Names with no entry only produce a debug
 * log line and a null result.
 */
package com.salesforce.chatterbox.lib.analytics;

import android.util.Log;

import com.salesforce.mobile.analytics.InstrumentationInterface;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.LogExecutor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatterBoxInstrumentationEvents implements InstrumentationInterface {

    private static final String TAG = ChatterBoxInstrumentationEvents.class.getSimpleName();

    /**
     * ONEFILES becomes the componentDef of every payload built by files(); the public File*
     * constants are the keys callers pass to log, and they differ from the private names actually
     * sent.
     */
    public static final String ONEFILES = "contentVersion";
    public static final String RECORDID = "recordId";
    public static final String SCOPE = "scope";
    public static final String FILEEMAIL = "FileEmail";
    public static final String FILECOPYTOCLIPBOARD = "FileCopyToClipboard";
    public static final String FILESHAREWITHUSERORGROUP = "FileShareWithUserOrGroup";
    public static final String FILEOPENINEXTERNAL = "FileOpenInExternal";
    public static final String FILESELECTED = "FileSelected";
    public static final String FILEDOWNLOADFOROFFLINE = "FileDownloadForOffline";
    public static final String FILEDETAIL = "FileDetail";
    public static final String FILEADDED = "FileAdded";

    /**
     * Outgoing event names handed to SalesforceEvent.log. Each map entry translates its public key
     * into one of these, e.g. FILEEMAIL is sent as "email"; FILEADDED is the exception and is sent
     * under its own name.
     */
    private static final String EMAIL = "email";
    private static final String COPYLINKTOCLIPBOARD = "copyLinkToClipboard";
    public static final String S1NAVIGATETOFILEPREVIEW = "filePreview";
    private static final String SHAREWITHUSERORGROUP = "shareWithUserOrGroup";
    private static final String OPENINEXTERNAL = "openInExternal";
    private static final String FILEDOWNLOADEDFOROFFLINE = "downloadForOffline";
    private static final String NAVIGATETOFILEDETAIL = "fileDetail";

    private static final String EMPTYSTRING = "";
    /**
     * A single shared instance is inserted into every payload whose data is null, so callers must
     * not modify that nested object in a returned payload.
     */
    private static final JSONObject EMPTYMAP = new JSONObject();

    /**
     * Filled once during class initialization; log only reads it.
     */
    private static Map<String, LogExecutor> eventMapper = generateChatterBoxEventToLogMapping();

    /**
     * files(x) yields {"componentDef":"contentVersion","componentAttributes":{"scope":x}}, with x
     * replaced by an empty object when null.
     */
    private static JSONObject files(Object data) { return mapWithValueAndKeyValue(ONEFILES, SCOPE, data); }

    /**
     * Helper method that creates the JSONObject below using the value, key and data parameters
     *
     {
         "componentDef": "value",
         "componentAttributes": {
             "key": data
         }
     }
     *
     * @param value component definition, empty when null
     * @param key attribute name
     * @param data attribute value, an empty object when null
     * @return the created JSONObject
     */
    public static JSONObject mapWithValueAndKeyValue(@Nullable String value, @Nonnull String key, @Nullable Object data) {
        JSONObject map = new JSONObject();
        try {
            // A null value is stored as an empty string, so componentDef is always present.
            map.put("componentDef", (value == null ? EMPTYSTRING : value));

            JSONObject componentAttributes = new JSONObject();
            // Substituting the empty object keeps the key present, because JSONObject.put with a
            // null value would remove the key instead.
            componentAttributes.put(key, data == null ? EMPTYMAP : data);

            map.put("componentAttributes",componentAttributes);
        } catch (JSONException e) {
            // On failure the partly filled map is still returned, so the result is never null.
            Log.w(TAG, "unable to create mapWithValueAndKeyValue: " + e.getMessage());
        }

        return map;
    }


    /**
     *
     * @param event - name of event being logged,
     * @param object - name of source event i.e. where the event was originated
     * @param subject - identity of object which the event is acting upon
     * @param type - type of object of which the event is acting upon
     * @return JSONObject of the event, or null if no logger is known for it
     */
    @Override
    public JSONObject log(@Nonnull String event, String object, String subject, String type) {
        JSONObject logEvent = null;
        // A null event also yields null, despite the @Nonnull annotation.
        if (event != null) {
            LogExecutor logger = eventMapper.get(event);
            if (logger != null) {
                logEvent = logger.log(object, subject, type);
            } else {
                // Unknown names are not errors; the caller simply gets null back.
                Log.d(TAG, "no logger found for event '" + event + "'");
            }
        }
        return logEvent;
    }

    /**
     * Create mapping of known events to their corresponding log generating callbacks
     * @return Hash map with keys of ChatterBox events and their log generating callbacks
     */
    private static Map<String, LogExecutor> generateChatterBoxEventToLogMapping() {
        // An anonymous HashMap subclass whose instance initializer runs every put at construction;
        // each key is distinct, so no entry overwrites another.
        return new HashMap<String, LogExecutor>() {{
            put(FILEADDED,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            // The same mapping is shared by most entries: object becomes the
                            // scope, subject the recordId and type is lowercased with the US
                            // locale. For example, log("FileAdded", "feed", "069x", "FILE") sends
                            // "FileAdded" with scope "feed", recordId "069x" and type "file". A
                            // null type throws NullPointerException here.
                            return SalesforceEvent.log(
                                    FILEADDED,
                                    files(object),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
            put(FILECOPYTOCLIPBOARD,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            // The public name FILECOPYTOCLIPBOARD is reported as
                            // "copyLinkToClipboard".
                            return SalesforceEvent.log(
                                    COPYLINKTOCLIPBOARD,
                                    files(object),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
            put(FILEDETAIL,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            // Unlike the other entries, the object argument is ignored and the
                            // scope is always the literal "preview".
                            return SalesforceEvent.log(
                                    NAVIGATETOFILEDETAIL,
                                    files("preview"),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
            put(FILEDOWNLOADFOROFFLINE,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            // Reported under "downloadForOffline", not the public key
                            // "FileDownloadForOffline".
                            return SalesforceEvent.log(
                                    FILEDOWNLOADEDFOROFFLINE,
                                    files(object),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
            put(FILEEMAIL,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            return SalesforceEvent.log(
                                    EMAIL,
                                    files(object),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
            put(FILEOPENINEXTERNAL,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            // The public name FILEOPENINEXTERNAL is reported as "openInExternal".
                            return SalesforceEvent.log(
                                    OPENINEXTERNAL,
                                    files(object),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
            put(FILESHAREWITHUSERORGROUP,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            // The public name FILESHAREWITHUSERORGROUP is reported as
                            // "shareWithUserOrGroup".
                            return SalesforceEvent.log(
                                    SHAREWITHUSERORGROUP,
                                    files(object),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
            put(FILESELECTED,
                    new LogExecutor() {
                        @Override
                        public JSONObject log(String object, String subject, String type) {
                            // Selecting a file is reported as "filePreview", the public
                            // S1NAVIGATETOFILEPREVIEW name, so the selection and a preview share
                            // one outgoing event name.
                            return SalesforceEvent.log(
                                    S1NAVIGATETOFILEPREVIEW,
                                    files(object),
                                    type.toLowerCase(Locale.US),
                                    SalesforceEvent.keyValue("recordId", subject)
                            );
                        }
                    }
            );
        }};
    }
}
