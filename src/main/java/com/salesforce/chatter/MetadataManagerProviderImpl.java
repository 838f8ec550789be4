/*
 * Sets up search metadata for each org, user and community, tracked by an AtomicInteger state per
 * key: 0 new, 1 setting up, 2 ready, 3 preloading, 4 preloaded. setUpMetadataManager moves a key
 * from 0 to 2 by wiring a remote service manager into the metadata manager. preloadObjectTypes
 * moves it from 2 to 4 by loading object types and layouts, and drops back to 2 on logout, screen
 * lock or error. prefetchSearchMetadata schedules MetadataInitAction unless the key has reached 4,
 * and preload throws if setup never ran for the key.
 */
package com.salesforce.chatter;

import text.StringUtils;

import cache.CacheMode;
import app.component.AppComponentHolder;
import app.text2.SfId;
import app.log.AppLogger;
import metadata.MetadataManagerFactory;
import remote.RemoteServiceManagerFactory;
import app.rest.RestClientWrapper;
import scheduling.AppSchedulers;
import app.salesforce.ObjectDescribe;
import app.userauth.UserAccountData;
import app.userauth.UserManagerAdapter;

import com.salesforce.androidsdk.security.SAppScreenLockManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.contentproviders.MetadataManagerProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.searchsdk.metadata.MetadataManagerInterface;
import com.salesforce.searchsdk.network.RemoteServiceManagerInterface;
import com.salesforce.util.CommunityState;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class MetadataManagerProviderImpl implements MetadataManagerProvider {

    /**
     * One monitor object per state key; holding it serializes the setup and preload work for that
     * key.
     */
    public final HashMap<String, Object> lockMap;
    /**
     * Entries are only ever added, so a key keeps its state for the life of this provider.
     */
    public final HashMap<String, AtomicInteger> stateMap;

    @Inject
    EnhancedClientProvider clientProvider;
    @Inject
    UserProvider userProvider;
    @Inject
    ChatterApp app;

    public MetadataManagerProviderImpl() {
        AppComponentHolder.component().inject(this);
        this.lockMap = new HashMap<>();
        this.stateMap = new HashMap<>();
    }

    /**
     * A null community id leaves the key as the org and user combination; otherwise the community
     * id is combined in as well.
     */
    public static String buildStateKey(String orgId, String userId, String communityId) {
        final String baseStateKey = StringUtils.concat(orgId, userId);
        return communityId == null ? baseStateKey : StringUtils.concat(baseStateKey, communityId);
    }

    @Override
    public final void initMetadataAndFetchTopItems() {
        AppLogger.logDebug("Performing synchronous init if needed");
        preloadObjectTypes();
    }

    /**
     * Synchronously set up the metadata manager and remote service manager. Setting up the metadata manager is
     * a prerequisite to preloading object types with {@link #preloadObjectTypes()}.
     */
    @Override
    public final void initMetadataMgr() {
        AppLogger.logDebug("Performing synchronous setup if needed");
        setUpMetadataManager();
    }

    public final void setUpMetadataManager() {
        final UserAccountData userAccount = userProvider.getCurrentUserAccount(true);

        if (userAccount == null) {
            return;
        }

        final String communityId = CommunityState.getCommunityId();
        final String stateKey = buildStateKey(userAccount.getOrgId(), userAccount.getUserId(), communityId);

        final AtomicInteger keyState;
        final Object keyLock;
        // Lookup and insertion share one lock, so two threads cannot create different counters for
        // the same key.
        synchronized (stateMap) {
            if (!stateMap.containsKey(stateKey)) {
                stateMap.put(stateKey, new AtomicInteger(0));
            }
            keyState = stateMap.get(stateKey);
        }
        // Same pattern for the monitor, so all callers for a key synchronize on one object.
        synchronized (lockMap) {
            if (!lockMap.containsKey(stateKey)) {
                lockMap.put(stateKey, new Object());
            }
            keyLock = lockMap.get(stateKey);
        }

        synchronized (keyLock) {
            // Only the caller that moves the key from 0 to 1 does the setup; any later caller
            // finds state 1 or higher and skips it.
            if (keyState.compareAndSet(0, 1)) {

                SelbeDexAbstractSDKManager sdkManager = SelbeDexAbstractSDKManager.getInstance();

                if (((SAppScreenLockManager)sdkManager.getScreenLockManager()).d) {
                    // App is locked - reset the state so that setup can run again later.
                    keyState.set(0);
                    return;
                }

                // A blank community id is replaced by a fixed id; preloadObjectTypes makes the
                // same swap, so both resolve the same metadata manager.
                final String remoteServiceCommunityId = SfId.isBlankId(communityId) ? "000000000000000000" : communityId;
                final RemoteServiceManagerInterface rsmi = RemoteServiceManagerFactory.create(userAccount, remoteServiceCommunityId);

                rsmi.setRestClient(userAccount, remoteServiceCommunityId, (RestClientWrapper) clientProvider.getCachedRestClient());
                final MetadataManagerInterface metadataMgr = MetadataManagerFactory.getMetadataManager(userAccount, remoteServiceCommunityId);
                metadataMgr.setRemoteServiceManager(rsmi);

                // Marks the key ready at 2, the state preloadObjectTypes requires before it loads
                // anything.
                keyState.compareAndSet(1, 2);
            }
        }
    }

    /**
     * Synchronously pre-fetches the top object types and their layouts.
     */
    public final synchronized void preloadObjectTypes() {

        // The whole method is synchronized on this instance, so only one preload runs at a time
        // per provider, even across keys.
        final UserAccountData userAccount = userProvider.getCurrentUserAccount();
        if (userAccount == null) {
            AppLogger.logDebug("Tried to initialize with null account");
            return;
        }

        // check if metadata mgr is ready and loaded.
        String communityId = CommunityState.getCommunityId();
        String stateKey = buildStateKey(userAccount.getOrgId(), userAccount.getUserId(), communityId);

        // When no state exists under the blank community key, the lookup retries with an all-zero
        // community; if that also has no entry, the line after this block throws a
        // NullPointerException.
        final AtomicInteger keyState;
        synchronized (stateMap) {
            if ((stateMap.get(stateKey) == null) && (SfId.isBlankId(communityId))) {
                AppLogger.logDebug("State does not exist for current user, trying again with internal community.");
                // Fall back to the state stored under the internal community.
                stateKey = buildStateKey(userAccount.getOrgId(), userAccount.getUserId(), "000000000000000");
            }
            keyState = stateMap.get(stateKey);
        }

        final int state = keyState.get();

        // State 0 means setup has not started for this key, so preloading is refused outright.
        if (state == 0) {
            throw new IllegalStateException("Call initMetadataMgr() first");
        }
        // The swap from 2 to 3 both checks readiness and claims the preload; state 1, 3 or 4
        // returns silently.
        if (!keyState.compareAndSet(2, 3)) {
            return;
        }

        // check if logging out flow has started
        if (app.isLoggingOut()) {
            // Rolls the claim back to 2 so a later call can still preload.
            keyState.compareAndSet(3, 2);
            return;
        }

        final SelbeDexAbstractSDKManager sdkManager = SelbeDexAbstractSDKManager.getInstance();
        // check if app has locked
        if (((SAppScreenLockManager) sdkManager.getScreenLockManager()).d) {
            // Same rollback for a locked app, leaving the key ready for a retry.
            keyState.compareAndSet(3, 2);
            return;
        }

        final Object keyLock;
        synchronized (lockMap) {
            // Not null here, because setUpMetadataManager creates this lock together with the
            // state entry that was just found.
            keyLock = lockMap.get(stateKey);
        }
        synchronized (keyLock) {
            try {
                final ArrayList<String> types = new ArrayList<>(13);
                types.add("Account");
                types.add("Opportunity");
                types.add("Case");
                types.add("Contact");
                types.add("Lead");
                types.add("Task");
                types.add("Campaign");
                types.add("Event");
                types.add("Contract");
                types.add("User");
                types.add("CollaborationGroup");

                // Uses the same blank-community swap as setUpMetadataManager, so this gets the
                // manager that setup wired up.
                final MetadataManagerInterface metadataMgr = MetadataManagerFactory.getMetadataManager(userAccount,
                        SfId.isBlankId(communityId) ? "000000000000000000" : communityId);
                // Every load passes an expiry of 604800000 ms, which is 7 x 24 x 3600 x 1000, that
                // is seven days.
                List<ObjectDescribe> objectTypeList = metadataMgr.loadObjectTypes(
                        types,
                        CacheMode.ReloadIfExpiredAndReturnCacheData,
                        604800000L
                );

                // A null result becomes an empty list so the layout load below always receives a
                // list.
                objectTypeList = (objectTypeList == null) ? new ArrayList<>() : objectTypeList;
                final List<ObjectDescribe> recentTypeList = metadataMgr.loadRecentlySearchedObjectTypes(
                        CacheMode.ReloadIfExpiredAndReturnCacheData,
                        604800000L
                );
                // Layouts are loaded for the fixed types first, then for the recently searched
                // types.
                metadataMgr.loadObjectTypesLayout(
                        objectTypeList,
                        CacheMode.ReloadIfExpiredAndReturnCacheData,
                        604800000L
                );
                metadataMgr.loadObjectTypesLayout(
                        recentTypeList,
                        CacheMode.ReloadIfExpiredAndReturnCacheData,
                        604800000L
                );

                // Success moves the key to 4, after which prefetchSearchMetadata skips this key.
                keyState.compareAndSet(3, 4);
            } catch (Exception e) {
                AppLogger.logWarningWithCause("Exception while initializing search mgr", e);
                // Any failure returns the key to 2 so a later call can retry the preload.
                keyState.compareAndSet(3, 2);
            }
        }
    }

    public final void prefetchSearchMetadata() {
        // If the user is already in the logout flow don't attempt this.
        if (app.isLoggingOut()) {
            return;
        }
        final int processCount = ChatterApp.activeCount;
        final UserManagerAdapter userManager = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager();

        // Both checks guard the setup work, which builds its remote service manager from the
        // cached REST client.
        if ((userManager.getCurrentAccount() == null) || (clientProvider.getCachedRestClient() == null)) {
            return;
        }

        // This key is built from the user manager's stored ids, not from the user provider used by
        // setup and preload.
        final String stateKey = buildStateKey(userManager.getStoredOrgId(), userManager.getStoredUserId(),
                CommunityState.getCommunityId());

        if (stateMap != null) {
            synchronized (stateMap) {
                final AtomicInteger state = stateMap.get(stateKey);

                // only do this if we are not done.
                if ((state != null) && (state.intValue() == 4)) {
                    return;
                }
            }
        }

        // MetadataInitAction in mode 1 runs on the main-thread scheduler, with
        // BootstrapCallbacks(5) given to onErrorComplete; completion is not awaited.
        io.reactivex.Completable.fromAction(new MetadataInitAction(this, 1)).onErrorComplete(new BootstrapCallbacks(5)).subscribeOn(AppSchedulers.mainThread).subscribe();
    }
}
