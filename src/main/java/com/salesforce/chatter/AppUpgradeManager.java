package com.salesforce.chatter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.auth.SessionManager;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.algo.DAG;
import com.salesforce.chatter.algo.PathNode;
import com.salesforce.chatter.localdb.LocalDbRegistry;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.contentproviders.UserListProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.mocha.data.UserRowItem;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import analytics2.Instrumentation;

import app.component.AppComponentHolder;
import app.data.DelegatingDBOpenHelperProvider;
import app.data.SharedDBOperationsHelper;
import app.data.SqlDbUtils;
import app.log.AppLogger;
import app.push.AppUpgradeEvent;
import app.push.CallerIdMigrationUpgrade;
import app.push.ClearAllSoupsUpgrade;
import app.push.ClearUserStoresUpgrade;
import app.push.DropTodaySoupUpgrade;
import app.push.OfflineRecordsUpgrade;
import app.push.PushInitTask;
import app.push.ReregisterPushTask;
import app.userauth.UserAccountData;


import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import org.greenrobot.eventbus.EventBus;

import scheduling.AppSchedulers;
import com.salesforce.searchsdk.cache.CacheManagerImpl;
import sorting.ColumnComparator;
import app.text2.SfId;

/**
 * Runs the ordered version migrations on app start and, after an upgrade, checks or wipes the
 * per-user SelbeDex databases and stale AccountManager accounts.
 */
public final class AppUpgradeManager {

    /*
     *  Matches the SharedPreferences file names of the S1 settings and core storage preferences,
     *  e.g. "s1_settings_<18 characters>_<18 characters>.xml".
     */
    public static final Pattern SETTINGS_FILE_PATTERN = Pattern.compile("(s1_settings|core_storage_prefs)_[a-zA-Z0-9]{18}_[a-zA-Z0-9]{18}\\.xml");

    /*
     *  Matches the SharedPreferences file names of the push notification settings,
     *  e.g. "push_notifications_<18 characters>_<18 characters>.xml".
     */
    public static final Pattern PUSH_NOTIFICATIONS_FILE_PATTERN = Pattern.compile("push_notifications_[a-zA-Z0-9]{18}_[a-zA-Z0-9]{18}\\.xml");

    @Inject
    public EnhancedChatterBoxAppProvider chatterBoxAppProvider;

    @Inject
    public UserProvider userProvider;

    @Inject
    public ChatterApp app;

    @Inject
    public EventBus eventBus;

    @Inject
    public OrgSettingsProvider orgSettingsProvider;

    @Inject
    protected BrandingProvider brandingProvider;


    public final Context context;

    public SharedPreferences preferences;
    private PackageInfo packageInfo;
    /**
     * -2 means "not read yet" and -1 means "no stored version", so a real version code is never
     * negative here.
     */
    private int storedVersionCode = -2;
    @Inject
    SessionManager accountHelper;

    // List of upgrade steps in order. Will be filtered out in order to construct
    // the shortest/most optimal upgrade path.
    public final VersionMigration[] upgradeSteps =
            {new PushPrefsMigration(this, 0),
             new PushPrefsMigration(this, 1),
             new ReregisterPushTask(), new PushInitTask(),
             new OfflineRecordsUpgrade(), new ClearUserStoresUpgrade(),
             new ClearAllSoupsUpgrade(), new DropTodaySoupUpgrade(),
             new CallerIdMigrationUpgrade()
            };

    public AppUpgradeManager(Context context) {
        this.context = context;
        // Make sure the provider singleton is loaded before injection.
        final DelegatingDBOpenHelperProvider dbOpenHelperProvider = DelegatingDBOpenHelperProvider.INSTANCE;
        AppComponentHolder.component().inject(this);
    }

    /**
     * Only org, user and community ids are copied; every other field of the result stays unset.
     */
    public static UserAccountData toUserAccount(UserRowItem row) {
        final Bundle bundle = new Bundle();
        bundle.putString("orgId", row.orgId);
        bundle.putString("userId", row.userId);
        bundle.putString("communityId", row.communityId);
        return new UserAccountData(bundle);
    }

    /**
     * Reads every row of the shared user list; returns an empty list when the query yields no
     * cursor or no rows, and always closes the cursor.
     */
    public static LinkedList<UserRowItem> loadUserRows() {
        final LinkedList<UserRowItem> rows = new LinkedList<>();
        Cursor cursor = null;
        try {
            final SharedDBOperationsHelper sharedDBOperationsHelper = SharedDBOperationsHelper.getInstance();
            final String query = UserListProvider.buildQuery(null,null, null);
            cursor = SqlDbUtils.rawQuery(sharedDBOperationsHelper.getSharedReadableDatabase(), query, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int orgIdColumn = cursor.getColumnIndex("orgId");
                final int userIdColumn = cursor.getColumnIndex("userId");
                final int communityIdColumn = cursor.getColumnIndex("communityId");
                while (!cursor.isAfterLast()) {
                    final UserRowItem row = new UserRowItem();
                    row.orgId = cursor.getString(orgIdColumn);
                    row.userId = cursor.getString(userIdColumn);
                    row.communityId = cursor.getString(communityIdColumn);
                    rows.add(row);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rows;
    }

    /**
     * Opens each SelbeDex of the account and deletes any that throws SQLiteException, so it is
     * recreated on next use; a community id that is blank skips the community stores.
     */
    public final void checkSmartStores(UserAccountData data) {
        AppLogger.logDebug("Checking SmartStores for OrgId=" + data.getOrgId() + " UserId=" + data.getUserId()
                + " CommunityId=" + data.getCommunityId());
        final UserAccount userAccount = userProvider.toSDKUserAccount(data);
        try {
            // Try opening the default SelbeDex to trigger checks on the usual databases
            final String encryptionKey = SelbeDexAbstractSDKManager.getEncryptionKey();
            final SQLiteOpenHelper helper;
            // Helper creation is serialized on DBOpenHelper.class, the same lock used when its
            // helper cache is cleared.
            synchronized (DBOpenHelper.class) {
                helper = DBOpenHelper.d(encryptionKey, context, "selbedex", userAccount, null);
            }
            helper.getWritableDatabase();
        } catch (SQLiteException ex) {
            accountHelper.removeSelbeDex(userAccount);
            AppLogger.logExceptionToFile(
                "Default SelbeDex was corrupted, removing so it can be recreated.", ex);
        }
        try {
            // Try opening the SearchSDK SelbeDex to trigger checks on the usual databases
            CacheManagerImpl.getInstance(userAccount, null).doesCacheExist("test_soup");
        } catch (SQLiteException ex) {
            DBOpenHelper.b(context, userAccount, "selbedex_search", null);
            AppLogger.logExceptionToFile(
                "SearchSDK SelbeDex was corrupted, removing so it can be recreated.", ex);
        }
        try {
            // Try opening the Instrumentation SelbeDex to trigger checks on the usual databases
            final InstrumentationStoreTask instrumentationStoreTask = new InstrumentationStoreTask(this, 0);
            // Only a SQLiteException resets the Instrumentation store; any other failure from this
            // task propagates to the caller.
            io.reactivex.Completable.fromAction(instrumentationStoreTask).subscribeOn(AppSchedulers.background).subscribe();
        } catch (SQLiteException ex) {
            // Reset the Instrumentation store for this account so it can be recreated.
            Instrumentation.clearStore(context, userAccount);

            AppLogger.logExceptionToFile("Instrumentation SelbeDex was corrupted, " +
                "removing so it can be recreated.", ex);
        }
        final String communityId = data.getCommunityId();
        if (!SfId.isBlankId(communityId)) {
            try {
                // Try opening the default community SelbeDex to trigger checks on the usual
                // databases
                final String encryptionKey = SelbeDexAbstractSDKManager.getEncryptionKey();
                final SQLiteOpenHelper helper;
                synchronized (DBOpenHelper.class) {
                    helper = DBOpenHelper.d(encryptionKey, context, "selbedex", userAccount, communityId);
                }
                helper.getWritableDatabase();
            } catch (SQLiteException ex) {
                accountHelper.removeSelbeDex(userAccount, communityId);
                AppLogger.logExceptionToFile(
                    "Default SelbeDex was corrupted for community user, removing so it can be recreated.",
                    ex);
            }
            try {
                // Try opening the SearchSDK community SelbeDex to trigger checks on the usual
                // databases
                CacheManagerImpl.getInstance(userAccount, communityId).doesCacheExist("test_soup");
            } catch (SQLiteException ex) {
                DBOpenHelper.b(context, userAccount, "selbedex_search", communityId);
                AppLogger.logExceptionToFile(
                    "SearchSDK SelbeDex was corrupted for community user, removing so it can be recreated.",
                    ex);
            }
        }
    }

    public final SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public final PackageInfo getPackageInfo() {
        if (packageInfo == null) {
            final Context context = this.context;
            final PackageManager pm = context.getPackageManager();
            try {
                packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
                AppLogger.logError(ex.getMessage());
                throw new IllegalStateException(ex);
            }
        }
        return packageInfo;
    }

    public final int getStoredVersionCode() {
        // Reads preferences once; later calls return the cached value even after upgradeIfNeeded
        // writes a newer one.
        if (storedVersionCode == -2) {
            final SharedPreferences sharedPref = getPreferences();
            if (sharedPref.contains("versionCode")) {
                storedVersionCode = sharedPref.getInt("versionCode", -1);
            } else {
                storedVersionCode = -1;
            }
        }
        return storedVersionCode;
    }

    /**
     * Apply a migration if needed
     * There are three possible cases:
     *
     * <br/>
     * <br/>
     * 1.  This is a clean install: store the current version
     * <br/>
     * <br/>
     * 2.  We're at an old version: Apply migrations until we hit
     * the current version
     * <br/>
     * <br/>
     * 3.  Otherwise: store the current version
     */
    public final void upgradeIfNeeded() {
        // A missing "versionCode" means a clean install: only the current version is stored and no
        // migration runs.
        if (getStoredVersionCode() == -1) {
            AppLogger.logDebug("This is a clean install");
            final SharedPreferences.Editor editor = getPreferences().edit();
            editor.putInt("versionCode", getPackageInfo().versionCode);
            editor.apply();
            AppLogger.logDebug("App settings initialized");
            return;
        }
        // Only a stored version below the installed one triggers migrations; an equal or newer one
        // just overwrites the stored value.
        if (getStoredVersionCode() < getPackageInfo().versionCode) {
            AppLogger.logDebug("Upgrading from: " + getStoredVersionCode() + " to  " + getPackageInfo().versionCode);

            // keep track of the first "from" version number to expose use to the older VersionMigrations.
            int firstUpgradeFrom = getPreferences().getInt("versionCode", 4);
            // keep track of the last "to" version number.
            int latestVersionNumber = getPackageInfo().versionCode;

            // Create the DAG that represents upgrades.
            // Add each version number to the graph as a vertex.
            // Add each path (VersionMigration object) as an edge.
            // Start at the current version and travel to the latest version.
            final DAG dag = new DAG();
            // track what we already added
            final TreeSet<Integer> versionsAdded = new TreeSet<>();

            for (VersionMigration vm : upgradeSteps) {
                // Set firstUpgradeFrom to always be the oldest fromVersion.
                final Integer fromVersion = vm.from;
                final Integer toVersion = vm.to;

                // Lowers the start to a step's fromVersion when the stored version falls strictly
                // inside that step, so the step is still reachable. Example: stored 7 and a step 5
                // to 9 moves the start to 5.
                if (fromVersion < firstUpgradeFrom && firstUpgradeFrom < toVersion) {
                    firstUpgradeFrom = fromVersion;
                }

                // Always add an edge to its starting point vertex.
                if (!versionsAdded.contains(fromVersion)) {
                    dag.addVertex(fromVersion);
                    versionsAdded.add(fromVersion);
                }

                // Add the ending point vertex.
                if (!versionsAdded.contains(toVersion)) {
                    dag.addVertex(toVersion);
                    versionsAdded.add(toVersion);
                }

                // Add the edge.
                dag.addEdge(vm);
            }

            // Fill in any gaps in the edge relationship.
            final TreeSetEdgeFactory fillMissingTreeSetEdges = new TreeSetEdgeFactory(dag, versionsAdded);
            // Walks the edges in sorted order and adds a filler edge over every gap between
            // consecutive steps, so the path always reaches the installed version.
            Integer currentVersionCode = firstUpgradeFrom;
            final TreeSet<DAG.Edge<Integer>> inorderEdges = new TreeSet<DAG.Edge<Integer>>(new ColumnComparator(9));
            inorderEdges.addAll(new LinkedList<DAG.Edge<Integer>>(dag.edges));
            final Iterator<DAG.Edge<Integer>> inorderEdgesIterator = inorderEdges.iterator();
            while (inorderEdgesIterator.hasNext()) {
                final DAG.Edge<Integer> curEdge = inorderEdgesIterator.next();
                final Integer nextFrom = curEdge.getFrom();
                final Integer nextTo = curEdge.getTo();
                // Edges starting at or beyond the installed version are past the end, so the
                // sorted walk stops there.
                if (nextFrom >= latestVersionNumber) {
                    // Reached the end point, stop.
                    break;
                }
                // Edges starting before the covered point, or ending beyond the installed version,
                // are skipped.
                if (currentVersionCode > nextFrom || nextTo > latestVersionNumber) {
                    // Version number has already been processed, skip.
                    continue;
                }
                if (currentVersionCode < nextFrom) {
                    fillMissingTreeSetEdges.createEdge(currentVersionCode, nextFrom);
                }
                // Continue looking for a gap between the next vertex.
                currentVersionCode = nextTo;
            }

            // Bridges from the last covered version up to the installed one. Example: steps end at
            // 40 and the installed version is 55, so a 40 to 55 edge is added.
            if (currentVersionCode < latestVersionNumber) {
                fillMissingTreeSetEdges.createEdge(currentVersionCode, latestVersionNumber);
            }

            // Running BFS to find cheapest path from node S to node T in a DAG.
            final Integer cheapestPathStartVertex = firstUpgradeFrom;
            final Integer cheapestPathEndVertex = getPackageInfo().versionCode;
            final PathNode sourceNode = new PathNode(cheapestPathStartVertex, 0, null, null);

            final HashMap<Integer, PathNode> seen = new HashMap<>();
            // Create an empty queue.
            final Queue<PathNode> queue = new LinkedList<PathNode>();

            // Add the start vertex.
            queue.add(sourceNode);

            // Breadth-first search keeps the first path found to each vertex, which has the fewest
            // steps; the start vertex is never put in seen.
            while (!queue.isEmpty()) {
                final PathNode top = queue.poll();
                final Object currentVertex = top.vertex;

                // Every vertex reached comes from an edge target and was added to the graph, so
                // the adjacency lookup is not expected to return null.
                final Collection<DAG.Edge<Integer>> connectedEdges = (Collection<DAG.Edge<Integer>>) dag.adjacency.get(currentVertex);
                // Add the child nodes to the queue.
                for (DAG.Edge<Integer> e : connectedEdges) {
                    if (!seen.containsKey(e.getTo())) {
                        final int vertexDist = top.distance + 1;
                        final PathNode child =
                                new PathNode(e.getTo(), vertexDist, top, e);
                        seen.put(e.getTo(), child);
                        queue.add(child);
                    }
                }
            }

            // The end vertex must have been reached; if it is missing, this is null and the walk
            // below throws.
            PathNode destinationNode = seen.get(cheapestPathEndVertex);
            // Walk back from the destination to collect the edges in travel order.
            final Deque<Object> cheapestPath = new LinkedList<>();
            for (; destinationNode.prev != null; destinationNode = destinationNode.prev) {
                cheapestPath.addFirst(destinationNode.edge);
            }
            AppLogger.logDebug("Upgrade path: " + cheapestPath);

            // Run each migration.
            final Iterator<Object> pathStartIterator = cheapestPath.iterator();
            while (pathStartIterator.hasNext()) {
                VersionMigration versionMigration = ((VersionMigration) pathStartIterator.next());
                AppLogger.logDebug("Performing step " + versionMigration.getClass().getSimpleName());
                versionMigration.migrate(context);
                AppLogger.logDebug("Step " + versionMigration + " complete");

                // Save our version number.
                final int savedVersionCode = versionMigration.to;
                // The version is saved after each step, so a crash mid-upgrade resumes after the
                // last finished step.
                final SharedPreferences.Editor editor = getPreferences().edit();
                editor.putInt("versionCode", savedVersionCode);
                editor.apply();
            }

            SqlDbUtils.isDatabaseUsable(SharedDBOperationsHelper.getInstance().getSharedReadableDatabase(), false);

            // Handle the SQLite DBs that need upgrading
            UserAccountData currentUserAccount = userProvider.getCurrentUserAccount();
            // With no current account, the method asks again with true and then applies the
            // current community.
            if (currentUserAccount == null) {
                // move current user-account file into the current user account.
                currentUserAccount = userProvider.getCurrentUserAccount(true);
                // Set the chatter app current community id
                app.applyCurrentCommunity();
            }

            // With a logged-in user, every user in the shared list is checked; the current user
            // alone is checked only when the list is empty.
            if (currentUserAccount != null) {
                final List<UserRowItem> userList = loadUserRows();
                // If the user list is empty, check just the current user.
                if (userList.isEmpty()) {
                    checkSmartStores(currentUserAccount);
                } else {
                    final Iterator<UserRowItem> iterator = userList.iterator();
                    while (iterator.hasNext()) {
                        final UserRowItem item = iterator.next();
                        checkSmartStores(toUserAccount(item));
                    }
                }
            } else {
                AppLogger.logDebug("No user logged in, deleting all DBs and cleaning up AccountManager.");

                final PackagePrefixFilter prefixFilter = new PackagePrefixFilter();

                /*
                 * Drop the cached DB open helpers before deleting the databases that are in
                 * the filter.
                 */
                final HashMap<?, ?> openHelpers;
                synchronized (DBOpenHelper.class) {
                    openHelpers = DBOpenHelper.b;
                }
                // Cached open helpers are cleared before deletion so no stale helper keeps
                // pointing at a deleted database.
                openHelpers.clear();
                LocalDbRegistry.instance.closeAndDeleteMatching(prefixFilter);

                accountHelper.deleteDatabases(context, prefixFilter);

                /*
                 * Remove every AccountManager account of our type except the current one.
                 */
                final AccountManager accountManager = AccountManager.get(context);

                if (accountManager != null) {
                    final String accountType = SelbeDexAbstractSDKManager.getInstance().getAccountType();
                    final Account[] accounts = accountManager.getAccountsByType(accountType);

                    if (accounts != null) {
                        final Account currentAccount = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCurrentAccount();
                        // An empty name is used when there is no current account, so every account
                        // of this type is removed.
                        final String userName = currentAccount == null ? "" : currentAccount.name;

                        final int length = accounts.length;
                        for (int i = 0; i < length; ++i) {
                            final Account recordedAccount = accounts[i];
                            if (!TextUtils.equals(recordedAccount.name, userName)) {
                                accountManager.removeAccount(recordedAccount,
                                        null /* callback */, null /* handler */);
                                AppLogger.logError("non-current account removed.");
                            }
                        }
                    }
                }
            }

            // Posted after every upgrade run, whether or not any step ran.
            eventBus.postSticky(new AppUpgradeEvent());
        } else {
            // mark the new "current"/last version we have upgraded to.
            final SharedPreferences.Editor editor = getPreferences().edit();
            editor.putInt("versionCode", getPackageInfo().versionCode);
            editor.apply();
        }
    }

}
