/*
 * Holds the Aura component and event names, bridge message keys, and javascript: URL templates the
 * app uses to drive the Aura web bridge, plus static helpers that work on URLs and stored
 * settings. Most templates are format strings: the caller fills the %s or %d slots with
 * String.format and loads the result into the web view. The helpers each stand alone: one reads a
 * completion flag from the local SelbeDex store, one reads the stored Aura mode preference, and
 * others sort URLs into special links, login redirects, the bridge page or Apex pages, or
 * broadcast that the bridge has loaded. The only shared state is the static logger and the
 * immutable constants; checkAndReportLoginRedirect reuses isLoginRedirectUrl, and
 * handleSpecialLinkUrl uses isPackageInstalled to pick between the target app and the store page.
 */
package com.salesforce.aura;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.smartstore.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.androidsdk.smartstore.phonegap.StoreCursor;
import com.salesforce.androidsdk.smartstore.store.QuerySpec;
import com.salesforce.androidsdk.smartstore.store.SelbeDex;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.util.ActivityHelpers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import net.sqlcipher.database.SQLiteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the class is used without an instance and keeps no per-call state.
 */
public class AuraHelper {
    /**
     * Component descriptors in namespace:name form, as named in bridge messages.
     */
    public static final String APEXPAGE_COMPONENT = "one:alohaPage";

    public static final String FLEXIPAGE_COMPONENT = "one:flexipage";

    public static final String LIGHTNING_COMPONENT = "one:auraContainer";

    public static final String EVENTS_COMPONENT = "sfa:sfdcEventList";

    public static final String TASKS_COMPONENT = "sfa:taskList";

    public static final String NAVIGATE_URL_COMPONENT = "force:navigateToURL";

    public static final String POLLPOST_COMPONENT = "forceChatter:pollPost";

    public static final String FEEDDETAIL_COMPONENT = "forceChatter:feedElementFullView";

    public static final String RELATED_COMPONENT = "force:relatedList";

    public static final String RECORD_EDIT_COMPONENT = "mobile:createEdit";

    public static final String REFRESH_COMPONENT = "force:afterRecordSave";

    public static final String CUSTOM_LIST_COMPONENT = "force:filterList";

    public static final String MYDAY_COMPONENT = "myday:myDay";

    public static final String MYDAY_LANDING_COMPONENT = "myday:landing";

    public static final String NEWS_COMPONENT = "cooper:newsApp";

    public static final String RECORD_HOME_COMPONENT = "force:navigateToSObject";

    public static final String OBJECT_HOME_COMPONENT = "force:navigateToObjectHome";

    public static final String CANVAS_COMPONENT = "force:canvasApp";

    public static final String AURA_FEED_DETAIL = "force:navigateToFeedItemDetail";

    public static final String SHOW_QUICK_ACTION = "force:externalShowQuickAction";

    public static final String EDIT_NOTE = "notes:editNote";

    /**
     * Event names that reach native code from the page or are sent back to it.
     */
    public static final String AFTER_RENDER_EVENT = "afterRender";

    public static final String APP_LOADED_EVENT = "appLoaded";

    public static final String COMPONENT_EVENT = "componentEventFired";

    public static final String OFFLINE_EVENT = "aura:connectionLost";

    public static final String ONLINE_EVENT = "aura:connectionResumed";

    public static final String OFFLINE_DRAFTS_COMPONENT = "offline:offlineDrafts";
    public static final String OFFLINE_DRAFT_RUNNABLE = "offline:draftRunnable";

    /**
     * Keys read from or written into the JSON payloads exchanged with the bridge.
     */
    public static final String URL = "url";
    public static final String ENTITY_NAME = "entityName";
    public static final String ENTITY_ID = "entityId";
    public static final String HISTORY_SIZE = "historySize";

    public static final String COMPONENT_NAME = "componentName";

    public static final String EVENT_NAME = "eventName";

    public static final String EVENT_PARAMS = "eventParams";

    public static final String RECORD_ID = "recordId";

    public static final String VALUE = "value";

    public static final String ACTION_NAME = "quickActionName";

    public static final String CONTEXT_ID = "contextId";

    public static final String PARENT_ID = "parentId";

    public static final String LABEL = "label";

    public static final String HOST_COMPONENT = "native:hostComponent";

    public static final String HOST_RESPONSE = "hostComponentResponse";

    public static final String HANDLE_EVENT = "native:handleEvent";

    public static final String HANDLE_EVENT_RESPONSE = "handleEventResponse";

    /**
     * Formatted with an int; for example, String.format(GO_BACK_JS, -2) gives
     * javascript:window.history.go(-2).
     */
    public static final String GO_BACK_JS = "javascript:window.history.go(%d)";

    public static final String ONE_BACK = "javascript:window.native.fireEvent(\"one:back\");";

    public static final String ONE_BACK_WITH_REFRESH = "javascript:window.native.fireEvent(\"one:back\", {\"refresh\": true});";

    public static final String ONE_REFRESH = "javascript:window.native.fireEvent(\"force:refreshView\");";

    public static final String STRINGIFY_PARAM = "JSON.stringify(%s)";

    /**
     * Uses positional slots: the first argument fills contextId and the second fills feedItemId,
     * whatever order they take in the template.
     */
    public static final String POST_CREATED = "javascript:window.native.fireEvent(\"forceChatter:postCreated\", {\"contextId\":\"%1$s\",\"feedItemId\":\"%2$s\"});";

    /**
     * Built once when the class loads, giving the same fireEvent call that opens
     * RESET_BRIDGE_HISTORY, which adds only the history reset.
     */
    public static final String EMPTY_COMPONENT = String.format("javascript:window.native.fireEvent(\"%s\", %s);", HOST_COMPONENT, "{\"componentName\":\"\"}");
    public static final String RESET_BRIDGE_HISTORY = "javascript:window.native.fireEvent(\"native:hostComponent\", {\"componentName\":\"\"});window.history.replaceState(null, null,'#');";

    /**
     * The three slots take the event name, the component name and the component params, in that
     * order. The params go inside double quotes, so they must already be a string without
     * unescaped double quotes.
     */
    public static final String LOAD_BRIDGE_COMPONENT = "javascript:window.native.fireEvent(\"%s\", {\"componentName\":\"%s\", \"componentParams\":\"%s\" });";

    /**
     * The second slot takes a raw JavaScript object literal, so it must be valid JSON and not a
     * quoted string.
     */
    public static final String LOAD_CUSTOM_COMPONENT = "javascript:window.native.fireEvent(\"%s\", %s);";

    /**
     * Fires two events in order: it hides the panel, then switches off the global modal indicator.
     */
    public static final String HIDE_PANEL = "javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});"
            + "window.native.fireEvent(\"force:toggleGlobalModalIndicator\", {\"isVisible\":false});";

    public static final String ON_SAVE_EDIT_JS = "javascript:window.native.fireEvent(\"force:save\", {\"recordId\":\"%s\"});";

    public static final String ON_CANCEL_EDIT_JS = "javascript:window.native.fireEvent(\"force:cancelEdit\", {\"recordId\":\"%s\"});";

    /**
     * The params slot takes a raw expression that the page stringifies and then URI-encodes, so
     * the handler receives an encoded string and not an object.
     */
    public static final String UNKNOWN_EVENT_PASSBACK = "javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});";

    public static final String LOW_MEMORY_EVENT = "javascript:window.native.fireEvent(\"native:lowMemory\");";

    /**
     * Creates window.native.android.subscribers only where it is missing. The AURA_LOGGING_ENABLE
     * scripts refer to these functions, so this script must run first. Each subscriber joins
     * message and error with '|' before writing it to the console.
     */
    public static final String AURA_LOGGING_SETUP = "javascript:window.native=window.native||{}; "
            + "window.native.android=window.native.android||{}; "
            + "window.native.android.subscribers={log:function(level, message, error){console.log([message, error].join('|'));}, "
            + "warn:function(level, message, error){console.warn([message, error].join('|'));}, "
            + "error:function(level, message, error){console.error([message, error].join('|'));}}";

    /**
     * Subscribes only the INFO level; AURA_LOGGING_DISABLE removes just that subscription and
     * leaves the default WARNING and ERROR subscribers in place.
     */
    public static final String AURA_LOGGING_ENABLE = "javascript:$A.logger.subscribe('INFO',native.android.subscribers.log);";

    public static final String AURA_LOGGING_ENABLE_DEFAULT = "javascript:$A.logger.subscribe('WARNING',native.android.subscribers.warn); "
            + "$A.logger.subscribe('ERROR',native.android.subscribers.error);";

    public static final String AURA_LOGGING_DISABLE = "javascript:$A.logger.unsubscribe('INFO',native.android.subscribers.log);";

    /**
     * The session id goes inside quotes, while AURA_DEVICE_ATTRIBUTES below inserts its argument
     * as a raw JavaScript value, so that argument must be a JSON literal.
     */
    public static final String AURA_SESSION_ID = "javascript:window.Aura || (window.Aura = {}); "
            + "window.Aura.nativeLogging = window.Aura.nativeLogging || {}; "
            + "window.Aura.nativeLogging.deviceSessionId = \"%s\";";

    public static final String AURA_DEVICE_ATTRIBUTES = "javascript:window.Aura || (window.Aura = {}); "
            + "window.Aura.nativeLogging = window.Aura.nativeLogging || {}; "
            + "window.Aura.nativeLogging.deviceAttributes = %s;";

    public static final String AURA_NATIVE_TRANSITION_TYPE_AURA_TO_NATIVE = "auraToNative";
    public static final String AURA_NATIVE_TRANSITION_TYPE_NATIVE_TO_AURA = "nativeToAura";
    public static final String AURA_NATIVE_TRANSITION_TYPE_BACK_NATIVE_TO_AURA = "backToAura";
    /**
     * The slot takes one of the three transition type constants above.
     */
    public static final String AURA_NATIVE_TRANSITION = "javascript:var evt = window.native.fireEvent(\"native:nativeTransition\", {\"type\":\"%s\"});";

    /**
     * The date and picklist scripts dispatch a bubbling, cancelable CustomEvent on document.body.
     * Submit events carry the element id and the chosen value; cancel events carry only the id.
     */
    public static final String ON_SUBMIT_DATEPICKER = "javascript:var evt = document.createEvent('CustomEvent'); "
            + "evt.initCustomEvent(\"AndroidDateInputValueChanged\", true, true, {\"selectedElementId\":\"%s\", \"value\":\"%s\"}); "
            + "document.body.dispatchEvent(evt);";
    public static final String CANCEL_SUBMIT_DATEPICKER = "javascript:var evt = document.createEvent('CustomEvent'); "
            + "evt.initCustomEvent(\"AndroidDateInputCanceled\", true, true, {\"selectedElementId\":\"%s\"}); "
            + "document.body.dispatchEvent(evt);";
    public static final String ON_SUBMIT_PICKLIST = "javascript:var evt = document.createEvent('CustomEvent'); "
            + "evt.initCustomEvent(\"AndroidSelectValueChanged\", true, true, {\"selectedElementId\":\"%s\", \"value\":\"%s\"}); "
            + "document.body.dispatchEvent(evt);";
    public static final String CANCEL_SUBMIT_PICKLIST = "javascript:var evt = document.createEvent('CustomEvent'); "
            + "evt.initCustomEvent(\"AndroidSelectCanceled\", true, true, {\"selectedElementId\":\"%s\"}); "
            + "document.body.dispatchEvent(evt);";

    public static final String RECEIVED_ERROR = "onReceivedError";

    public static final String CONSOLE_ERROR_MESSAGE_BROADCAST = "CONSOLE_ERROR_MESSAGE_BROADCAST";
    public static final String CONSOLE_ERROR_MESSAGE_PARAM = "message";

    public static final String JAVASCRIPT_INTERFACE = "sfdc1Android";

    /**
     * Evaluates to true while window.native is still undefined in the page.
     */
    public static final String BRIDGE_LOADING_PROGRESS_LOADED = "typeof window.native == \"undefined\"";

    public static final String AURA_SOUP = "aura_selbedex_adapter.actions";

    /**
     * Lower-case markers that isLoginRedirectUrl looks for anywhere in a lower-cased URL.
     */
    public static final String EC301 = "ec=301";
    public static final String EC302 = "ec=302";
    public static final String SECUR = "/secur/";
    public static final String SAML_REDIRECT = "/saml/authn-request.jsp";

    public static final String CLIENT_VALIDATOR = "/servlet/servlet.clienthashvalidator";

    /**
     * Store names that hasShownGettingStarted uses to query the completion flag.
     */
    private static final String TODAY_SOUP_NAME = "Today_GettingStarted";

    private static final String TODAY_CURRENT_PAGE_ENTRIES = "currentPageOrderedEntries";
    private static final String TODAY_GETTING_STARTED_COMPLETED_FLAG = "completed";

    private static final String TODAY_MATCH_KEY = "1";
    private static final int TODAY_PAGE_SIZE = 1;

    private static Logger logger = LogFactory.getLogger(AuraHelper.class);

    /**
     * Matches anywhere in the URL, ignoring case. The lookahead lets isdtp= match unless p1
     * follows, so "?isdtp=vw" matches and "?isdtp=p1" does not, unless another alternative
     * matches.
     */
    private static final Pattern APEX = Pattern.compile("(?i)(sfdcIFrameOrigin|/apex/|\\.apexp|isdtp=(?!p1))");

    /**
     * Returns true only when the soup exists, the exact query for completed = "1" returns an
     * entry, and that first entry's completed value is a non-zero int. A missing soup, no match,
     * or a SQLite or JSON error all give false, so the caller cannot tell failure from not yet
     * shown.
     */
    public static boolean hasShownGettingStarted() {
        try {
            SelbeDex selbeDex = SalesforceSDKManagerWithSelbeDex.getInstance().getSelbeDex();
            boolean soupExists = selbeDex.hasSoup(TODAY_SOUP_NAME);

            if (soupExists) {
                // A page size of one is enough, because only the first matching entry is examined.
                QuerySpec querySpec = QuerySpec.buildExactQuerySpec(TODAY_SOUP_NAME,
                        TODAY_GETTING_STARTED_COMPLETED_FLAG, TODAY_MATCH_KEY, TODAY_PAGE_SIZE);
                StoreCursor storeCursor = new StoreCursor(selbeDex, querySpec);
                JSONObject result = storeCursor.getData(selbeDex);
                JSONArray resultObjects = result.getJSONArray(TODAY_CURRENT_PAGE_ENTRIES);
                // JSONObject.getInt also throws JSONException when the field is missing or not
                // numeric, and that case is caught below as false.
                if (resultObjects.length() > 0 && resultObjects.getJSONObject(0).getInt(TODAY_GETTING_STARTED_COMPLETED_FLAG) != 0) {
                    return true;
                }
            }
        } catch (SQLiteException sqlEx) {
            logger.logp(Level.WARNING, "AuraHelper", "hasShownGettingStarted",
                    "SQLiteException while determining hasShownGettingStarted. Returning false.", sqlEx);
        } catch (JSONException ex) {
            logger.logp(Level.WARNING, "AuraHelper", "hasShownGettingStarted", ex.toString());
        }
        return false;
    }

    /**
     * Preference file and key read by getAuraModeParam.
     */
    public static final String AURA_PREFS = "aura_settings.xml";
    public static final String AURA_MODE_PREF = "aura_mode_pref";

    public static final String AURA_MODE_PARAM = "aura.mode";

    /**
     * Returns null when the context is null or the stored mode is empty or whitespace. Otherwise
     * it returns the pair ("aura.mode", stored value), so callers must check for null before
     * adding it as a parameter.
     */
    public static Pair<String,String> getAuraModeParam(Context context) {
        Pair<String,String> auraMode = null;

        if (context != null) {
            String storedAuraMode = context.getSharedPreferences(AURA_PREFS, Context.MODE_PRIVATE).getString(AURA_MODE_PREF, "");

            if (!TextUtil.isEmptyTrimmed(storedAuraMode)) {
                auraMode = new Pair<String,String>(AURA_MODE_PARAM, storedAuraMode);
            }
        }

        return auraMode;
    }

    /**
     * Passed by the web view setup in CordovaFragmentActivity to WebSettings.setAppCacheMaxSize.
     */
    public static final int MAX_CACHE_SIZE = (8388608);

    public static final String LIGHTNING = "lightning";
    public static final String ROOT = "root";
    public static final String USER_AGENT_FEATURE_TOUCH_CONTAINER = "SalesforceTouchContainer";
    public static final String USER_AGENT_FEATURE_TOUCH_CONTAINER_VERSION = "2.0";
    public static final String USER_AGENT_FEATURE_BRANDING = "XBranding";
    public static final String USER_AGENT_FEATURE_BRANDING_VERSION = "1.0";

    /**
     * The three %s slots take the SDK version, the Android release and the base user agent string,
     * in that order.
     */
    public static final String USER_AGENT = "SalesforceMobileSDK/%s android mobile/%s (sdk) " + USER_AGENT_FEATURE_TOUCH_CONTAINER + "/" + USER_AGENT_FEATURE_TOUCH_CONTAINER_VERSION + " %s";

    /**
     * Scheme prefixes that handleSpecialLinkUrl checks with startsWith.
     */
    public static final String ANDROID_APP_SCHEME = "android-app";
    public static final String INTENT_SCHEME = "intent";

    private static final String TAG = "AuraHelper";

    /**
     * Returns true when the URL was consumed: an activity was started, a dialer event was sent, a
     * toast was shown, or an android-app link or a link no app takes was dropped. Returns false for
     * a blank URL, a null controller or activity, or an unrecognised scheme.
     */
    @TargetApi(22)
    public static boolean handleSpecialLinkUrl(CordovaController aura, String url) {
        Intent specialIntent = null;

        // Checked before the activity is read, so a null controller never causes a dereference.
        if (TextUtil.isEmptyTrimmed(url) || aura == null) return false;

        Activity activity = aura.activity;
        if (activity == null) return false;

        // A tel: link does not start an intent. It becomes a bridge component event
        // [force:launchDialer, native/bridge.app, {"tel": number}], so "tel:5551234" sends
        // {"tel":"5551234"}. The replace call removes every "tel:" in the string, not only the
        // prefix. On JSONException specialIntent stays null and the method returns false.
        if (url.startsWith("tel:")) {
            try {
                JSONArray phoneComponent = new JSONArray();
                phoneComponent.put("force:launchDialer");
                phoneComponent.put("native/bridge.app");
                JSONObject phoneParams = new JSONObject().put("tel", url.replace("tel:", ""));
                phoneComponent.put(phoneParams);
                aura.onMessage(AuraHelper.COMPONENT_EVENT, new AuraResult(phoneComponent));
                return true;
            } catch (JSONException e) {
                logger.logp(Level.INFO, TAG, "handleSpecialLinkUrl", "Failed to handle tel: url");
            }
        } else if (url.startsWith("geo:0,0?q=")) {
            specialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (url.startsWith("mailto:")) {
            boolean orgHasPresetEmailClientSet = PresetEmailUtil.getInstance().orgHasPresetEmailClientSet(activity, SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager() );
            if (orgHasPresetEmailClientSet) {
                specialIntent = PresetEmailUtil.getInstance().getCustomEmailClient(activity, SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager(), url.substring(url.indexOf(':') + 1, url.length()));
                if (specialIntent == null) {
                    ActivityHelpers.showToast(activity, activity.getString(R.string.email_app_unavailable), Toast.LENGTH_LONG, false, true);
                    return true;
                }
            } else {
                specialIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            }
        } else {
            // The startsWith test matches any URL that begins with "intent", not only "intent:". A
            // parse failure leaves the intent null, and the method returns false.
            if (url.startsWith(INTENT_SCHEME)) {
                try {
                    specialIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    logger.logp(Level.INFO, TAG, "handleSpecialLinkUrl", "Failed to parse Intent url");
                }
            } else if (url.startsWith(ANDROID_APP_SCHEME)) {
                // URI_ANDROID_APP_SCHEME exists only from API 22, so on older devices these links
                // are consumed without any action.
                if (Build.VERSION.SDK_INT >= 22) {
                    try {
                        specialIntent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME);
                    } catch (URISyntaxException e) {
                        logger.logp(Level.INFO, TAG, "handleSpecialLinkUrl", "Failed to parse Intent url");
                    }
                }
                // android-app links count as handled even when they can't be parsed
                if (specialIntent == null) {
                    return true;
                }
            }

            if (specialIntent != null) {
                // Links from web content may only open browsable activities
                specialIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the explicit component and the selector makes the intent resolve only
                // by action, data and categories, so the BROWSABLE category added above really
                // limits which activities can receive it.
                specialIntent.setComponent(null);
                specialIntent.setSelector(null);

                // If we have a specific package to open and it isn't installed, send to appstore
                String specificPackage = specialIntent.getPackage();
                if (!TextUtil.isEmptyTrimmed(specificPackage) && !isPackageInstalled(activity.getPackageManager(),specificPackage)) {
                    specialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + specificPackage));
                }
            }
        }

        // geo and mailto intents arrive here without the browsable or package steps, which apply
        // only to intent and android-app links.
        if (specialIntent != null) {
            try {
                activity.startActivity(specialIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                // No app takes the link: it is dropped, as the callers would only start a VIEW
                // intent for the same url on false.
                logger.logp(Level.INFO, TAG, "handleSpecialLinkUrl", "No activity found to handle url");
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Looks the package up by its exact name in the package manager. It returns true when the
     * package is installed, whether or not it has a launcher activity.
     */
    protected static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        boolean packageInstalled = false;
        try {
            // Flag 0 asks for no extra details; only whether NameNotFoundException is thrown
            // matters.
            packageManager.getPackageInfo(packageName, 0);
            packageInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            packageInstalled = false;
        }
        return packageInstalled;
    }

    public static boolean isLoginRedirectUrl(@Nullable String url, String baseUrl) {
        final boolean isFinished;
        if (null == url) {
            isFinished = false; // Nothing here.
        } else {
            String urlIgnoreCase = url.toLowerCase(Locale.US);

            final boolean isLoginRedirect = baseUrl != null && (
                            urlIgnoreCase.contains(AuraHelper.SECUR)
                            || urlIgnoreCase.contains(AuraHelper.EC301)
                            || urlIgnoreCase.contains(AuraHelper.EC302)
                            || urlIgnoreCase.contains(AuraHelper.SAML_REDIRECT)
                            || urlIgnoreCase.contains(AuraHelper.CLIENT_VALIDATOR));
            isFinished = isLoginRedirect;
        }
        return isFinished;
    }

    /**
     * Calls handleLoginRedirect on the controller only when a redirect is found, and returns the
     * same flag so the caller can stop handling the URL.
     */
    public static boolean checkAndReportLoginRedirect(@NonNull CordovaController controller, String url) {
        final boolean shouldHandleLoginRedirect = isLoginRedirectUrl(url, controller.getBaseUrl());
        if (shouldHandleLoginRedirect) {
            controller.handleLoginRedirect();
        }
        return shouldHandleLoginRedirect;
    }

    /**
     * True only when the path ends with native/bridge.app and there is no query. With
     * allowingEmptyFragment set, "…/bridge.app#" is accepted, because java.net.URI gives "" for a
     * bare '#'. Without it, any fragment, even an empty one, is rejected. Null or unparseable URLs
     * give false.
     */
    public static boolean isBridgeUrl(String url, boolean allowingEmptyFragment) {
        try {
            if (url != null) {
                URI uri = new URI(url);
                String path = uri.getPath();

                if (path != null && path.endsWith(NATIVE_BRIDGE_APP)) {
                    String fragment = uri.getFragment();

                    if (allowingEmptyFragment) {
                        if (!TextUtils.isEmpty(fragment)) {
                            return false;
                        }
                    } else {
                        if (fragment != null) {
                            return false;
                        }
                    }

                    String query = uri.getQuery();
                    if (!TextUtils.isEmpty(query)) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch(URISyntaxException e) {
            logger.logp(Level.INFO, TAG, "isBridgeUrl", "Could not parse url to check if it is bridge.app");
            return false;
        }
    }

    /**
     * Notify interested parties that the Aura bridge.app is loaded.
     */
    public static void notifyBridgeLoad(Context context) {
        // Tell anyone who is interested that the bridge.app is loaded
        Intent bridgeLoaded = new Intent("com.salesforce.chatter.BRIDGE_LOADED");
        // LocalBroadcastManager delivers only inside this process, to receivers registered for
        // this exact action string.
        LocalBroadcastManager.getInstance(context).sendBroadcast(bridgeLoaded);
    }

    /**
     * url must be non-null, because Pattern.matcher throws NullPointerException on null.
     */
    public static boolean isApexUrl(String url) {
        return APEX.matcher(url).find();
    }

    /**
     * Paths relative to the app root; isBridgeUrl matches NATIVE_BRIDGE_APP as a path suffix.
     */
    public static final String NATIVE_ROOT_APP = "native/native.app";
    public static final String NATIVE_BRIDGE_APP = "native/bridge.app";
}
