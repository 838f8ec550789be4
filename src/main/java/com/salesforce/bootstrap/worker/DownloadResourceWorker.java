/*
 * Runs as a WorkManager job that downloads every URL in its input into a fresh encrypted store,
 * and makes that store active only if every download succeeds. doWork starts one asynchronous
 * fetch per URL, each finished by a DownloadResultCallback that counts successes and releases a
 * shared latch, then waits up to five minutes on that latch. On full success it saves the manifest
 * into the new store, switches the active store, wipes the old one and reschedules with the two
 * store names swapped. On failure it wipes the new store and reschedules with the names unchanged.
 * Each return path of doWork queues a next run, delayed by WorkScheduler.millisecondsToMidnight.
 */
package com.salesforce.bootstrap.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.common.io.Files;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.bootstrap.BootstrapLogger;
import com.salesforce.bootstrap.BootstrapSettings;
import com.salesforce.bootstrap.KeyValueEncryptedFileStore;
import com.salesforce.bootstrap.ResourceDownloaderImpl;

import app.userauth.UserAccountData;
import app.userauth.UserProviderImpl;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public class DownloadResourceWorker extends Worker {
    /**
     * Package-visible so DownloadResultCallback logs under the same tag.
     */
    static final String TAG = DownloadResourceWorker.class.getName();
    /**
     * The value must be a String[]; scheduleNextCheck drops this key from the next run's input.
     */
    public static final String INPUT_URL_LIST = "url_list";
    public static final String INPUT_MANIFEST_URL = "manifest_url";
    public static final String INPUT_MANIFEST_CONTENT = "manifest_content";
    public static final String INPUT_STORE_NAME = "store_name";
    /**
     * On success, scheduleNextCheck swaps these two values, so the next run writes into the store
     * that has just been retired.
     */
    public static final String INPUT_OLD_STORE_NAME = "old_store_name";
    public static final String INPUT_USER_AGENT = "user_agent";
    /**
     * DownloadResultCallback publishes these progress keys through setProgressAsync;
     * PROGRESS_RESOURCES_COUNT also appears in the success output.
     */
    public static final String PROGRESS_DOWNLOAD_SUCCESSFUL = "download_successful";
    public static final String PROGRESS_DOWNLOAD_URL = "download_url";
    public static final String PROGRESS_RESOURCES_COUNT = "resources_count";

    public DownloadResourceWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Seeds the new store with the old store's file and metadata for one URL, so a conditional
     * fetch can reuse them. An IOException is only logged, and the URL is still fetched by the
     * caller.
     */
    private static void copyCachedResource(final String url, final KeyValueEncryptedFileStore currentStore, final KeyValueEncryptedFileStore cachedStore) {
        File file = cachedStore.getFileForKey(url);
        if(file.exists()) {
            try {
                BootstrapLogger.i(TAG, "Start copying cached resource with url : " + url);
                // The file is copied before the metadata, so when the copy throws, no metadata is
                // written for a file that is not there.
                Files.copy(file, currentStore.getFileForKey(url));
                currentStore.saveResourceMetadata(url, cachedStore.getResourceMetadata(url));
            } catch (IOException e) {
                BootstrapLogger.w(TAG, "Fail on copying resource with url : " + url);
            }
        } else {
            BootstrapLogger.w(TAG, "Cache file doesn't exist: " + url);
            // Drop the metadata of the missing cached file.
            cachedStore.deleteResourceMetadata(url);
        }
    }

    /**
     * Builds the next run's input from this run's input, without manifest_state or the URL list.
     * Example: with store_name "A" and old_store_name "B", a true hasNewContent gives the next run
     * store_name "B" and old_store_name "A".
     */
    private void scheduleNextCheck(final boolean hasNewContent) {
        final Map<String, Object> outputData = getInputData().getKeyValueMap();

        // Removes parameters we do not wish to pass on, and swaps the store names if we are
        // switching.
        final HashMap<String, Object> reenqueueArguments = new HashMap<>(Collections.unmodifiableMap(outputData));
        reenqueueArguments.remove("manifest_state");
        reenqueueArguments.remove("url_list");
        if(hasNewContent) {
            final String oldStoreName = (String)reenqueueArguments.get(DownloadResourceWorker.INPUT_STORE_NAME);
            final String newStoreName = (String)reenqueueArguments.get(DownloadResourceWorker.INPUT_OLD_STORE_NAME);
            reenqueueArguments.remove(DownloadResourceWorker.INPUT_STORE_NAME);
            reenqueueArguments.put(DownloadResourceWorker.INPUT_STORE_NAME, newStoreName);
            reenqueueArguments.remove(DownloadResourceWorker.INPUT_OLD_STORE_NAME);
            reenqueueArguments.put(DownloadResourceWorker.INPUT_OLD_STORE_NAME, oldStoreName);
        }

        Data.Builder data = new Data.Builder();
        data.putAll(reenqueueArguments);

        // ExistingWorkPolicy.APPEND makes WorkManager queue this work behind pending work of the
        // same unique name instead of replacing it.
        WorkScheduler.scheduleSync(
                getApplicationContext(),
                data,
                WorkScheduler.millisecondsToMidnight(Calendar.getInstance()),
                ExistingWorkPolicy.APPEND,
                null,
                null);
    }

    @Override
    @NotNull
    public ListenableWorker.Result doWork() {
        final Object myListObject = getInputData().getKeyValueMap().get(INPUT_URL_LIST);
        // A missing key or any value that is not a String[] becomes null here. An empty array is
        // not null: it gives a latch of 0, the await returns true at once, and 0 successes equal 0
        // URLs.
        final String[] urlListArray = myListObject instanceof String[] ? (String[]) myListObject : null;

        if (urlListArray == null) {
            BootstrapLogger.i(TAG, "No new resources to update.");
            scheduleNextCheck(false);
            return new ListenableWorker.Result.Success();
        }

        BootstrapLogger.i(TAG, "Downloading resources asynchronously as listed in manifest");
        final Data pollInputData = getInputData();
        final DownloadResourceLogger downloadResourceLogger = new DownloadResourceLogger(pollInputData);
        downloadResourceLogger.start(System.currentTimeMillis());
        final String userAgent = getInputData().getString(INPUT_USER_AGENT);
        final String storeName = getInputData().getString(INPUT_STORE_NAME);
        final String oldStoreName = getInputData().getString(INPUT_OLD_STORE_NAME);
        // Target store for this run; downloads and the manifest land here.
        final KeyValueEncryptedFileStore keyValueEncryptedFileStore = new KeyValueEncryptedFileStore(
                getApplicationContext(),
                storeName,
                SalesforceSDKManager.Companion.getEncryptionKey());

        // The previous store, used as the copy source and emptied only after a successful switch.
        final KeyValueEncryptedFileStore cachedStore = new KeyValueEncryptedFileStore(
                getApplicationContext(),
                oldStoreName,
                SalesforceSDKManager.Companion.getEncryptionKey());

        // The downloader is built on the new store, so fetched resources are written into it.
        final ResourceDownloaderImpl resourceDownloader = new ResourceDownloaderImpl(
                getApplicationContext(),
                userAgent,
                keyValueEncryptedFileStore
        );

        int resourceCount = urlListArray.length;
        // Each callback counts down exactly once, on success or error, so the latch only tells
        // that every fetch has finished. downloadSuccess tells whether they all succeeded.
        // Example: for 3 URLs with one error, the latch reaches 0 but the success count is 2,
        // which leads to the failure path.
        final CountDownLatch downloadCountDownLatch = new CountDownLatch(resourceCount);
        final AtomicInteger downloadSuccess = new AtomicInteger(0);
        for (final String url : urlListArray) {
            downloadResourceLogger.startResourceTimer(url, System.currentTimeMillis());

            final boolean refreshCache;
            // With conditional requests, the cached copy is seeded first and refreshed only if
            // expired; otherwise every URL is fetched fresh.
            if(keyValueEncryptedFileStore.isConditionalBootmanRequestsEnabled()) {
                copyCachedResource(url, keyValueEncryptedFileStore, cachedStore);
                refreshCache = keyValueEncryptedFileStore.isCacheExpired(url);
            } else {
                refreshCache = true;
            }

            resourceDownloader.getResource(url, new DownloadResultCallback(this, url, resourceCount, downloadResourceLogger, downloadSuccess, downloadCountDownLatch), refreshCache);
        }
        boolean isDownloadFinished;
        try {
            // Returns false if five minutes pass while any callback is still outstanding, which
            // leads to the failure path.
            isDownloadFinished = downloadCountDownLatch.await(5, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            BootstrapLogger.e(TAG, "InterruptedException download failed " + e.getMessage());
            Thread.currentThread().interrupt(); // Restore the interrupted status
            isDownloadFinished = false;
        }

        try {
            downloadResourceLogger.finish(System.currentTimeMillis());
        } catch (JSONException e) {
            // The timings are only logged; failing to build them does not fail the download.
            BootstrapLogger.e(TAG, "JSONException logging download timings " + e.getMessage());
        }
        // The current user is needed to build BootstrapSettings; a null userData sends even a
        // fully downloaded run to the failure path.
        final UserAccount currentUser = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCurrentUser();
        final UserAccountData userData = UserProviderImpl.UserInfoFactory.toUserInfo(currentUser);

        // All three conditions must hold: the wait ended in time, every URL succeeded, and a user
        // is available.
        if (isDownloadFinished && downloadSuccess.get() == urlListArray.length && userData != null) {
            final String manifestContent = getInputData().getString(INPUT_MANIFEST_CONTENT);
            final String manifestUrl = getInputData().getString(INPUT_MANIFEST_URL);
            // The manifest is written only after every listed resource is in the new store.
            keyValueEncryptedFileStore.saveValue("content", manifestContent);
            keyValueEncryptedFileStore.saveValue("manifest_url", manifestUrl);

            // If the scheduled_check flag is absent, it reads as false, which records "Foreground
            // Update".
            if(getInputData().getBoolean("scheduled_check", false)) {
                keyValueEncryptedFileStore.saveValue("state", "Background Update");
            } else {
                keyValueEncryptedFileStore.saveValue("state", "Foreground Update");
            }

            // Update the key-value store name to use in the client
            final Context context = getApplicationContext();
            BootstrapSettings bootstrapSettings = new BootstrapSettings(context, userData);
            bootstrapSettings.switchActiveStore();

            // The old store is wiped only after the switch, and the next run gets swapped names,
            // so it downloads into this now-empty store.
            cachedStore.deleteAll();
            scheduleNextCheck(true);

            final Data.Builder workData = new Data.Builder();
            workData.put(DownloadResourceWorker.PROGRESS_RESOURCES_COUNT, resourceCount);

            return new ListenableWorker.Result.Success(workData.build());
        }
        BootstrapLogger.e(TAG, "Could not finish populating new store. Old store will be kept");
        // Only the partly filled new store is wiped; the old store stays intact, and the unswapped
        // names make the next run target the same new store again.
        keyValueEncryptedFileStore.deleteAll();
        scheduleNextCheck(false);
        return new ListenableWorker.Result.Failure();
    }
}
