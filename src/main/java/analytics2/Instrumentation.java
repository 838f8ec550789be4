/*
 * Buffers analytics events for the signed-in user in a per-account SelbeDex store and uploads them
 * later. logEvent hands events to a background executor, and separate helpers check event JSON and
 * enrich it with device, connection, carrier and session data. uploadAILTNEvents reads the stored
 * events back oldest first, in batches. It passes each batch to ContextInitializer.validateEvents
 * and deletes only the rows it sent. One instance from getInstance holds the session id, the
 * logging flag and a telephony listener whose last signal strength feeds the carrier fields.
 * Opening, caching and dropping a store handle all synchronize on the SelbeDexAbstractSDKManager
 * instance.
 */
package analytics2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDiskIOException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.adapter.IndexType;
import com.salesforce.mobile.analytics.dagger.AndroidAnalyticsComponent;
import di.ComponentProvider;
import app.logging.ErrorCodes;
import app.logging.LoggerFactory;
import app.scheduling.AppSchedulers;
import app.selbedex.StoreIndexSpec;
import analytics3.AnalyticsManagerFactory;
import analytics3.SdkAnalyticsManager;
import analytics.device.DeviceAppAttributes;
import analytics.device.SchemaType;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.SAppScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.androidsdk.selbedex.store.SmartSqlHelper;
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec;
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.dashboard.async.MultiTaskRunnable;
import prediction.PageViewEventLambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a process-wide singleton through getInstance. The static fields (cached account and
 * store map) are shared by all code that touches this class.
 */
public class Instrumentation
{
    public static final Logger logger = LoggerFactory.getLogger(Instrumentation.class);
    public static final String logTag = Instrumentation.class.getSimpleName();

    /**
     * Created lazily by getInstance; the constructor is private, so this field is the only way to
     * reach an instance.
     */
    public static Instrumentation instance;
    /**
     * Filled by the first getCachedUserAccount call that gets a non-null answer, then returned as
     * is; no method in this class sets it back to null.
     */
    public static UserAccount cachedUserAccount;
    /**
     * Raw map from UserAccount to its opened SalesforceSelbeDex, created on the first getSelbeDex
     * call. It is read or changed only inside blocks synchronized on the
     * SelbeDexAbstractSDKManager instance (getSelbeDex and clearStore).
     */
    public static HashMap smartStores;

    /**
     * Null until getSessionId generates one; end() sets it back to null so the next call starts a
     * new session id.
     */
    public String sessionId;
    /**
     * Copied into componentAttributes.scope by fillMissingComponentDef for edit and create
     * actions; no method in this class assigns it.
     */
    public String scope;
    /**
     * Starts true in the constructor and is replaced by updateSetting. It is atomic so that a
     * value written on one thread is seen by readers on other threads.
     */
    public final AtomicBoolean loggingEnabled;
    /**
     * Cached pool: it creates threads on demand and reuses idle ones, so logEvent never queues
     * behind a busy worker.
     */
    public final ExecutorService logExecutor;

    // Listen for telephony changes.
    public ChatSubmitState phoneStateListener;
    /**
     * Filled lazily by getScreenLockManager2 and kept afterwards.
     */
    public SAppScreenLockManager screenLockManager;

    /**
     * Constructor - private
     */
    @SuppressLint("SalesforceStrings")
    private Instrumentation()
    {
        // Cached thread pool for background logging work.
        ThreadFactoryBuilder threadFactoryBuilder =
                new ThreadFactoryBuilder()
                        .setNameFormat("SalesforceInstrumentation-logEvent-%d");
        // Worker threads are named from the format with a running counter, e.g.
        // SalesforceInstrumentation-logEvent-0, then -1, which makes them easy to spot in thread
        // dumps.
        logExecutor =
                Executors.newCachedThreadPool(
                        threadFactoryBuilder.build());

        SalesforceSDKManager sdkManager = SalesforceSDKManager.Companion.getInstance();

        // Setup instance variables and listeners.
        if (Looper.myLooper() != null) {
            // Reached only when the constructing thread has a Looper, because PhoneStateListener
            // delivers its callbacks through the looper of the thread that created it. Without
            // one, phoneStateListener stays null and every signalStrength field is skipped.
            phoneStateListener = new ChatSubmitState();
            phoneStateListener.context = sdkManager.getAppContext();
            try {
                // Any failure while getting the telephony service or registering the listener is
                // logged, and construction continues.
                final TelephonyManager tm = (TelephonyManager) phoneStateListener.context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // Subscribes to both signal strength and service state changes by OR-ing the two
                // flags into one mask.
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
            } catch (final Exception e) {
                logger.logp(Level.WARNING, logTag, "PhoneState",
                        "Error opening telephony listener", e);
            }
        }

        // Logging starts enabled until updateSetting receives a settings JSON.
        this.loggingEnabled = new AtomicBoolean(true);
    }

    /**
     * Retrieve String representation from JSONObject by path
     * e.g.: data.server.log.uploadTime
     *
     * @param root Root JSONObject
     * @param path path name
     */
    public static String getStringByPath(JSONObject root, String... path) {
        String strRet = null;
        Object cursor = root;

        // An empty root gives null before any lookup is tried.
        if (root.length() == 0) {
            return null;
        }

        // Walks one key per step, and each step must land on a nested JSONObject or a String. A
        // number, boolean or array value, or a missing key (JSONException), ends the walk with
        // null. Example: for root {"action":{"eventDef":"x"}} and path action, eventDef, the
        // cursor moves from root to the action object to "x", which is returned.
        for (String p : path) {
            try {
                if (cursor instanceof JSONObject && (((JSONObject) cursor)
                        .get(p) instanceof JSONObject || ((JSONObject) cursor)
                        .get(p) instanceof String)) {
                    cursor = ((JSONObject) cursor).get(p);
                } else {
                    return null;
                }
            } catch (JSONException ignore) {
                return null;
            }
        }
        // A path that stops on an object has no string to return. An empty path leaves the cursor
        // at root, so it also returns null.
        if (cursor instanceof JSONObject) {
            return null;
        } else {
            strRet = (String) cursor;
        }
        return strRet;
    }

    /**
     * Clear store
     *
     * @param context  Context
     * @param acct     Cached UserAccount
     */
    public static void clearStore(Context context, UserAccount acct) {

        // A null account does nothing.
        if (acct != null) {
            // The entry for this account in the smartStores map is dropped as well. That way a
            // later getSelbeDex reopens the store instead of handing back the cleared handle.
            synchronized (SelbeDexAbstractSDKManager.getInstance()) {
                DBOpenHelper.b(context,
                        acct,
                        "selbedex_instrumentation",
                        null);
                // smartStores is null until getSelbeDex has run once, hence the null check before
                // the key lookup.
                if(smartStores != null && smartStores.containsKey(acct)) {
                    smartStores.remove(acct);
                }
            }
        }
    }

    /**
     * Builds "TYPE;SUBTYPE" from the active network, e.g. "MOBILE;LTE", or "WIFI;" when the
     * subtype is empty. It returns an empty string when there is no connectivity manager or no
     * active network, and callers then leave the field out.
     */
    public static String getConnectionType() {
        final SalesforceSDKManager sdkManager = SalesforceSDKManager.Companion.getInstance();
        final StringBuilder result = new StringBuilder();
        final ConnectivityManager connMgr = (ConnectivityManager) sdkManager.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            final NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
            if (activeNetwork != null) {
                final String networkType = activeNetwork.getTypeName();
                final String networkSubType = activeNetwork.getSubtypeName();
                if (!TextUtils.isEmpty(networkType)) {
                    result.append(networkType).append(";");
                }
                if(!TextUtils.isEmpty(networkSubType)) {
                    result.append(networkSubType);
                }
            }
        }
        return result.toString();
    }

    public static UserAccount getCachedUserAccount() {
        // Asks the user account manager only while nothing is cached. A null answer is not stored,
        // so the next call asks again.
        if (cachedUserAccount == null) {
            final SelbeDexAbstractSDKManager sdkManager =
                    SelbeDexAbstractSDKManager.getInstance();
            cachedUserAccount = sdkManager.getUserAccountManager().getCachedCurrentUser();
        }
        return cachedUserAccount;
    }

    public static Instrumentation getInstance()
    {
        if (instance == null)
            instance = new Instrumentation();
        return instance;
    }

    /**
     * Stores an aura event for the next upload, on the log executor (MultiTaskRunnable kind 2,
     * aura path), so this call does not wait for the store.
     */
    public final void logEvent(JSONObject eventJson) {
        logExecutor.execute(new MultiTaskRunnable(this, eventJson, true, 2));
    }

    /**
     * Forwards only LightningPageView events. It reads data.schemaType and data.payload and passes
     * payload.page to PageViewEventLambda. Other schema types are ignored, and a missing key or
     * unparsable payload is logged and the event dropped.
     */
    public static void sendToEventObserver(JSONObject eventJson) {

        JSONObject data;

        try {
            data = eventJson.getJSONObject("data");
            String schemaType = data.getString("schemaType");
            // payload is held as a JSON string rather than a nested object, so it has to be parsed
            // here.
            JSONObject payload = new JSONObject(data.getString("payload"));
            if (schemaType.equals("LightningPageView")) {
                JSONObject page = payload.getJSONObject("page");
                new PageViewEventLambda(page).invoke();
            }
        } catch (JSONException e) {
            logger.logp(Level.WARNING,
                    logTag,
                    "sendToEventObserver",
                    "failed to get json data",
                    e);
        }
    }

    /**
     * Gets the current carrier info.
     */
    public final JSONObject getCarrierInfo() {
        // carrier is added only when non-empty. signalStrength is added only when the listener
        // exists and its value is not Integer.MIN_VALUE, which the code treats as having no
        // reading. The result can be an empty object, and it is null only on a JSONException.
        try {
            final SalesforceSDKManager sdkManager = SalesforceSDKManager.Companion.getInstance();
            final TelephonyManager tm = (TelephonyManager) sdkManager.getAppContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            final String carrier = tm.getNetworkOperatorName();
            final JSONObject carrierInfo = new JSONObject();
            if (carrier != null && carrier.length() > 0) {
                carrierInfo.put("carrier", carrier);
            }
            if (phoneStateListener != null
                    && phoneStateListener.signalStrength != Integer.MIN_VALUE) {
                carrierInfo.put("signalStrength", phoneStateListener.signalStrength);
            }
            return carrierInfo;
        } catch (final JSONException e) {
            return null;
        }
    }

    /**
     * Adds information about network connection, telephony service and carrier.
     *
     * @param eventJson - json being uploaded for an event
     * @throws org.json.JSONException
     */
    public final void addConnectionInfo(JSONObject eventJson) throws JSONException {
        // The timestamp is stored as a double.
        eventJson.put("usageTimestamp", (double) System.currentTimeMillis());
        final SalesforceSDKManager sdkManager = SalesforceSDKManager.Companion.getInstance();
        // An empty connection type (no active network) leaves the connectionType key out of the
        // event.
        final String connectionType = getConnectionType();
        if (!connectionType.isEmpty()) {
            eventJson.put("connectionType", connectionType);
        }
        final TelephonyManager tm = (TelephonyManager) sdkManager.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        final String carrier = tm.getNetworkOperatorName();
        if (carrier != null && carrier.length() > 0) {
            eventJson.put("carrier", carrier);
        }
        // Same rule as getCarrierInfo: the signal strength is written only when a listener exists
        // and has a value other than Integer.MIN_VALUE.
        if (phoneStateListener != null
                && phoneStateListener.signalStrength != Integer.MIN_VALUE) {
            eventJson.put("signalStrength", phoneStateListener.signalStrength);
        }
        // Creates a session id if none exists, so the first event after end() opens a new session.
        eventJson.put("sessionUseId", getSessionId());
    }


    public final SAppScreenLockManager getScreenLockManager2()
    {
        // Looks up the SDK's screen lock manager once and caches it. The cast expects the SDK
        // manager to return an SAppScreenLockManager.
        if (screenLockManager == null)
            screenLockManager =
                    (SAppScreenLockManager)
                            SelbeDexAbstractSDKManager.getInstance().getScreenLockManager();
        return screenLockManager;
    }

    /**
     * Ends the app's instrumentation session as the app goes to the background: the next event
     * starts a new one, under a new session id.
     */
    public final void end() {
        sessionId = null;
    }

    public final String getSessionId() {
        if (sessionId == null) {
            // A random UUID upper-cased with a fixed locale, so the form does not depend on the
            // device locale.
            sessionId = UUID.randomUUID().toString().toUpperCase(Locale.US);
        }
        return sessionId;
    }

    /**
     * Returns store if the store is ready.
     */
    public final SalesforceSelbeDex getSelbeDex(String storeName) {
        // Returns null when there is no account, when getScreenLockManager2().d is true, or while
        // the SDK is logging out. Otherwise it opens the account's instrumentation store (or
        // reuses the cached handle) and makes sure the named soup exists.
        SalesforceSelbeDex aStore;
        cachedUserAccount = getCachedUserAccount();
        if (cachedUserAccount == null) return null;
        final SelbeDexAbstractSDKManager sdkManager = SelbeDexAbstractSDKManager.getInstance();
        if (getScreenLockManager2().d ||
                sdkManager.isLoggingOut()) {
            return null;
        }

        try
        {
            // The lookup and insert in smartStores run under the same lock as clearStore, so a
            // clear cannot remove the entry between the containsKey check and the put.
            synchronized (sdkManager)
            {
                final String mobileSelbeDexName = "selbedex_instrumentation";
                final UserAccount acct = cachedUserAccount;
                if (smartStores == null) {
                    smartStores = new HashMap<>();
                }
                if (smartStores.containsKey(acct)) {
                    aStore = (SalesforceSelbeDex) smartStores.get(acct);
                } else {
                    // The first use for an account opens the store and caches it. The same handle
                    // is then returned until clearStore removes the entry.
                    aStore = sdkManager.getSelbeDex(mobileSelbeDexName, acct, null);
                    smartStores.put(acct, aStore);
                }
            }

            // The soup check and registration happen outside the lock, on the store handle itself.
            if (aStore.hasSoup(storeName))
            {
                return aStore;
            }

            // Registers the soup with three indexes: id and connectionType as strings, and
            // usageTimestamp as floating. The floating index matches the double timestamp written
            // by addConnectionInfo and the order by usageTimestamp query in uploadAILTNEvents.
            aStore.registerSoup(storeName,
                    new StoreIndexSpec[]{
                            new StoreIndexSpec("id",
                                    IndexType.string),
                            new StoreIndexSpec("usageTimestamp",
                                    IndexType.floating),
                            new StoreIndexSpec("connectionType",
                                    IndexType.string)
                    });

            // Returns the store only if the soup now exists, otherwise null.
            return aStore.hasSoup(storeName) ? aStore : null;
        }
        catch(SQLiteDiskIOException exception)
        {
            // Only disk I/O errors turn into a null result here; any other exception reaches the
            // caller.
            logger.logp(Level.WARNING,
                    logTag,
                    "getSelbeDex",
                    "SQLiteDiskIOException when accessing the DB. Resetting the helpers.",
                    exception);
            return null;
        }
    }

    /**
     * Retrieves data from JSONObject and checks for validity.
     * json must contain schemaType and payload.
     *
     * @param eventJson Log JSON object
     */
    public final boolean isValidAILTNLog(JSONObject eventJson) {

        JSONObject data;

        try {
            // getJSONObject throws rather than returning null when data is missing, so such an
            // event ends in the catch and gets false.
            data = eventJson.getJSONObject("data");

            if (data != null) {
                String schemaType = data.getString("schemaType");
                // payload is a JSON string. getString("id") throws when id is missing, so an event
                // without payload.id is rejected.
                JSONObject payload = new JSONObject(data.getString("payload"));

                if (schemaType != null && payload.getString("id") != null) {
                    // The enriched payload is written back as a string. If enrichment returns
                    // null, the original payload string stays in data and the event still counts
                    // as valid.
                    if (updateDeviceAppAttributes(payload) != null) {
                        data.putOpt("payload", payload.toString());
                    }
                    eventJson.put("data", data);
                    return true;
                }
            }
        } catch (JSONException e) {
            logger.logp(Level.WARNING,
                    logTag,
                    "isValidAILTNLog",
                    "failed to get json data",
                    e);
        }

        return false;
    }

    public final void clearStoreInBackground() {
        SelbeDexAbstractSDKManager sdkManager = SelbeDexAbstractSDKManager.getInstance();
        io.reactivex.Completable.fromCallable(() -> {
            SalesforceSelbeDex instrStore = getSelbeDex("ailtnStore");

            if (sdkManager.isLoggingOut()) {
                return null;
            } else {
                return instrStore;
            }
        }).subscribeOn(AppSchedulers.BACKGROUND)
                .subscribe();
    }

    /**
     * Fill missing componentDef of currentLocation
     *
     * @param o Log JSON object
     */
    public final void fillMissingComponentDef(JSONObject o) throws JSONException {
        // Acts only when currentLocation exists and its componentDef is an empty string. A
        // currentLocation without componentDef throws a JSONException to the caller.
        JSONObject jsonObject = o.optJSONObject("currentLocation");

        if (jsonObject != null) {
            String componentDef = jsonObject.getString("componentDef");

            if (componentDef != null) {
                // Decision order for an empty componentDef, using the action fields. An
                // eventParams componentDef starting with "New" (e.g. "NewContact") gives
                // one:search. force:recordHome with eventDef force.navigateToSObject gives
                // one:chatter. Any other eventParams componentDef gives force:recordHome for
                // eventDef action or recordAction, and one:chatter otherwise.
                if (componentDef.length() == 0) {
                    String eventParamsComponentDef = getStringByPath(o,
                            "action", "eventParams", "componentDef");

                    // Components starting with "New" map to the search page.
                    if (eventParamsComponentDef != null) {
                        if (eventParamsComponentDef.startsWith("New")) {
                            jsonObject.put("componentDef", "one:search");
                            return;
                        }
                    }
                    // On a record page, navigating to an SObject maps to chatter.
                    if ("force:recordHome".equals(eventParamsComponentDef)) {
                        // force:recordHome with any other eventDef returns with componentDef still
                        // empty.
                        if ("force.navigateToSObject".equals(getStringByPath(o,
                                "action", "eventDef"))) {
                            jsonObject.put("componentDef", "one:chatter");
                            return;
                        }
                    } else {
                        // Record actions map to record home, anything else to chatter.
                        String eventDef = getStringByPath(o, "action", "eventDef");
                        if ("action".equals(eventDef)
                                || "recordAction".equals(eventDef)) {
                            jsonObject.put("componentDef", "force:recordHome");

                            // Edit and create actions carry the current scope.
                            eventParamsComponentDef = getStringByPath(o,
                                    "action", "eventParams", "componentDef");
                            // SaveEdit, CREATE and CancelEdit attach {"scope": scope} only once
                            // scope has been set. The second read of eventParams.componentDef
                            // returns the same value as the first.
                            if (scope != null
                                    && ("SaveEdit".equals(eventParamsComponentDef)
                                    || "CREATE".equals(eventParamsComponentDef)
                                    || "CancelEdit".equals(eventParamsComponentDef))) {
                                JSONObject attributes = new JSONObject();
                                attributes.put("scope", scope);
                                jsonObject.put("componentAttributes", attributes);
                            }

                            return;
                        }
                        jsonObject.put("componentDef", "one:chatter");
                    }
                }
            }
        }
    }

    /**
     * Add deviceAppAttributes
     *
     * @param payload lif event payload
     * @return JSONObject
     */
    public final JSONObject updateDeviceAppAttributes(JSONObject payload) {
        try {

            // Existing deviceAttributes and attributes objects are kept and extended; absent ones
            // start as empty objects.
            JSONObject deviceAppAttributes = payload.optJSONObject(
                    "deviceAttributes");
            JSONObject attributes = payload.optJSONObject("attributes");

            if (deviceAppAttributes == null) {
                deviceAppAttributes = new JSONObject();
            }
            if (attributes == null) {
                attributes = new JSONObject();
            }

            String connectionType;

            UserAccount userAccount = getCachedUserAccount();
            // A manager is created on each call for the cached account. Its device values
            // overwrite any keys of the same name already in deviceAttributes.
            SdkAnalyticsManager sdkAnalyticsManager =
                    AnalyticsManagerFactory.createAnalyticsManager(userAccount);
            DeviceAppAttributes deviceAppAttributeVar =
                    sdkAnalyticsManager.getDeviceAppAttributes();

            deviceAppAttributes.put("appVersion", deviceAppAttributeVar.getAppVersion());
            deviceAppAttributes.put("appName", deviceAppAttributeVar.getAppName());
            deviceAppAttributes.put("osVersion", deviceAppAttributeVar.getOsVersion());
            deviceAppAttributes.put("osName", deviceAppAttributeVar.getOsName());
            deviceAppAttributes.put("nativeAppType", deviceAppAttributeVar.getNativeAppType());
            deviceAppAttributes.put("mobileSdkVersion", deviceAppAttributeVar.getMobileSdkVersion());
            deviceAppAttributes.put("deviceModel", deviceAppAttributeVar.getDeviceModel());
            deviceAppAttributes.put("deviceId", deviceAppAttributeVar.getDeviceId());
            deviceAppAttributes.put("clientId", deviceAppAttributeVar.getClientId());

            // Logging connectionType
            if (!deviceAppAttributes.has("connectionType")) {
                if (!(connectionType = getConnectionType()).isEmpty()) {
                    deviceAppAttributes.put("connectionType", connectionType);
                }
            }

            payload.put("deviceAttributes", deviceAppAttributes);

            // A clientSessionId supplied with the event wins over the current session id.
            if (!payload.has("clientSessionId")) {
                payload.put("clientSessionId", getSessionId());
            }
            // getCarrierInfo can return null, and JSONObject.put with a null value removes the
            // key, so carrierInfo is then absent.
            attributes.put("carrierInfo", getCarrierInfo());
            payload.put("attributes", attributes);

            // Returns the same payload instance, changed in place. A null return means a
            // JSONException occurred, and the payload may already be partly updated.
            return payload;

        } catch (JSONException e) {
            logger.logp(Level.WARNING,
                    logTag,
                    "updateDeviceAppAttributes",
                    "failed to update the deviceAppAttribute json data",
                    e);
        }

        return null;
    }

    /**
     * Updates Enabled setting
     *
     * @param json settings JSON with an "enabled" flag
     */
    public final void updateSetting(JSONObject json)
    {
        try {
            // A missing or non-boolean enabled flag throws, is logged, and leaves loggingEnabled
            // unchanged.
            boolean enabled = json.getBoolean("enabled");
            if (loggingEnabled.get() && !enabled) {
                SelbeDexAbstractSDKManager sdkManager = SelbeDexAbstractSDKManager.getInstance();
                io.reactivex.Completable.fromCallable(() -> {
                    SalesforceSelbeDex instrStore = getSelbeDex("ailtnStore");

                    if (sdkManager.isLoggingOut()) {
                        return null;
                    } else {
                        return instrStore;
                    }
                }).subscribeOn(AppSchedulers.BACKGROUND)
                        .subscribe();
            }
            loggingEnabled.set(enabled);
        } catch (JSONException e) {
            logger.logp(Level.WARNING,
                    logTag,
                    "updateSetting",
                    "unable to set logging state",
                    e);
        }
    }

    /**
     * Uploads the stored AILTN events in batches.
     *
     * @param context Context
     */
    public final void uploadAILTNEvents(final Context context) {

        // Both the account and the store must be available; if either is missing, a warning is
        // logged and nothing is uploaded.
        UserAccount acct = getCachedUserAccount();
        SalesforceSelbeDex instrStore = getSelbeDex("ailtnStore");
        SelbeDexAbstractSDKManager sdkManager = SelbeDexAbstractSDKManager.getInstance();

        if (instrStore == null || acct == null) {
            logger.logp(Level.WARNING,
                    logTag,
                    "uploadAILTNEvents",
                    "Unable to upload AILTN aura events");
            return;
        }

        int eventCount = 0;

        // The count is read only when the SDK is not logging out and getScreenLockManager2().d is
        // false. Otherwise eventCount stays 0 and the loop is skipped.
        if (!sdkManager.isLoggingOut() &&
                !getScreenLockManager2().d) {
            try {
                String smartSql = "select count(*) from {ailtnStore}";
                // count(*) yields one row with one column, read as res[0][0]. A read failure is
                // logged and leaves the count at 0.
                SalesforceQuerySpec qs = SalesforceQuerySpec.Companion.allRecords(1, smartSql);
                JSONArray res = instrStore.query(qs, 0);
                eventCount = res.getJSONArray(0).getInt(0);
            } catch (JSONException | NullPointerException | IllegalStateException nPE) {
                logger.logp(Level.WARNING,
                        logTag,
                        "eventsInAILTNStore",
                        "problem reading from db",
                        nPE);
            }
        }
        // Batches hold at most 500 events, lowered to 20 by a timeout or an out-of-memory error.
        // Example: 1,230 stored events give limits of 500, 500 and 230 over three passes.
        int batchSize = 500;

        while (eventCount > 0) {

            final int limit = Math.min(eventCount, batchSize);

            Formatter f = new Formatter();
            final String aiSmartSql = f.format("select {%s:_soup} from {%s} order by {%s:usageTimestamp}",
                    "ailtnStore",
                    "ailtnStore",
                    "ailtnStore"
            ).toString();
            f.close();

            // Each pass reads page 0 ordered by usageTimestamp. Sent rows are deleted before the
            // next pass, so each pass picks up the oldest remaining events.
            final SalesforceQuerySpec aiQs = SalesforceQuerySpec.Companion.allRecords(limit, aiSmartSql);
            JSONArray results;
            JSONArray eventsJson = new JSONArray();
            ArrayList<Long> soupEntryIds = new ArrayList<>();

            try {

                results = instrStore.query(aiQs, 0);

                int rowsLen = results.length();

                for (int i = 0; i < rowsLen; i++) {

                    JSONObject record = results.getJSONArray(i)
                            .getJSONObject(0);
                    // The entry ids are collected so that exactly this batch can be deleted once
                    // it is accepted.
                    long soupEntryId = record.getLong("_soupEntryId");
                    soupEntryIds.add(soupEntryId);

                    // Remove the store-internal fields from the record.
                    record.remove("_soupEntryId");
                    record.remove("_soupLastModifiedDate");

                    JSONObject data = record.optJSONObject("data");

                    // An event whose data has no schemaType is labelled LightningError.
                    if (TextUtils.isEmpty(data.optString("schemaType"))) {
                        data.put("schemaType",
                                SchemaType.LightningError);
                    }
                    // Each uploaded item wraps the stored data as {"code": "ailtn", "data": ...}.
                    JSONObject eventJSON = new JSONObject();
                    eventJSON.put("code", "ailtn");
                    eventJSON.put("data", record.get("data"));
                    eventsJson.put(i, eventJSON);
                }

                // Subtracting limit rather than the row count ends the loop even when fewer rows
                // came back than expected.
                eventCount -= limit;

                // A false result from validateEvents stops the upload and leaves this batch stored
                // for a later run. A true result deletes the sent rows.
                if (ContextInitializer.validateEvents(acct, eventsJson)) {
                    if (instrStore.hasSoup("ailtnStore")) {
                        instrStore.delete("ailtnStore",
                                soupEntryIds.toArray(new Long[soupEntryIds.size()]));
                    }
                } else {
                    return;
                }
            } catch (SocketTimeoutException e) {
                logger.logp(Level.WARNING,
                        logTag,
                        "uploadAILTNEvents",
                        "Request timed out. Reducing number of events and retrying");
                // Later passes use the smaller batch size of 20.
                batchSize = 20;
                if (instrStore.hasSoup("ailtnStore")) {
                    instrStore.delete("ailtnStore",
                            soupEntryIds.toArray(new Long[soupEntryIds.size()]));
                }
            } catch (OutOfMemoryError e) {
                logger.logp(Level.WARNING,
                        logTag,
                        "uploadAILTNEvents",
                        "OutOfMemoryError during AILTN log retrival from smart store. Reducing number of events and retrying.");
                // A first OutOfMemoryError lowers batchSize to 20 and the loop runs again. One at
                // size 20 clears the whole soup and stops.
                if(batchSize == 20) {
                    if (instrStore.hasSoup("ailtnStore")) {
                        instrStore.clearSoup("ailtnStore");
                        return;
                     }
                } else {
                    batchSize = 20;
                }

            } catch (SQLiteDiskIOException | IOException ioException) {

                // SQLiteDiskIOException is a subclass of SQLException, so this catch must come
                // before the next one, or disk errors would reset the store. Here the upload just
                // stops and the rows stay stored.
                logger.logp(Level.WARNING,
                        logTag,
                        "uploadAILTNEvents",
                        "Error occurred while retrieving AILTN " +
                                "events from selbedex.",
                        ioException);
                return;

            } catch (SQLException sQLException) {
                // Any other SQL error deletes the account's instrumentation store through
                // clearStore, which also drops the cached handle. It then posts an error code on
                // the event bus and stops.
                clearStore(context,
                        getCachedUserAccount());
                ((AndroidAnalyticsComponent) ComponentProvider
                        .getComponent())
                        .eventBus()
                        .post(ErrorCodes
                                .create("SQLiteException in Instrumentation.uploadAILTNEvents()"));
                logger.logp(Level.WARNING,
                        logTag,
                        "uploadAILTNEvents",
                        "Error occurred while retrieving AILTN " +
                                "events from selbedex.",
                        sQLException);
                return;
            } catch (JSONException | IllegalStateException
                    | SmartSqlHelper.SmartSqlException exp) {
                // Malformed records and query errors clear the whole soup, dropping every stored
                // event rather than just this batch, and end the upload.
                logger.logp(Level.WARNING,
                        logTag,
                        "uploadAILTNEvents",
                        "Error occurred while retrieving AILTN " +
                                "events from selbedex.",
                        exp);
                if (instrStore.hasSoup("ailtnStore")) {
                    instrStore.clearSoup("ailtnStore");
                }
                return;
            }
        }
    }
}
