package com.salesforce.chatter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.auth.ChatterClientManager;
import app.userauth.UserProviderImpl;
import com.salesforce.contentproviders.SearchManagerProvider;
import cache.CacheMode;
import app.salesforce.ObjectDescribe;
import com.salesforce.searchsdk.metadata.MetadataManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;
import com.salesforce.searchsdk.network.NetworkServiceManager;
import com.salesforce.searchsdk.network.RemoteServiceManagerInterface;
import com.salesforce.searchsdk.search.SearchManager;
import com.salesforce.util.S1IdUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sets up and initialises a search manager per org, user and community key, tracking progress in
 * an atomic state per key.
 */
public class Salesforce1SearchManagerProvider implements SearchManagerProvider {

    // Single instance
    private static Salesforce1SearchManagerProvider INSTANCE = new Salesforce1SearchManagerProvider();

    private static final Logger LOGGER = LogFactory.getLogger(Salesforce1SearchManagerProvider.class);
    protected static final String TAG = Salesforce1SearchManagerProvider.class.getSimpleName();

    // Per-user search mgr states:
    // State0 -> State1 -> State2 -> State3 -> State4
    private final static int ST_NOT_SETUP = 0;                      // Search mgr not setup for user
    private final static int ST_SETUP_IN_PROGRESS = 1;              // Not setup, in progress for user
    private final static int ST_SETUP = 2;                          // Setup done for user -> start init
    private final static int ST_INIT_IN_PROGRESS = 3;               // Not initialized, in progress for user
    private final static int ST_INIT = 4;                           // Initialized for user

    /**
     * Per-key monitors; entries are only added, never removed, so reset keeps the lock objects.
     */
    private Map<String, Object> lockMap = new HashMap<String, Object>();             // Key is per user
    /**
     * Weak references mean the search manager can be collected, after which getSearchManager
     * returns null until setup runs again.
     */
    private final Map<String, WeakReference<SearchManager>> mgrMap = new HashMap<String, WeakReference<SearchManager>>();
    private final Map<String, AtomicInteger> stateMap = new HashMap<String, AtomicInteger>();

    /**
     * Singleton private constructor
     */
    private Salesforce1SearchManagerProvider() { }

    public static Salesforce1SearchManagerProvider getInstance() {
        return INSTANCE;
    }

    /**
     *
     * All setup synchronized via per user locks
     * This code run once per user, no locking per method
     *
     * If this is a locked app, then this method will do nothing since setup will fail.
     * Otherwise, it sets up the search-related managers for the
     * current user. If no current user exists, then this method does nothing.
     */
    private void setupSearchInternal() {
        UserAccount user = UserAccountManager.getInstance().getCurrentUser();

        if (user == null) {
            return;
        }

        String communityId = S1IdUtil.getCommunityId();

        // Key is orgId + userId + communityId concatenated, with no separator.
        final String key = getKey(user.getOrgId(), user.getUserId(), communityId);
        // State and lock entries are created under their map's monitor so two threads cannot
        // create different objects for the same key.
        synchronized (stateMap) {
            if (!stateMap.containsKey(key)) {
                stateMap.put(key, new AtomicInteger(ST_NOT_SETUP));
            }
        }

        synchronized (lockMap) {
            if (!lockMap.containsKey(key)) {
                lockMap.put(key, new Object());
            }
        }


        synchronized (lockMap.get(key)) {

            // Say you have two searchers rapidly searching
            // searcher 1 will proceed to the code below and searcher 2 will not
            if (stateMap.get(key).compareAndSet(ST_NOT_SETUP, ST_SETUP_IN_PROGRESS)) {
                SalesforceSDKManagerWithSelbeDex salesforceSmartSDKMgr = SalesforceSDKManagerWithSelbeDex.getInstance();

                if (salesforceSmartSDKMgr.getPasscodeManager().isLocked()) {
                    // A locked app rolls the state back so a later call can retry setup.
                    stateMap.get(key).set(ST_NOT_SETUP);
                    return;
                }

                // The 15-character empty community id is replaced by its 18-character form
                if ("000000000000000".equals(communityId))
                {
                    communityId = "000000000000000000";
                }
                try {
                    RemoteServiceManagerInterface remoteServiceManager = NetworkServiceManager.getInstance(user,
                            communityId);
                    remoteServiceManager.setRestClient(UserProviderImpl.UserInfoFactory.toUserInfo(user), communityId, ChatterApp.APP.clientProvider.getCachedRestClient(ChatterApp.APP));
                    MetadataManagerInterface metadataManager = MetadataManagerImpl.getInstance(user, communityId);
                    metadataManager.setRemoteServiceManager(remoteServiceManager);
                    synchronized (mgrMap) {
                        mgrMap.put(key, new WeakReference<SearchManager>(SearchManager.getInstance(user, communityId)));
                    }
                    // A throw here rolls the state back to not-setup in the finally block below.
                    stateMap.get(key).compareAndSet(ST_SETUP_IN_PROGRESS, ST_SETUP);
                } finally {
                    stateMap.get(key).compareAndSet(ST_SETUP_IN_PROGRESS, ST_NOT_SETUP);
                }
            }
        }
    }

    /**
     * Initialize the search manager.
     *
     * All synchronized via per user locks
     * This code assumes one initialization happens per user, no locking per method
     *
     * This method must be called after setupSearchInternal() is called.
     * Loads sobject types and layout info. If the app is currently supposed to be in a cleaning
     * state, or if the app is locked, then this method returns without doing anything. If the app
     * is not in one of those states, then we load sobject types/layouts.
     */
    private void initializeSearchManagerInternal() {
        // Check for user in case they are logging out while we try to init
        UserAccount user = UserAccountManager.getInstance().getCurrentUser();

        // If the user logged out, don't do anything
        if (user == null) {
            LOGGER.logp(Level.INFO, TAG, "initializeSearchManagerInternal",
                    "Tried to initialize with null account");
            return;
        }
        String communityId = S1IdUtil.getCommunityId();

        final String key = getKey(user.getOrgId(), user.getUserId(), communityId);
        AtomicInteger stateObj;
        synchronized (stateMap) {
            stateObj = stateMap.get(key);
        }
        int state = stateObj == null ? ST_NOT_SETUP : stateObj.get();
        // A state of setup-in-progress passes this check but then fails the compare-and-set below
        // and returns doing nothing.
        if (state == ST_NOT_SETUP) {
            throw new IllegalStateException("Call setupSearch() first");
        }

        // Make sure the code below runs one at a time
        boolean ret;


        // Only a key in the set-up state moves on, so one initialisation runs at a time and an
        // initialised key is skipped.
        ret = stateMap.get(key).compareAndSet(ST_SETUP, ST_INIT_IN_PROGRESS);

        if (ret) {
            // Check for cleaning or locked state
            if (ChatterApp.APP.isLoggingOut()) {
                // Cleaning, logout and a locked app roll back to set-up so initialisation can be
                // retried later.
                stateMap.get(key).compareAndSet(ST_INIT_IN_PROGRESS, ST_SETUP);
                return;
            }

            SalesforceSDKManagerWithSelbeDex sdkMgr = SalesforceSDKManagerWithSelbeDex.getInstance();
            if (sdkMgr.getPasscodeManager().isLocked()) {
                stateMap.get(key).compareAndSet(ST_INIT_IN_PROGRESS, ST_SETUP);
                return;
            }

            // <start critical section>
            synchronized (lockMap.get(key)) {
                try {
                    // Capacity 13 is only a sizing hint; nine names are added.
                    List<String> sObjectNameList = new ArrayList<String>(13);
                    sObjectNameList.add("Account");
                    sObjectNameList.add("Opportunity");
                    sObjectNameList.add("Case");
                    sObjectNameList.add("Contact");
                    sObjectNameList.add("Lead");
                    sObjectNameList.add("Task");
                    sObjectNameList.add("Campaign");
                    sObjectNameList.add("Event");
                    sObjectNameList.add("Contract");

                    MetadataManagerInterface metadataManager = MetadataManagerImpl
                            .getInstance(user, communityId);

                    // Cached data lives for one week (604800000 ms)
                    List<ObjectDescribe> sobjectList = metadataManager.loadObjectTypes(
                            sObjectNameList, CacheMode.ReloadIfExpiredAndReturnCacheData,
                            604800000L);
                    // A null result becomes an empty list so the layout load below still runs.
                    if (sobjectList == null) {
                        sobjectList = new ArrayList<>();
                    }
                    List<ObjectDescribe> smartObjectList = metadataManager.loadRecentlySearchedObjectTypes(
                            CacheMode.ReloadIfExpiredAndReturnCacheData,
                            604800000L);

                    // Load layout info too
                    metadataManager.loadObjectTypesLayout(sobjectList,
                            CacheMode.ReloadIfExpiredAndReturnCacheData,
                            604800000L);
                    metadataManager.loadObjectTypesLayout(smartObjectList,
                            CacheMode.ReloadIfExpiredAndReturnCacheData,
                            604800000L);

                    // WARNING: The lines below should be the last statements in the
                    // try block
                    // Marking succes
                    stateMap.get(key).compareAndSet(ST_INIT_IN_PROGRESS, ST_INIT);
                } catch (Exception e) {
                    LOGGER.logp(Level.WARNING, TAG, "initializeSearchManagerInternal",
                            "Exception while initializing search mgr", e);
                    stateMap.get(key).compareAndSet(ST_INIT_IN_PROGRESS, ST_SETUP);
                }
            }
            // <end critical section>
        }
    }

    /**
     * Runs setup then init on a new thread; returns at once and does nothing during cleanup, test
     * runs, without an account or without a cached rest client.
     */
    public void setupAndInitializeSearchAsync() {
        if (ChatterApp.APP.isLoggingOut()) {
            return;
        }

        if(ChatterApp.isTestRun)
        {
            return;
        }

        // If app is not in a logged out state and the rest client is set
        // we will now do the following:
        // 1. call the setupSearch
        // 2. Then call initialize.
        UserAccountManager mgr = UserAccountManager.getInstance();

        // If Logout has been called for the current user we do not start the setup/init
        // steps.
        if(mgr.getCurrentAccount() == null)
        {
            return;
        }

        // we cannot assume that a valid rest client exists for a logged-in user
        // unless this assumption is verified.
        if(ChatterClientManager.getCachedRestClient(ChatterApp.APP) == null)
        {
            return;
        }

        // Built from stored ids, while the worker builds it from the current user; the early
        // return only holds if they match.
        final String key = getKey(mgr.getStoredOrgId(),mgr.getStoredUserId(), S1IdUtil.getCommunityId());

        // Check if we have already initialized the search manager.
        // If yes and we try to call Initialize/Setup again it messes up the search
        // manager data structures.
        if (stateMap != null) {
            synchronized (stateMap) {
                AtomicInteger state = stateMap.get(key);
                // Only a fully initialised key is skipped; in-progress keys still start a thread,
                // which the state checks then turn into a no-op.
                if (state != null && state.intValue() == ST_INIT) {
                    return;
                }
            }
        }

        LOGGER.logp(InternalLogLevel.INFO, TAG, "setupAndInitializeSearchIfNeeded", "Performing asynchronous setup and init if needed");

        final Thread searchInitThread = new Thread() {
            @Override
            public void run() {
                try {
                    Salesforce1SearchManagerProvider.this.setupSearchInternal();
                    Salesforce1SearchManagerProvider.this.initializeSearchManagerInternal();
                } catch(Exception ex) {
                    // prevent app from crashing on a separate thread
                    LOGGER.logp(Level.SEVERE, TAG, "setupAndInitializeSearchAsync", "Exception initializing search manager " + ex);
                }
            }
        };
        searchInitThread.start();
    }

    public void reset(@NonNull String orgId, @NonNull String userId) {
        // Empty community makes the prefix orgId + userId, so every community for that user is
        // cleared.
        removePrefixFromMap(mgrMap, getKey(orgId, userId, ""));
        // States are reset in place, not removed, so the existing lock and state objects are
        // reused.
        setAllValuesInMap(stateMap, getKey(orgId, userId, ""), ST_NOT_SETUP);
    }

    @Override
    public void setupSearch() {
        LOGGER.logp(InternalLogLevel.INFO, TAG, "setupSearch", "Performing synchronous setup if needed");
        setupSearchInternal();
    }

    @Override
    public void initializeSearchManager() {
        LOGGER.logp(InternalLogLevel.INFO, TAG, "initializeSearchManager", "Performing synchronous init if needed");
        initializeSearchManagerInternal();

    }

    @NonNull
    public static String getKey(@NonNull String orgId, @NonNull String userId, @Nullable String communityId) {
        String ret = orgId + userId;

        if(communityId != null) {
            ret = ret + communityId;
        }

        return ret;
    }

    /**
     * Removes entries through the iterator, the only way to drop keys while iterating without
     * ConcurrentModificationException.
     */
    public static void removePrefixFromMap(@NonNull Map<String, ?> m, @NonNull String prefix) {
        synchronized (m) {
            Set<String> keySet = m.keySet();
            Iterator<String> iter = keySet.iterator();

            while (iter.hasNext()) {
                if (iter.next().startsWith(prefix)) {
                    iter.remove();
                }
            }
        }
    }

    static public void setAllValuesInMap(@NonNull Map<String, AtomicInteger> m, @NonNull String prefix, int value) {
        synchronized (m) {
            Set<String> keySet = m.keySet();
            Iterator<String> iter = keySet.iterator();

            while (iter.hasNext()) {
                String iterKey = iter.next();
                if (iterKey.startsWith(prefix)) {
                    m.get(iterKey).set(value);
                }
            }
        }
    }

    @Override
    public SearchManager getSearchManager() {
        // Null if setup has not run for the current key or the manager was collected.
        WeakReference<SearchManager> mgrInstance;
        synchronized (mgrMap) {
            mgrInstance = mgrMap.get(getKey(S1IdUtil.getCurrentOrgId(ChatterApp.APP),
                    S1IdUtil.getCurrentUserId(ChatterApp.APP), S1IdUtil.getCommunityId()));
        }
        return mgrInstance != null ? mgrInstance.get() : null;
    }
}
