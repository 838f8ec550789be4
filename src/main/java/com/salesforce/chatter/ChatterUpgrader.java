/*
 * Brings locally stored data up to the installed package's version code. upgrade() compares the
 * version code kept in the app_settings preferences with the package's own. With no stored code it
 * only records the current one. With an older code it builds a graph whose vertices are version
 * codes and whose edges are UpgradeStep objects, lets DAGUtils add do-nothing Step_NOP edges
 * through Factory, and runs the steps on the shortest path from the old code to the new one in
 * order. After each step its target code is saved, so a later run starts from the last finished
 * step; updatePasscodeSharedPrefs is a separate one-shot re-encryption guarded by a persisted
 * flag.
 */
package com.salesforce.chatter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.webkit.WebStorage;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.Encryptor;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.androidsdk.selbedex.store.SelbeDex;
import com.salesforce.auth.ChatterSDKManager;
import com.salesforce.chatter.algo.DAG;
import com.salesforce.chatter.algo.DAGUtils;
import com.salesforce.chatter.localdb.ScopedDBOpenHelper;
import com.salesforce.chatter.localdb.ScopedDBOpenHelperManager;
import com.salesforce.chatter.push.ActivityReminderNotification;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;
import com.salesforce.connect.MapUtils;
import com.salesforce.contentproviders.BaseRecordProvider;
import com.salesforce.contentproviders.ConnectOrgSettingsProvider;
import com.salesforce.contentproviders.DBOpenHelperProviderInstance;
import com.salesforce.contentproviders.DescribeThemeProvider;
import com.salesforce.contentproviders.ScopedDBOperationsHelper;
import com.salesforce.contentproviders.SharedDBOperationsHelper;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.mocha.data.UserRowItem;
import com.salesforce.util.ListUtil;
import com.salesforce.util.S1IdUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.Stack;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.sqlcipher.SQLException;
import android.webkit.CookieManager;
import app.component.AppComponentHolder;
import com.salesforce.aura.CookieSyncUtil;
import net.sqlcipher.database.SQLiteDatabase;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controller helper on upgrading Chatter versions.
 *
 */
public final class ChatterUpgrader {

    /**
     * Preference key in the app_settings file holding the version code the stored data was last
     * brought up to; updateVersionCodeInSharedPref and every finished step write it.
     */
    public static final String KEY_VERSION_CODE = "versionCode";
    /**
     * Name of the private preferences file returned by both getAppPrefs methods.
     */
    static final String APP_SETTINGS = "app_settings";
    /**
     * Account user-data key for the user id; STR_ORG_ID and STR_COMMUNITY_ID are the matching keys
     * read and rewritten in Step_72000_72002.
     */
    public static final String STR_USER_ID = "userId";
    public static final String STR_ORG_ID = "orgId";
    public static final String STR_COMMUNITY_ID = "communityId";
    /**
     * Name of the app's databases directory.
     */
    public static final String STR_DATABASES = "databases";
    /**
     * Logger.
     */
    private static Logger LOGGER = LogFactory.getLogger(ChatterUpgrader.class);
    /**
     * Equals the target version of Step_72102_73000.
     */
    public static final int VERSION_CODE_7_3 = 73000;
    /**
     * Result of getPrevVersionCode when no stored code exists; upgrade() then treats the run as a
     * fresh install and runs no steps.
     */
    private static final int VERSION_CODE_NONE = -1;
    /**
     * Sentinel for a prevVersionCode not yet read; it differs from VERSION_CODE_NONE so that a
     * looked-up "none" is cached like any other value.
     */
    private static final int VERSION_CODE_UNINITIALIZED = -2;
    /**
     * Only a getInt default in upgradeInternal; see the note there on why the stored value is read
     * instead.
     */
    private static final int VERSION_CODE_BASE = 4;
    private static final String TAG = ChatterUpgrader.class.getSimpleName();
    public static final String STR_ERROR_DELETING_DATABASE = "Error deleting database ";
    /**
     * Process-wide copy of the persisted passcode_updated flag, so repeat calls skip the
     * preference read once the migration is known to be done; reads and writes happen inside the
     * synchronized static method.
     */
    private static boolean isPasscodeUpdated=false;

    /**
     * Used for preferences, package info, database paths and account lookups by this class and by
     * every inner step.
     */
    private final Context ctx;
    /**
     * Filled lazily by getAppPrefs().
     */
    private SharedPreferences prefs;
    /**
     * Filled lazily by getPackageInfo(); the package's version code is the upgrade target.
     */
    private PackageInfo info;
    /**
     * Cache for getPrevVersionCode, filled on the first call and never refreshed, so later writes
     * to the preference do not change it.
     */
    private int prevVersionCode = VERSION_CODE_UNINITIALIZED;
    /**
     * Singleton used by UpgradeStep.clearDB to reset the current user's database.
     */
    private final DBOpenHelperProviderInstance dbHelper;
    /**
     * Used both as the preferences file name and as the boolean key inside it.
     */
    private static final String PASSCODE_UPDATED = "passcode_updated";

    /**
     * Every known migration, each an edge from one version code to a later one. Array order only
     * affects the order vertices are added; computeUpgradePath picks steps by shortest path. Edges
     * need not meet end to end: no step here joins 1751 to 71202, so any link between them comes
     * from a Step_NOP edge that Factory creates.
     */
    final UpgradeStep[] upgradeSteps = new UpgradeStep[] {
            new Step_14_15(),
            new Step_24_25(),
            new Step_27_28(),
            new Step_34_35(),
            new Step_1744_1745(),
            new Step_1745_1746(),
            new Step_1750_1751(),
            new Step_71202_72000(),
            new Step_72000_72002(),
            new Step_72003_72004(),
            new Step_72102_73000(),
            new Step_73000_73001(),
            new Step_73004_73005(),
            new Step_73100_73200(),
            new Step_80100_90000(),
    };

    /**
     * Only stores the context and helper; preferences and package info are read on first use, not
     * here.
     */
    public ChatterUpgrader(Context ctx) {
        assert ctx != null;
        this.ctx = ctx;
        this.dbHelper = DBOpenHelperProviderInstance.getInstance();
    }

    /**
     * Initialize or upgrade.
     */
    public void upgrade() {
        // Initialization is tested first because VERSION_CODE_NONE (-1) is below any installed
        // version code, so isUpgradeRequired alone would also be true for a fresh install.
        if (isInitializationRequired()) {
            initializeInternal();
        } else if (isUpgradeRequired()) {
            upgradeInternal();
        } else {
            // Also reached on a downgrade or a reinstall of the same version: with stored 73200
            // and installed 73100 no step runs and the stored code becomes 73100.
            updateVersionCodeInSharedPref();
        }
    }

    private boolean isInitializationRequired() {
        // Only the sentinel -1 counts as "no previous version"; a stored 0 would go down the
        // upgrade path.
        return getPrevVersionCode() == VERSION_CODE_NONE;
    }

    /**
     * Checks whether an upgrade is required on the application.
     */
    public boolean isUpgradeRequired() {
        // Both sides are cached after the first call: stored 72000 against installed 73001 gives
        // true, stored 73001 against 73001 gives false.
        return getPrevVersionCode() < getPackageInfo().versionCode;
    }

    private void initializeInternal() {
        assert (isInitializationRequired());
        // A fresh install runs no steps; it only records the current code so the next launch
        // compares against it.
        updateVersionCodeInSharedPref();
        LOGGER.logp(Level.INFO, TAG, "initialize()", "App settings initialized");
    }

    private void updateVersionCodeInSharedPref() {
        SharedPreferences.Editor edt = getAppPrefs().edit();
        edt.putInt(KEY_VERSION_CODE, getPackageInfo().versionCode);
        // apply() writes to disk asynchronously, though later reads in this process see the new
        // value.
        edt.apply();
    }

    private void upgradeInternal() {
        assert (isUpgradeRequired());
        // This method is reached only after getPrevVersionCode found the key present, so the
        // stored code is read here and the default is not used; the value is re-read instead of
        // taken from the cache.
        final int prevVersionCode = getAppPrefs().getInt(KEY_VERSION_CODE, VERSION_CODE_BASE);
        final int curVersionCode = getPackageInfo().versionCode;
        upgrade(prevVersionCode, curVersionCode);
    }

    /**
     * Static so that other code can open the same app_settings file without an upgrader instance.
     */
    public static SharedPreferences getAppPrefs(Context ctx) {
        return ctx.getSharedPreferences(APP_SETTINGS, Context.MODE_PRIVATE);
    }

    /**
     * Returns the version code of the previous version, or VERSION_CODE_NONE if the version code
     * can't be guessed.
     */
    public int getPrevVersionCode() {
        // The preference is read once; later calls return the cached code even if steps have since
        // rewritten the key.
        if (prevVersionCode == VERSION_CODE_UNINITIALIZED) {
            final SharedPreferences prefsApp = getAppPrefs();
            if (prefsApp.contains(KEY_VERSION_CODE)) {
                // The key is known to exist here, so the VERSION_CODE_NONE default does not apply.
                prevVersionCode = prefsApp.getInt(KEY_VERSION_CODE, VERSION_CODE_NONE);
            } else {
                prevVersionCode = guessPrevVersionCode();
            }
        }
        return prevVersionCode;
    }

    /**
     * Tries to guess the previous version code. This is used on upgrade to detect if a previous
     * version has already been installed, whereas we don't have any information.
     *
     * @return The previous version code, or VERSION_CODE_NONE
     */
    private int guessPrevVersionCode() {
        // No other source is consulted, so a missing key always reads as a fresh install.
        return VERSION_CODE_NONE;
    }

    private SharedPreferences getAppPrefs() {
        // Lazy, so the constructor does not touch the preferences file.
        if (prefs == null) {
            prefs = getAppPrefs(ctx);
        }
        return prefs;
    }

    private PackageInfo getPackageInfo() {
        if (info == null) {
            final PackageManager mgr = ctx.getPackageManager();
            try {
                // Flag 0 asks for basic package info only; versionCode is all this class reads
                // from it.
                info = mgr.getPackageInfo(ctx.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.logp(Level.SEVERE, TAG, "initializeAppSettings()", e.getMessage());
                // The app's own package is expected to be found, so a failure here stops the
                // upgrade with an unchecked exception instead of guessing a version.
                throw new IllegalStateException(e);
            }
        }
        return info;
    }

    /**
     * Callback DAGUtils.completePath uses to add edges the static step list lacks. It shares the
     * graph and vertex set built in computeUpgradePath.
     */
    private class Factory implements DAGUtils.EdgeFactory<Integer,UpgradeStep> {
        private final DAG<Integer,UpgradeStep> dag;
        private final SortedSet<Integer> set;

        public Factory(DAG<Integer,UpgradeStep> dag, SortedSet<Integer> set) {
            this.dag = dag;
            this.set = set;
        }

        @Override
        public UpgradeStep createEdge(Integer from, Integer to) {
            // The set mirrors the graph's vertices so each version code is added as a vertex once,
            // even when several edges touch it.
            if (!set.contains(from)) {
                set.add(from);
                dag.addVertex(from);
            }
            if (!set.contains(to)) {
                set.add(to);
                dag.addVertex(to);
            }
            // Step_NOP.upgrade does nothing, but upgrade() still calls storeCommonValues on it, so
            // passing through such an edge records its target version.
            final UpgradeStep edge = new Step_NOP(from,to);
            dag.addEdge(edge);
            return edge;
        }
    }

    /**
     * Upgrades from an old version of the application to current version.
     *
     * @param fromVersion Previous version code.
     * @param toVersion   Current version code.
     */
    void upgrade(final int fromVersion, final int toVersion) {
        // Checked only when assertions are enabled; the method itself does not enforce the order.
        assert fromVersion < toVersion;
        // The path is computed before any step runs, so a failing step leaves later steps unrun
        // rather than changing the plan.
        Collection<UpgradeStep> steps = computeUpgradePath(fromVersion, toVersion);
        LOGGER.logp(Level.INFO, TAG, "upgrade()", "Upgrade path: " + steps);
        // Steps run strictly in path order. With a path 72000→72002→72003→72004, the prefs hold
        // 72002 after the first step and 72003 after the NOP edge, so an exception in the third
        // step makes the next launch restart from 72003.
        for (UpgradeStep step : steps) {
            LOGGER.logp(Level.INFO, TAG, "upgrade()", "Performing step " + step);
            step.upgrade();
            LOGGER.logp(Level.INFO, TAG, "upgrade()", "Step " + step + " complete");
            // Saved only after upgrade() returns, so a step that throws is retried on the next
            // run.
            step.storeCommonValues();
        }
    }

    /**
     * Compute the list of upgrade step to perform, in order to get from the
     * previous version, to the current version.
     *
     * @param fromVersion Previous version code.
     * @param toVersion   Current version code.
     */
    private Collection<UpgradeStep> computeUpgradePath(final int fromVersion, final int toVersion) {
        // A fresh graph is built on every call from upgradeSteps; nothing is kept between
        // upgrades.
        DAG<Integer,UpgradeStep> dag = new DAG<Integer,UpgradeStep>();
        SortedSet<Integer> set = new TreeSet<Integer>();
        for (UpgradeStep step : upgradeSteps) {
            // The TreeSet records which codes are already vertices, so a code shared by two steps,
            // such as 1745, is added once.
            if (!set.contains(step.getFrom())) {
                dag.addVertex(step.getFrom());
                set.add(step.getFrom());
            }
            if (!set.contains(step.getTo())) {
                dag.addVertex(step.getTo());
                set.add(step.getTo());
            }
            // Each step object is itself the edge, carrying its from and to codes.
            dag.addEdge(step);
        }
        // The Factory receives the same graph and set, so edges it adds extend the structure built
        // above.
        Factory factory = new Factory(dag,set);
        DAGUtils.completePath(dag,fromVersion,toVersion,factory);
        // Shortest paths are measured from the installed-before code; the entry for toVersion
        // gives the edges to run.
        Map<Integer,DAGUtils.PathNode<Integer,UpgradeStep>> map = DAGUtils.computeShortestPaths(dag,fromVersion);
        DAGUtils.PathNode<Integer,UpgradeStep> pathNode = map.get(toVersion);
        // Relies on completePath having made toVersion reachable from fromVersion so that the map
        // holds an entry for it.
        return pathNode.getEdges();
    }

    /**
     * This method will decrypt and re-encrypt values stored in shared prefs
     * from the old key to the new key.
     */

    public synchronized static void updatePasscodeSharedPrefs() {
        // The static flag avoids reading preferences again in this process; the method is
        // synchronized so two callers cannot both run the migration.
        if(!isPasscodeUpdated) {
            final SharedPreferences prefs = ChatterApp.APP.getSharedPreferences(
                    PASSCODE_UPDATED, Context.MODE_PRIVATE);
            // The persisted flag covers earlier processes that already finished the migration.
            isPasscodeUpdated = prefs.getBoolean(PASSCODE_UPDATED, false);
            if (!isPasscodeUpdated) {
                // Six stored entries are migrated; each is looked up by this name both in the
                // uuids2 file and when asking for its new key.
                String[] KEYS = {"vkey", "vsuffix", "vprefix", "ekey", "esuffix", "eprefix"};

                final SharedPreferences sp = SalesforceSDKManager.getInstance().getAppContext().getSharedPreferences(
                        "uuids2", Context.MODE_PRIVATE);
                if (sp != null) {
                    final SharedPreferences.Editor e = sp.edit();
                    for (String key : KEYS) {
                        // Entries that were never stored are skipped rather than written as empty
                        // values.
                        if (sp.contains(key)) {
                            try {
                                // Each value is decrypted with the old key and encrypted again
                                // with the key the SDK manager returns for that entry's name.
                                final String decryptedKey = Encryptor.decrypt(
                                        sp.getString(key, null), ChatterUpgrader.getOldKey());
                                e.putString(key, Encryptor.encrypt(decryptedKey,
                                        SalesforceSDKManagerWithSelbeDex.getInstance().getKey(key)));
                            } catch (Exception ex) {
                                // A failure affects only this entry: its old value stays in place
                                // and the loop goes on with the next key.
                                LOGGER.logp(Level.WARNING, TAG, "updatePasscodeSharedPrefs", "An error occured when decrypting/encrypting the sharedprefs values", ex);
                            }
                        }
                    }
                    // commit() writes synchronously, so the re-encrypted values are on disk before
                    // the completion flag is recorded below.
                    e.commit();
                }
                // The flag is set even when some entries failed, so those entries are not
                // attempted again on later calls.
                prefs.edit().putBoolean(PASSCODE_UPDATED, true).apply();
                isPasscodeUpdated = true;
            }
        }
    }

    /**
     * @return Old storage key
     */
    @SuppressWarnings("deprecation")
    private static String getOldKey() {
        // The key lookup with a null name is what this code treats as the old key. Both decryption
        // during migration and opening SelbeDex with its previous password rely on it.
        return SalesforceSDKManagerWithSelbeDex.getInstance().getKey(null);
    }

    /**
     * A migration from getFrom() to getTo(), used as an edge in the version graph. As an inner
     * class it reaches the upgrader's context, preferences and database helper.
     */
    abstract class UpgradeStep extends DAGUtils.BaseEdge<Integer> {

        /**
         * Performs the migration; upgrade() in the outer class calls it and then
         * storeCommonValues.
         */
        public abstract void upgrade();

        public UpgradeStep(Integer from, Integer to) {
            super(from, to);
        }

        /**
         * Opens an editor, writes the common values and applies it; final, so every step records
         * progress the same way.
         */
        protected final void storeCommonValues() {
            final SharedPreferences prefs = getAppPrefs();
            final SharedPreferences.Editor edt = prefs.edit();
            storeCommonValues(edt);
            edt.apply();
        }

        protected final void storeCommonValues(SharedPreferences.Editor edt) {
            // Records this step's target, not the app's final version, so progress is kept step by
            // step.
            edt.putInt(KEY_VERSION_CODE, getTo());
        }

        /**
         * Resets the database of the current user account and community through the shared helper
         * instance.
         */
        protected void clearDB() {
            LOGGER.logp(Level.INFO, TAG, "upgrade", "Deleting DB on upgrade");
            dbHelper.resetDatabase(ctx, ChatterApp.getCurrentUserAccount(), S1IdUtil.getCommunityId());
        }
    }
    
    /**
     * Edge with an empty upgrade, created by Factory where the graph needs a link between two
     * codes.
     */
    private class Step_NOP extends UpgradeStep {
        public Step_NOP(Integer from, Integer to) {
            super(from, to);
        }

        @Override
        public void upgrade() {
        }
    }

    // Removes all old accounts.
    private class Step_14_15 extends UpgradeStep {

        /**
         * Runs when moving from 14 to 15.
         */
        public Step_14_15() {
            super(14, 15);
        }

        @Override
        public void upgrade() {
            // Old database files are deleted before the accounts are removed.
            upgradeDb();
            final AccountManager am = AccountManager.get(ctx);
            // Only accounts of the SDK's account type are touched.
            final Account[] accounts = am.getAccountsByType(SalesforceSDKManager.getInstance().getAccountType());
            for (final Account account : accounts) {
                // With no callback or handler, removal is started but not awaited, so it may
                // finish after this step returns.
                am.removeAccount(account,null,null);
            }
        }

        /**
         * Deletes two files from the app's database directory by name.
         */
        protected void upgradeDb() {
            final File dbChatter = ctx.getDatabasePath("Chatter_");
            // Deletion is attempted only for existing files; a failed delete is logged and the
            // step still counts as done.
            if (dbChatter.exists() && !dbChatter.delete()) {
                LOGGER.logp(Level.SEVERE, TAG, "upgrade", STR_ERROR_DELETING_DATABASE + dbChatter.getName());
            }
            final File dbUrlCache = ctx.getDatabasePath("urlCache.db");
            if (dbUrlCache.exists() && !dbUrlCache.delete()) {
                LOGGER.logp(Level.SEVERE, TAG, "upgrade", STR_ERROR_DELETING_DATABASE + dbUrlCache.getName());
            }
        }

    }

    /**
     * Moves a stored database passcode from app preferences into account user data.
     */
    private class Step_24_25 extends UpgradeStep {

        public Step_24_25() {
            super(24, 25);
        }

        @Override
        public void upgrade() {
            upgradeRandomPasscode();
        }

        public void upgradeRandomPasscode() {
            SharedPreferences prefs = getAppPrefs(ctx);

            // Nothing happens when no passcode was stored in app_settings.
            String storedRandomPasscode = prefs.getString("randomDbPasscode", null);
            if (storedRandomPasscode != null) {
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.remove("randomDbPasscode");
                // The preference entry is removed first, so the value lives only in the local
                // variable until it is stored on an account.
                prefsEditor.apply();

                final AccountManager am = AccountManager.get(ctx);
                final Account[] accounts = am.getAccountsByType(SalesforceSDKManager.getInstance().getAccountType());
                if (accounts != null && accounts.length > 0) {
                    // Only the first account of the SDK type receives the passcode, under the same
                    // key name.
                    am.setUserData(accounts[0], "randomDbPasscode", storedRandomPasscode);
                } else {
                    // With no account to hold the passcode, the current user's scoped database is
                    // reset instead.
                    ScopedDBOpenHelperManager.getInstance().resetDatabase(ChatterApp.APP.getCurrentUserAccount(),
                            S1IdUtil.getCommunityId());
                }
            }
        }

    }

    /**
     * Deletes the same two database files as Step_14_15 but leaves accounts in place.
     */
    private class Step_27_28 extends UpgradeStep {

        public Step_27_28() {
            super(27, 28);
        }

        @Override
        public void upgrade() {
            // A failed delete is logged inside upgradeDb and does not stop the step.
            upgradeDb();
        }
        
        protected void upgradeDb() {
        	// Same database name as in Step_14_15.
        	final File dbChatter = ctx.getDatabasePath("Chatter_");
            if (dbChatter.exists() && !dbChatter.delete()) {
                LOGGER.logp(Level.SEVERE, TAG, "upgrade", STR_ERROR_DELETING_DATABASE + dbChatter.getName());
            }
            final File dbUrlCache = ctx.getDatabasePath("urlCache.db");
            if (dbUrlCache.exists() && !dbUrlCache.delete()) {
                LOGGER.logp(Level.SEVERE, TAG, "upgrade", STR_ERROR_DELETING_DATABASE + dbUrlCache.getName());
            }
        }
    }

    /**
     * Resets the current user's database, then record preferences and theme data.
     */
    private class Step_34_35 extends UpgradeStep {
        public Step_34_35() { super(34,35); }

        @Override
        public void upgrade() {
            clearDB();
            clearCache();
        }

        protected void clearCache() {
            // Record preferences are reset through the application instance, while the theme data
            // uses this upgrader's context.
            BaseRecordProvider.resetRecordPrefs(ChatterApp.APP);
            DescribeThemeProvider.clearData(ctx);
        }
    }

    private class Step_1744_1745 extends UpgradeStep {
        /**
         * Clears the database and the theme data.
         */
        public Step_1744_1745() { super(1744,1745); }

        @Override
        public void upgrade() {
            clearDB();
            DescribeThemeProvider.clearData(ctx);
        }
    }

    private class Step_1745_1746 extends UpgradeStep {
    	/**
    	 * Clears only the database.
    	 */
    	public Step_1745_1746() { super(1745,1746); }

        @Override
        public void upgrade() {
            clearDB();
        }
    }

    /**
     * Clears the database, record and theme caches, two preference files and one SelbeDex soup, in
     * that order.
     */
    private class Step_1750_1751 extends UpgradeStep {
        /**
         * Name of a preferences file cleared in clearCache.
         */
        private final String GCM_PREFS = "c2dm_prefs";
        /**
         * Name of a preferences file cleared in clearOrgSettings.
         */
        private final String ORG_SETTINGS = "orgSettings";
        public Step_1750_1751() { super(1750,1751); }

        @Override
        public void upgrade() {
            clearDB();
            clearCache();
            clearOrgSettings();
            dropOfflineSoup();
        }

        protected void clearOrgSettings() {
            // Every key in the file is removed; the file itself stays.
            final SharedPreferences prefs = ctx.getSharedPreferences(ORG_SETTINGS, Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = prefs.edit();
            spe.clear();
            spe.apply();
        }
        
        protected void clearCache() {
            BaseRecordProvider.resetRecordPrefs(ChatterApp.APP);
            DescribeThemeProvider.clearData(ctx);
            
            // This second file is emptied together with the record and theme caches.
            final SharedPreferences prefs = ctx.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = prefs.edit();
            spe.clear();
            spe.apply();
        }
        
        /**
         * The offline action soup is dropped after the database and cache reset. The SelbeDex
         * instance comes from ChatterSDKManager, not from the helper that clearDB uses.
         */
        private void dropOfflineSoup() {
        	ChatterSDKManager.getInstance().getSelbeDex().dropSoup("aura_selbedex_adapter.actions");
        }
    }

    /**
     * Moves per-user org settings out of shared preference files and into each user's scoped
     * Chatter_ databases.
     */
    class Step_71202_72000 extends UpgradeStep {

        public Step_71202_72000() {
            super(71202, 72000);
        }

        @Override
        public void upgrade() {
            // Users come from the shared database, not from the account manager, so every stored
            // user is handled.
            List<UserRowItem> userRowItems = getUserRowItemsFromSharedDb();
            for (UserRowItem userRowItem : userRowItems) {
                UserAccount userAccount = getUserAccount(userRowItem);
                File orgSettingsSharePrefFile = getOrgSettingsSharePrefFile(userAccount);
                // Users without a matching org settings file are skipped.
                if (orgSettingsSharePrefFile != null) {
                    SharedPreferences orgSettingsPref = SharedPrefsUtil.getUserSharedPreferences(ctx, "orgSettings",
                            userAccount);
                    // Settings are copied only when the stored-data feature flag is true;
                    // otherwise the file is just removed.
                    if (orgSettingsPref.getBoolean("feature_storeDataOnDevicesEnabled", false)) {
                        ContentValues orgSettingsContentValues = getOrgSettingsContentValuesFromSharedPref(orgSettingsPref,
                                userRowItem.orgId);
                        File[] scopedDatabasees = getScopedDatabasesforUser(userRowItem.userId, userRowItem.orgId);
                        migrateOrgSettings(scopedDatabasees, orgSettingsContentValues);
                    }
                    // Clearing the preferences and then deleting the file runs for every user with
                    // a file, whether or not settings were copied.
                    orgSettingsPref.edit().clear().commit();
                    orgSettingsSharePrefFile.delete();
                }
            }

        }

        /**
         * Writes one org settings row into each given scoped database.
         */
        void migrateOrgSettings(final File[] scopedDatabases, final ContentValues orgSettingsContentValues) {
            for (File scopedDatabase : scopedDatabases) {
                ScopedDBOpenHelper scopedDbOpenHelper = null;
                try {
                    scopedDbOpenHelper = new ScopedDBOpenHelper(ctx, scopedDatabase.getName());
                    SQLiteDatabase writableDatabase = scopedDbOpenHelper.getWritableDatabase();
                    // Dropping and recreating the table leaves exactly the one inserted row,
                    // whatever the database held before.
                    writableDatabase.execSQL("DROP TABLE IF EXISTS OrgSettings");
                    writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS OrgSettings (orgId TEXT, name TEXT, features TEXT, userSettings TEXT)");
                    writableDatabase.insert("OrgSettings", null, orgSettingsContentValues);
                } finally {
                    // The helper is closed even when a SQL statement throws; the exception still
                    // propagates to the caller.
                    if (scopedDbOpenHelper != null) {
                        scopedDbOpenHelper.close();
                    }
                }
            }
        }

        private File[] getScopedDatabasesforUser(final String userId, final String orgId) {
            // Matches database files that start with Chatter_ and contain both ids as substrings.
            FilenameFilter filenameFilter = new FilenameFilter() {

                @Override
                public boolean accept(File dir, String filename) {
                    return filename.startsWith("Chatter_") && filename.contains(orgId)
                            && filename.contains(userId);
                }
            };
            final File dir = new File(ctx.getApplicationInfo().dataDir, STR_DATABASES);
            // Returns null when the directory is missing or cannot be read.
            return dir.listFiles(filenameFilter);
        }

        private List<UserRowItem> getUserRowItemsFromSharedDb() {
            // Rows are copied into plain objects so the cursor can be closed before the caller
            // works on them.
            List<UserRowItem> userRowItems = new LinkedList<UserRowItem>();
            Cursor cursor = null;
            try {
                cursor = SharedDBOperationsHelper.getInstance().query(
                        Uris.getUsersList(),
                        UserRowItem.DB_TABLE_NAME,
                        new String[] { "orgId", "userId", "communityId" },
                        null, null, null, null);

                // An empty users table gives an empty list.
                if (cursor != null && cursor.moveToFirst()) {
                    int orgIdColumnIndex = cursor.getColumnIndex("orgId");
                    int userIdColumnIndex = cursor.getColumnIndex("userId");
                    int communityIdColumnIndex = cursor.getColumnIndex("communityId");

                    // Only three columns are read; the rest of each UserRowItem is left at its
                    // defaults.
                    while (!cursor.isAfterLast()) {
                        UserRowItem userRowItem = new UserRowItem();
                        userRowItem.orgId = cursor.getString(orgIdColumnIndex);
                        userRowItem.userId = cursor.getString(userIdColumnIndex);
                        userRowItem.communityId = cursor.getString(communityIdColumnIndex);
                        userRowItems.add(userRowItem);
                        cursor.moveToNext();
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userRowItems;
        }

        private UserAccount getUserAccount(@Nonnull UserRowItem userRowItem) {
            // Builds an account from just the two ids, which is what the preferences file lookup
            // and the file filter need.
            Bundle bundle = new Bundle();
            bundle.putString("orgId", userRowItem.orgId);
            bundle.putString("userId", userRowItem.userId);
            return new UserAccount(bundle);
        }

        private File getOrgSettingsSharePrefFile(final UserAccount userAccount) {
            // Preference files are searched directly in the app's shared_prefs directory.
            File sharedPrefDir = new File(ctx.getApplicationInfo().dataDir, "shared_prefs");
            File[] sharedPrefFile = sharedPrefDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String filename) {
                    // A match needs the orgSettings prefix and both ids as substrings.
                    return filename != null && filename.startsWith("orgSettings") && filename.contains(userAccount.getUserId())
                            && filename.contains(userAccount.getOrgId());
                }
            });

            // Only the first match is used; null means no directory or no match, and the caller
            // skips that user.
            return sharedPrefFile != null && sharedPrefFile.length > 0 ? sharedPrefFile[0] : null;

        }

        /**
         * Converts flat preference keys into a row with features and userSettings stored as JSON
         * text.
         */
        private ContentValues getOrgSettingsContentValuesFromSharedPref(@Nonnull SharedPreferences spe, final String orgId) {
            final String ORG_NAME_PARAM = "name";
            final String FEATURES_PARAM = "features";
            final String USER_SETTINGS_PARAM = "userSettings";

            ContentValues values;
            try {
                values = new ContentValues();

                // Missing boolean keys become false; a missing string key gives null, and
                // org.json's put with a null value leaves that field out of the object.
                JSONObject featuresJson = new JSONObject();
                featuresJson.put("defaultCurrencyIsoCode", spe.getString("features_defaultCurrencyIsoCode", null));
                featuresJson.put("multiCurrency", spe.getBoolean("features_multiCurrency", false));
                featuresJson.put("communitiesEnabled", spe.getBoolean("features_hasCommunities", false));
                featuresJson.put("mobileNotificationsEnabled", spe.getBoolean("feature_mobileNotificationsEnabled", false));
                featuresJson.put("chatter", spe.getBoolean("feature_chatter", false));
                featuresJson.put("storeDataOnDevicesEnabled", spe.getBoolean("feature_storeDataOnDevicesEnabled", false));

                JSONObject userSettingsJson = new JSONObject();
                userSettingsJson.put("hasFileSync", spe.getBoolean("userSettings_hasFileSync", false));
                userSettingsJson.put("currencySymbol", spe.getString("userSettings_currencySymbol", null));
                userSettingsJson.put("userDefaultCurrencyIsoCode", spe.getString("userSettings_userDefaultCurrencyIsoCode", null));
                userSettingsJson.put("externalUser", spe.getBoolean("userSettings_externalUser", false));
                userSettingsJson.put("userId", spe.getString("userSettings_userId", null));
                // This field is read from a key without the userSettings_ prefix used by the
                // others.
                userSettingsJson.put("hasAccessToInternalOrg", spe.getBoolean("HAS_ACCESS_TO_INTERNAL_ORG", false));

                // Column names match the OrgSettings table created in migrateOrgSettings.
                values.put(ORG_NAME_PARAM, spe.getString("orgName", null));
                values.put(FEATURES_PARAM, featuresJson.toString());
                values.put(USER_SETTINGS_PARAM, userSettingsJson.toString());
                values.put("orgId", orgId);
            } catch (org.json.JSONException e) {
                LOGGER.logp(Level.INFO, TAG, "getOrgSettingsContentValuesFromSharedPref", "JSON error while creating JSON object for org settings.");
                // On a JSON error the caller receives empty values rather than a partly filled
                // row.
                values = new ContentValues();
            }

            return values;
        }

    }

    /**
     * Deletes some SelbeDex database files and re-encrypts every account's stored fields and
     * SelbeDex database key.
     */
    private class Step_72000_72002 extends UpgradeStep {

        /**
         * Database file name prefixes deleted by deleteSelbeDexDBs.
         */
        private final String SELBEDEX_SEARCH = "selbedex_search";
        private final String SELBEDEX_INSTRUMENTATION = "selbedex_instrumentation";
        /**
         * Preferences file and key holding a completion flag, so this work runs at most once even
         * if the step is reached again.
         */
        private final String ENCRYPTION_UPGRADE = "encryption_upgrade";
        private final String UPGRADE_COMPLETE = "complete";

        public Step_72000_72002() {
            super(72000, 72002);
        }

        @Override
        public void upgrade() {
        	final SharedPreferences prefs = ctx.getSharedPreferences(ENCRYPTION_UPGRADE, Context.MODE_PRIVATE);
        	// The flag is written only after both parts return, so a crash in between repeats the
        	// whole step next time.
        	if (!prefs.getBoolean(UPGRADE_COMPLETE, false)) {
	            deleteSelbeDexDBs();
	            updateAccountManagerPasscodes();
                prefs.edit().putBoolean(UPGRADE_COMPLETE, true).apply();
	        }
        }

        protected void deleteSelbeDexDBs() {
            LOGGER.logp(Level.INFO, TAG, "upgrade", "Deleting SelbeDexDBs on upgrade");
            // Looks only at the top level of the app's databases directory.
            File dbDir = new File(ctx.getApplicationInfo().dataDir, ChatterUpgrader.STR_DATABASES);
            if (dbDir.exists() && dbDir.isDirectory()) {
                File[] dbFiles = dbDir.listFiles();
                if (dbFiles != null) {
                    for (File dbFile : dbFiles) {
                        final String dbName = dbFile.getName();
                        // Files are matched by name prefix; a failed delete is not reported.
                        if (dbName.startsWith(SELBEDEX_SEARCH) || dbName.startsWith(SELBEDEX_INSTRUMENTATION)) {
                            dbFile.delete();
                        }
                    }
                }
            }
        }

        /**
         * Every stored account field is decrypted with the old key and written back encrypted with
         * the current passcode hash, or with the passcode encryption key when there is no hash.
         * Each account's SelbeDex database key is then changed the same way.
         */
        private synchronized void updateAccountManagerPasscodes() {
            // Accounts are read through the SDK's application context rather than the upgrader's
            // context.
            final AccountManager acctManager = AccountManager.get(SalesforceSDKManager.getInstance().getAppContext());
            if (acctManager == null) {
                return;
            }
            final String MY_ACCOUNT_TYPE = SalesforceSDKManager.getInstance().getAccountType();
            final Account[] accounts = acctManager.getAccountsByType(MY_ACCOUNT_TYPE);
            if (accounts != null && accounts.length > 0) {

                for (Account account : accounts) {
                    // Required fields are decrypted with the old key without a null check.
                    final String authToken = decryptWithPasscode(
                            acctManager.getUserData(account, AccountManager.KEY_AUTHTOKEN));
                    // the password holds the refresh token
                    final String refreshToken = decryptWithPasscode(
                            acctManager.getPassword(account));
                    final String loginServer = decryptWithPasscode(
                            acctManager.getUserData(account, "loginUrl"));
                    final String idUrl = decryptWithPasscode(
                            acctManager.getUserData(account, "id"));
                    final String instanceServer = decryptWithPasscode(
                            acctManager.getUserData(account, "instanceUrl"));
                    final String orgId = decryptWithPasscode(
                            acctManager.getUserData(account, STR_ORG_ID));
                    final String userId = decryptWithPasscode(
                            acctManager.getUserData(account, STR_USER_ID));
                    final String username = decryptWithPasscode(
                            acctManager.getUserData(account, "username"));
                    final String clientId = decryptWithPasscode(
                            acctManager.getUserData(account, "clientId"));

                    // These three fields may be absent; they are decrypted only when present and
                    // written back only when present.
                    String encClientSecret = acctManager.getUserData(account, "clientSecret");
                    final String clientSecret;
                    if (encClientSecret != null) {
                        clientSecret = decryptWithPasscode(encClientSecret);
                    } else {
                        clientSecret = null;
                    }

                    String encCommunityId = acctManager.getUserData(account, STR_COMMUNITY_ID);
                    final String communityId;
                    if (encCommunityId != null) {
                        communityId = decryptWithPasscode(encCommunityId);
                    } else {
                        communityId = null;
                    }

                    String encCommunityUrl = acctManager.getUserData(account, "communityUrl");
                    final String communityUrl;
                    if (encCommunityUrl != null) {
                        communityUrl = decryptWithPasscode(encCommunityUrl);
                    } else {
                        communityUrl = null;
                    }

                    // re-encrypt all values with the new key
                    acctManager.setUserData(account, AccountManager.KEY_AUTHTOKEN, encryptWithPasscode(authToken));
                    // The password slot holds the refresh token and is encrypted like the
                    // user-data fields.
                    acctManager.setPassword(account,encryptWithPasscode(refreshToken));
                    acctManager.setUserData(account, "loginUrl", encryptWithPasscode(loginServer));
                    acctManager.setUserData(account, "id", encryptWithPasscode(idUrl));
                    acctManager.setUserData(account, "instanceUrl", encryptWithPasscode(instanceServer));
                    acctManager.setUserData(account, STR_ORG_ID, encryptWithPasscode(orgId));
                    acctManager.setUserData(account, STR_USER_ID, encryptWithPasscode(userId));
                    acctManager.setUserData(account, "username", encryptWithPasscode(username));
                    acctManager.setUserData(account, "clientId", encryptWithPasscode(clientId));
                    if (clientSecret != null) {
                        acctManager.setUserData(account, "clientSecret", encryptWithPasscode(clientSecret));
                    }
                    if (communityId != null) {
                        acctManager.setUserData(account, STR_COMMUNITY_ID, encryptWithPasscode(communityId));
                    }
                    if (communityUrl != null) {
                        acctManager.setUserData(account, "communityUrl", encryptWithPasscode(communityUrl));
                    }
                    // need to call this to store AuthToken
                    acctManager.setAuthToken(account, AccountManager.KEY_AUTHTOKEN, authToken);

                    // updating the SelbeDex passcode requires an instance of the new UserAccount
                    // which is only possible if the account has been re-constructed from the updated values
                    final String accountName = acctManager.getUserData(account, "authAccount");
                    // The account is rebuilt from the decrypted values so the SelbeDex helper can
                    // locate this user's database.
                    UserAccount userAcct = new UserAccount(authToken, refreshToken, loginServer,
                            idUrl, instanceServer, orgId, userId, username, accountName, clientId, communityId, communityUrl, null, null, null);
                    final DBOpenHelper helper = DBOpenHelper.getOpenHelper(ctx, userAcct);
                    try {
                        // The database is opened with the old key, which it must still use at this
                        // point.
                        net.zetetic.database.sqlcipher.SQLiteDatabase db = helper.getWritableDatabase(ChatterUpgrader.getOldKey());
                        final String passcodeHash = SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeHash();
                        // The new key is chosen exactly as in encryptWithPasscode, so account data
                        // and database end up under the same key.
                        SelbeDex.changeKey(db, ChatterUpgrader.getOldKey(), (passcodeHash != null 
                                ? passcodeHash : ChatterSDKManager.getInstance().getEncryptionKeyForPasscode(null)));
                    } catch (android.database.sqlite.SQLiteException ex) {
                        // If the database cannot be opened or rekeyed, it is deleted instead of
                        // being left under the old key.
                        LOGGER.logp(Level.WARNING, TAG, "updateAccountManagerPasscodes", "An error occured when accessing the selbedex DBs. DBs will be deleted", ex);
                        helper.deleteDatabase();
                    } finally {
                        // The helper is closed on every path, including after deleteDatabase.
                        helper.close();
                    }
                }
            }
        }

        /**
         * Decrypts with the key returned for a null name, as getOldKey does everywhere in this
         * class.
         */
        private String decryptWithPasscode(String data) {
            final String passwd = ChatterUpgrader.getOldKey();
            return Encryptor.decrypt(data, passwd);
        }

        private String encryptWithPasscode(String data) {
            // With no passcode hash, the key derived for a null passcode is used instead.
            String passcodeHash = SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeHash();
            final String passwd = (passcodeHash != null 
                ? passcodeHash : ChatterSDKManager.getInstance().getEncryptionKeyForPasscode(null));
            return Encryptor.encrypt(data, passwd);
        }

    }

    /**
     * Empty step; taking this edge only records 73001 as the stored version.
     */
    private class Step_73000_73001 extends UpgradeStep {

        public Step_73000_73001() {
            super(73000, 73001);
        }

        @Override
        public void upgrade() {
        }
    }

    /**
     * Moves org settings rows from the shared database into each user's scoped database.
     */
    private class Step_73004_73005 extends UpgradeStep {

        private Step_73004_73005(){
            super(73004, 73005);
        }

        @Override
        public void upgrade() {
            migrateOrgSettingsFromSharedDbToScopedDb();
        }
        
        private void migrateOrgSettingsFromSharedDbToScopedDb() {
            Cursor cursor = null;
            try {
                SharedDBOperationsHelper sharedDbHelper = SharedDBOperationsHelper.getInstance();
                // All columns listed in the provider's projection are read from the shared
                // OrgSettings table.
                cursor = sharedDbHelper.query(OrgSettings.DB_TABLE_NAME, ConnectOrgSettingsProvider.PROJECTION_ALL_SETTINGS,  null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int userSettingsColumn = cursor.getColumnIndex("userSettings");
                    int featuresColumn = cursor.getColumnIndex("features");
                    int orgNameColumn = cursor.getColumnIndex("orgName");
                    int orgIdColumn = cursor.getColumnIndex("orgId");

                    while (!cursor.isAfterLast()) {
                        // The userSettings and features columns hold JSON, turned back into
                        // objects with Jackson.
                        ObjectMapper objectMapper = new ObjectMapper();
                        OrgSettings orgSettings = new OrgSettings();
                        orgSettings.userSettings = objectMapper.readValue(cursor.getString(userSettingsColumn),
                                OrgSettings.UserSettings.class);
                        orgSettings.features = objectMapper.readValue(cursor.getString(featuresColumn), OrgSettings.Features.class);
                        orgSettings.name = cursor.getString(orgNameColumn);
                        orgSettings.orgId = cursor.getString(orgIdColumn);

                        // Only orgId and userId carry values; they identify the scoped database,
                        // and the other fields are empty strings.
                        final UserAccount userAccount = new UserAccount("", "", "", "", "", orgSettings.orgId, orgSettings.userSettings.userId,
                                "", "", "", "", "", "", "", "");
                        // Drops the scoped org settings and saves this row through the scoped
                        // database helper.
                        ConnectOrgSettingsProvider.dropOrgSettingsAndSaveNew(ctx, ScopedDBOperationsHelper.getInstance(), userAccount, orgSettings);

                        // The shared table is dropped after the row is saved.
                        sharedDbHelper.dropTableIfExists(OrgSettings.DB_TABLE_NAME);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                // Any failure, from JSON parsing or the database, ends the migration here; it is
                // logged and the step still counts as complete.
                LOGGER.logp(Level.SEVERE, TAG, "migrateOrgSettingsFromSharedDbToScopedDb",
                        "Error occured while migrating org settings.", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Migrates ChatterBox databases once, guarded by its own completion flag.
     */
    private class Step_72003_72004 extends UpgradeStep {

        private final String ENCRYPTION_UPGRADE = "cb_encryption_upgrade";
        private final String UPGRADE_COMPLETE = "complete";
        public Step_72003_72004() {
            super(72003, 72004);
        }

        @Override
        public void upgrade() {
            // The flag file differs from the one in Step_72000_72002, so each step keeps its own
            // record.
            final SharedPreferences prefs = ctx.getSharedPreferences(ENCRYPTION_UPGRADE, Context.MODE_PRIVATE);
            if (!prefs.getBoolean(UPGRADE_COMPLETE, false)) {
                // Community databases are deleted first, then the remaining ChatterBox database is
                // updated using the key for a null name.
                AppComponentHolder.component().enhancedChatterBoxAppProvider().getChatterBoxApp().deleteCommunityDBs(ctx);
                AppComponentHolder.component().enhancedChatterBoxAppProvider().getChatterBoxApp().updateCBDatabase(ctx, ChatterSDKManager.getInstance().getKey(null));
                // The flag is written only after both calls return.
                prefs.edit().putBoolean(UPGRADE_COMPLETE, true).apply();
            }
        }
    }

    /**
     * Copies org settings from scoped databases into the shared database, then clears web and
     * network caches.
     */
    private class Step_72102_73000 extends UpgradeStep {

        public Step_72102_73000() {
            super(72102, 73000);
        }

        @Override
        public void upgrade() {
            // The order matters: parseOldOrgSettings may delete an unreadable scoped database
            // file, and the next call decides from whether such files exist.
            migrateOrgSettingsForOfflineEnabledOrgs();
            deleteChatterBoxDbForCurrentAccountIfOfflineDisabled();
            purgeVolleyCache();
            purgeApplicationCache();
            setupCordovaCookies();
        }

        private void setupCordovaCookies() {
            // Passed with three null arguments; what they default to is decided inside
            // CookieSyncUtil.
            CookieSyncUtil.setAppCacheCookies(CookieManager.getInstance(), null, null, null);
        }


        private void purgeApplicationCache() {
            final WebStorage webStorage = WebStorage.getInstance();
            // Clears all WebView storage data for the app.
            webStorage.deleteAllData();
        }

        private void purgeVolleyCache() {
            try {
                // Only the volley subdirectory of the app cache is removed.
                final File cacheDir = new File(ctx.getCacheDir(), "volley");
                deleteDir(cacheDir);
            } catch (IllegalStateException e) {
                // A file that cannot be deleted stops the purge; the error is logged and the
                // upgrade continues.
                LOGGER.logp(Level.WARNING, TAG, "purgeVolleyCache", e.getMessage());
            }
        }

        /**
         * Delete a directory and its files including any subdirectories.
         */
        private void deleteDir(File root) {
            // Deletes depth-first with an explicit stack. For root holding a.txt and sub/b.txt:
            // root is pushed back with its two children, sub is pushed back with b.txt, then
            // b.txt, sub, a.txt and root are deleted in that order.
            final Stack<File> stack = new Stack<File>();
            stack.add(root);
            while (!stack.isEmpty()) {
                File file = stack.pop();

                boolean canDelete = true;
                if (file.isDirectory()) {
                    final File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        // revisit the directory once its children are gone
                        stack.add(file);
                        // The children go on top of their directory, so they are popped and
                        // deleted before it is popped again.
                        stack.addAll(Arrays.asList(files));
                        canDelete = false;
                    }
                }
                // A root that does not exist is neither a directory nor present, so nothing
                // happens.
                if (canDelete && file.exists()) {
                    if (!file.delete()) {
                        // Any failed delete aborts the rest of the walk.
                        throw new IllegalStateException(String.format("Could not delete %s", file.toString()));
                    }
                }
            }
        }

        /**
         * Each scoped database with one org settings row becomes a row in the shared OrgSettings
         * table.
         */
        private void migrateOrgSettingsForOfflineEnabledOrgs() {
            int numMigrated = 0;
            final File[] files = getScopedDbFiles();
            if (files != null) {
                for (File file : files) {
                    final ContentValues values = parseOldOrgSettings(file);
                    // Empty values mean the file had nothing to migrate or could not be read, so
                    // no insert is attempted.
                    if (values.size() != 0) {
                        long numAdded = SharedDBOperationsHelper.getInstance().insert(OrgSettings.DB_TABLE_NAME,  null, values);
                        numMigrated += numAdded;
                        if (numAdded == 0) {
                            LOGGER.logp(Level.WARNING, TAG, "upgradeOrgSettingsTable",
                                    "Could not migrate org settings");
                        }
                    }
                }
            }
            LOGGER.logp(Level.INFO, TAG, "upgradeOrgSettingsTable",
                    String.format("Migrated %d org settings tables", numMigrated));
        }

        /**
         * Reads the one OrgSettings row of a scoped database and maps its columns to the shared
         * table's columns. Every failure or unexpected shape yields empty values, and the table is
         * dropped from the file whenever it was opened.
         */
        private ContentValues parseOldOrgSettings(final File databaseFile) {
            final String METHOD = "parseOldOrgSettings";
            ScopedDBOpenHelper scopedDbOpenHelper = null;
            SQLiteDatabase scopedDb = null;
            Cursor tableCursor = null;
            Cursor orgSettingsCursor = null;
            ContentValues values = null;
            try {
                // The helper is built from the file name alone.
                scopedDbOpenHelper = new ScopedDBOpenHelper(ctx, databaseFile.getName());
                scopedDb = scopedDbOpenHelper.getReadableDatabase();
                if (scopedDb == null) {
                    // the old db seems to be deleted. continue is about as safe as doing anything else
                    databaseFile.delete();
                    values = new ContentValues();
                } else {
                    // A count query returns one row; its value is 1 only when a table named
                    // OrgSettings exists.
                    tableCursor = scopedDb.rawQuery(
                            "SELECT count(*) FROM sqlite_master WHERE type=? AND name=?",
                            new String[] { "table", "OrgSettings" });
                    // Any cursor shape other than a single row is treated as "no table".
                    if (tableCursor == null || tableCursor.getCount() != 1) {
                        values = new ContentValues();
                    } else {
                        // The cursor must be positioned before getInt can read the count.
                        tableCursor.moveToFirst();
                        // if the table wasn't created, return empty values
                        if (tableCursor.getInt(0) != 1) {
                            values = new ContentValues();
                        } else {
                            orgSettingsCursor = scopedDb.query(
                                    "OrgSettings", new String[] {"orgId",
                                            "name",
                                            "userSettings",
                                            "features" }, null, null, null, null,
                                    null);
                            // Zero rows or more than one row gives empty values; only a single row
                            // is migrated.
                            if (orgSettingsCursor == null || orgSettingsCursor.getCount() != 1) {
                                values = new ContentValues();
                            } else {
                                orgSettingsCursor.moveToFirst();
                                final int orgIdColumn = orgSettingsCursor
                                        .getColumnIndex("orgId");
                                final int orgNameColumn = orgSettingsCursor
                                        .getColumnIndex("name");
                                final int featuresColumn = orgSettingsCursor
                                        .getColumnIndex("features");
                                final int userSettingsColumn = orgSettingsCursor
                                        .getColumnIndex("userSettings");
                                values = new ContentValues();
                                final String userSettings = orgSettingsCursor
                                        .getString(userSettingsColumn);
                                // The user id is not its own column in the scoped table, so it is
                                // read from the userSettings JSON.
                                final String userId = MapUtils.getString(
                                        new JSONObject(userSettings),
                                        "userId");
                                values.put("orgId",
                                        orgSettingsCursor.getString(orgIdColumn));
                                // The scoped column name is renamed to orgName for the shared
                                // table.
                                values.put("orgName",
                                        orgSettingsCursor.getString(orgNameColumn));
                                values.put("features",
                                        orgSettingsCursor.getString(featuresColumn));
                                values.put("userSettings", userSettings);
                                values.put("userId", userId);
                            }
                        }
                    }
                }
            } catch (JSONException ex) {
                // A userSettings value that is not valid JSON discards the whole row.
                LOGGER.logp(Level.INFO, TAG, METHOD, "user id couldn't be parsed from user settings.", ex);
                values = new ContentValues();
            } catch (SQLException ex) {
                // SQL errors also yield empty values; the same message as the JSON case is logged.
                LOGGER.logp(Level.INFO, TAG, METHOD, "user id couldn't be parsed from user settings.", ex);
                values = new ContentValues();
            } finally {
                if (tableCursor != null) {
                    tableCursor.close();
                }
                if (orgSettingsCursor != null) {
                    orgSettingsCursor.close();
                }
                if (scopedDb != null) {
                    try {
                        // Dropped in every case where the database opened, so each scoped table is
                        // read at most once.
                        scopedDb.execSQL("drop table if exists " + OrgSettings.DB_TABLE_NAME);
                    } catch (SQLException ex) {
                        LOGGER.logp(Level.WARNING, TAG, METHOD, "Unable execute drop table query");
                    }
                }
                if (scopedDbOpenHelper != null) {
                    // Closed last, after the drop statement has used the database.
                    scopedDbOpenHelper.close();
                }
            }
            return values;
        }

        @Nullable
        private File[] getScopedDbFiles() {
            final FilenameFilter filenameFilter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    // Every Chatter_ database except files ending in shared.db counts as a scoped
                    // database.
                    return (filename.startsWith("Chatter_")
                            && !filename.endsWith("shared.db"));
                }
            };
            final File dir = new File(ctx.getApplicationInfo().dataDir, STR_DATABASES);
            // Returns null when the directory is missing or unreadable; the caller checks for
            // that.
            return dir.listFiles(filenameFilter);
        }

        /**
         * Removes the current user's cb__ database files only when no scoped Chatter_ database
         * exists for that user.
         */
        private void deleteChatterBoxDbForCurrentAccountIfOfflineDisabled() {
            final String currentUserId = S1IdUtil.getCurrentUserId(ctx);
            final String currentOrgId = S1IdUtil.getCurrentOrgId(ctx);
	
	    FilenameFilter scoedDbFilenameFilter = new FilenameFilter() {
		    @Override
		    public boolean accept(File dir, String filename) {
			// Both ids are matched as substrings of the file name.
			return filename.startsWith("Chatter_") && 
				filename.contains(currentOrgId) && filename.contains(currentUserId);
		    }
	    };
	    final File dir = new File(ctx.getApplicationInfo().dataDir, STR_DATABASES);
	    final File[] scopedDbFiles = dir.listFiles(scoedDbFilenameFilter);
	    
	    // Any scoped database for the current user keeps the ChatterBox files.
	    if (scopedDbFiles != null && scopedDbFiles.length != 0) {
		    return;
	    }
	    
	    FilenameFilter cbFilenameFilter = new FilenameFilter() {
		    @Override
		    public boolean accept(File dir, String filename) {
			// Files start with cb__ and contain both ids; each is deleted without checking the
			// result.
			return filename.startsWith("cb__") && 
				filename.contains(currentOrgId) && filename.contains(currentUserId);
		    }
	    };
	    final File[] cbDbFiles = dir.listFiles(cbFilenameFilter);
	    
	    if (cbDbFiles != null) {
		for (File file : cbDbFiles) {
	            file.delete();
	        }
	    }
        }
    }

    /**
     * Repeats the web storage purge and cookie setup from Step_72102_73000 for installs moving
     * from 73100.
     */
    private class Step_73100_73200 extends UpgradeStep {

        public Step_73100_73200() {
            super(73100, 73200);
        }

        @Override
        public void upgrade() {
            // Storage is cleared before the cookies are set, the same order as in
            // Step_72102_73000.
            purgeApplicationCache();
            setupCordovaCookies();
        }

        private void setupCordovaCookies() {
            CookieSyncUtil.setAppCacheCookies(CookieManager.getInstance(), null, null, null);
        }
        
        private void purgeApplicationCache() {
            final WebStorage webStorage = WebStorage.getInstance();
            webStorage.deleteAllData();
        }
    }

    /**
     * Flags the activity reminder notifications of every authenticated user for refresh.
     */
    private class Step_80100_90000 extends UpgradeStep {

        /**
         * Private, like Step_73004_73005, but reachable from the outer class's array initializer.
         */
        private Step_80100_90000() {
            super(80100, 90000);
        }

        @Override
        public void upgrade() {
            // Users come from the SDK's account manager, not from the shared database used by
            // earlier steps.
            List<UserAccount> userAccounts = UserAccountManager.getInstance().getAuthenticatedUsers();

            // An empty list means nothing is flagged and the step still completes.
            if(!ListUtil.isEmpty(userAccounts)) {
                for(UserAccount userAccount: userAccounts) {
                    // Each user is identified by org id and user id; true sets the refresh flag
                    // for that user.
                    ActivityReminderNotification.setRefresh(ctx,
                            userAccount.getOrgId(),
                            userAccount.getUserId(),
                            true);
                }
            }
        }
    }
}
