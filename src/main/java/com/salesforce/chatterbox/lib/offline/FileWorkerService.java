package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.Context;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * A Context-like interface for use by ChatterBox classes that need to be able to access
 * certain resources as independently of Context as possible.
 */
interface FileWorkerService {

    /**
     * Context-free access to the resources offline jobs need.
     */
    SQLiteDatabase getDb();

    ContentResolver getContentResolver();

    void removeFileFromOfflineStore(JobParameters params, IdAndVersion idAndVersion);

    void notifyOfflineState(IdAndVersion fileVersion, OfflineStatus state, int progress);

    Context getContext();

    RestClient getRestClient();

    /**
     * Schedules the runnable again; how severity affects that is decided by the implementation.
     */
    void retryBackgroundWork(Runnable runnable, int severity);
}
