package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.content.Context;

import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import java.util.concurrent.TimeUnit;

import app.rest.AccountNotFound;

/**
 * The FileWorkerService that the file job service hands to its jobs. Its owner is the service
 * itself or another adapter of the service; either way every call goes to that one service.
 */
public final class FileWorkerServiceAdapter implements FileWorkerService {

    /** The service or the adapter this one was made for. */
    public final Object owner;

    /** The file job service at the end of the owner chain. */
    public final FileJobService jobService;

    public FileWorkerServiceAdapter(Object owner) {
        this.owner = owner;
        this.jobService = owner instanceof FileWorkerServiceAdapter
                ? ((FileWorkerServiceAdapter) owner).jobService
                : (FileJobService) owner;
    }

    /**
     * Null when the service has been destroyed or there is no user account.
     */
    @Override
    public SQLiteDatabase getDb() {
        return jobService.openDatabase();
    }

    @Override
    public ContentResolver getContentResolver() {
        return jobService.getContentResolver();
    }

    /**
     * Takes the version out of the offline store; the job parameters are finished when that is
     * done.
     */
    @Override
    public void removeFileFromOfflineStore(JobParameters params, IdAndVersion idAndVersion) {
        jobService.removeOfflineState(params, idAndVersion, false);
    }

    @Override
    public void notifyOfflineState(IdAndVersion fileVersion, OfflineStatus state, int progress) {
        jobService.broadcastProgress(fileVersion, state, progress);
    }

    @Override
    public Context getContext() {
        return jobService;
    }

    /**
     * The current user's rest client; throws AccountNotFound when there is no account.
     */
    @Override
    public RestClient getRestClient() {
        ChatterBoxApp app = ChatterBoxApp.getInstance(jobService);
        if (app == null) {
            throw new AccountNotFound("No files app to get a rest client from", null);
        }
        return app.createClientManager().peekRestClient();
    }

    /**
     * Runs the job again on the service's current worker after the given number of seconds (the
     * jobs pass their retry delay).
     */
    @Override
    public void retryBackgroundWork(Runnable runnable, int severity) {
        jobService.workerRef.get().schedule(runnable, severity, TimeUnit.SECONDS);
    }
}
