/*
 * Lazily opens an encrypted requery store for the current user's org database and can remove it
 * again. getDataStore caches the ReactiveEntityStore after the first success. On a cache miss,
 * getConfiguration derives the file name from the user account, builds the SQLCipher source with
 * DBHook, and records source and dbName for later use. deleteDatabase reuses that shared state to
 * drop tables, close the store and source, and delete the file. It then clears the cached store,
 * so the next getDataStore reopens from scratch.
 */
package com.salesforce.chatter.favorites;

import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveSupport;

import app.component.AppComponentHolder;
import app.log.AppLogger;
import app.model.DefaultModel;
import app.bridge.SecurePrefs;
import app.userauth.UserAccountData;
import util.StringUtils;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.localdb.OrgDbOpenHelper;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import io.requery.android.sqlcipher.NitroSqlCipherDatabaseSource;
import io.requery.sql.Configuration;
import io.requery.sql.SchemaModifier;
import io.requery.sql.TableModificationException;

import javax.inject.Inject;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public class DataStoreProvider {
    public static final int DB_VERSION = 2;
    private static final String BASE_DB_NAME = "Requery_";
    private static final int VERSION_STREAMS = 2;
    private static final String DB_NAME_FORMAT = "Requery_%s.db";
    private NitroSqlCipherDatabaseSource source;
    private String dbName;
    @Inject EnhancedClientProvider clientProvider;
    @Inject ChatterApp app;
    @Inject UserProvider provider;

    private ReactiveEntityStore datastore;

    public DataStoreProvider() {
        AppComponentHolder.component().inject(this);
    }

    /**
     * Returns null when there is no current user account, leaving source and dbName unchanged.
     * When buildDatabaseName returns a name X, dbName becomes Requery_X.db; a null name leaves
     * dbName null.
     */
    private Configuration getConfiguration() {
        UserAccountData data = provider.getCurrentUserAccount();
        if (data == null) {
            AppLogger.logDebug("Can't get current user account, return null");
            return null;
        }

        String userId = data.getUserId();
        String communityId = data.getCommunityId();

        String databaseName = OrgDbOpenHelper.buildDatabaseName(data.getOrgId(), userId, communityId);
        dbName = databaseName == null ? null : StringUtils.concat(BASE_DB_NAME, databaseName, ".db");
        // The cipher key is composed from the app context and the SDK encryption key; every open
        // of an existing file needs the same composed key.
        String secretKey = SecurePrefs.composeKey(app, SelbeDexAbstractSDKManager.getEncryptionKey());
        source =
                new NitroSqlCipherDatabaseSource(
                        app,
                        DefaultModel.model,
                        dbName,
                        secretKey,
                        VERSION_STREAMS,
                        new DBHook());

        return source.getConfiguration();
    }

    /**
     * Builds source and dbName first if needed, so deletion works even when getDataStore was never
     * called; nothing on disk is touched when there is no user account or no file.
     */
    public void deleteDatabase(Context context) {
        if (source == null) {
            AppLogger.logDebug("DB source is null, setup from getConfiguration.");
            getConfiguration();
        }

        if (source != null && dbName != null && context.getDatabasePath(dbName).exists()) {
            try {
                // A failure to drop tables is only logged, so the store and source are still
                // closed and the file is still deleted.
                new SchemaModifier(source.getConfiguration()).dropTables();
            } catch (SQLiteException | TableModificationException e) {
                AppLogger.logErrorWithCause("Failed to drop tables.", e);
            }
            if (datastore != null) {
                datastore.close();
            }
            source.close();
            context.deleteDatabase(dbName);
        }

        // Runs even when nothing was deleted, so the next getDataStore always rebuilds the
        // configuration.
        setDatastore(null);
    }

    /**
     * Returns the cached store if one is set; otherwise it builds one, or returns null when there
     * is no current user, so callers must handle null.
     */
    public ReactiveEntityStore getDataStore() {
        if (datastore != null) {
            return datastore;
        }

        Configuration configuration = getConfiguration();
        if (configuration == null) {
            return null;
        }

        io.requery.sql.EntityDataStore<Object> tableCreationMode = new io.requery.sql.EntityDataStore<>(configuration);
        io.requery.sql.TableCreationMode dataStoreConfig = io.requery.sql.TableCreationMode.CREATE_NOT_EXISTS;

        datastore = ReactiveSupport.toReactiveStore(tableCreationMode);
        return datastore;
    }

    public void setDatastore(ReactiveEntityStore datastore) {
        this.datastore = datastore;
    }

    /**
     * Per the SQLCipher hook contract, preKey runs before the key is applied and postKey runs
     * after it. The first sets the default key-derivation iteration count, and the second lets
     * SQLCipher upgrade a file written in an older format.
     */
    public static class DBHook implements SQLiteDatabaseHook {
        @Override
        public void preKey(SQLiteConnection connection) {
            connection.executeRaw("PRAGMA cipher_default_kdf_iter = '4000'", new Object[0], null);
        }

        @Override
        public void postKey(SQLiteConnection connection) {
            connection.executeRaw("PRAGMA cipher_migrate", new Object[0], null);
        }
    }
}
