/*
 * Handles completion for one URL in DownloadResourceWorker's batch. It publishes worker progress,
 * stops that URL's timer and counts down the shared latch once; only on success does it also bump
 * the shared success counter. Both outcomes release the latch, so the worker's wait can end, and
 * the worker reads the counter to tell whether the whole batch succeeded.
 */
package com.salesforce.bootstrap.worker;

import androidx.work.Data;

import com.salesforce.bootstrap.BootstrapLogger;
import com.salesforce.bootstrap.ResultData;
import com.salesforce.bootstrap.interfaces.ResourceDownloader;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadResultCallback implements ResourceDownloader.ResultCallback {
    public final DownloadResourceWorker worker;
    public final String url;
    public final int resourceCount;
    public final DownloadResourceLogger logger;
    /**
     * Shared by every callback of one run; compared with the URL count after the wait.
     */
    public final AtomicInteger successCounter;
    /**
     * Shared by every callback of one run and sized to the URL count.
     */
    public final CountDownLatch latch;

    public DownloadResultCallback(
            DownloadResourceWorker worker,
            String url,
            int resourceCount,
            DownloadResourceLogger logger,
            AtomicInteger successCounter,
            CountDownLatch latch
    ) {
        this.worker = worker;
        this.url = url;
        this.resourceCount = resourceCount;
        this.logger = logger;
        this.successCounter = successCounter;
        this.latch = latch;
    }

    @Override
    public final void onError(Throwable t) {
        BootstrapLogger.e(DownloadResourceWorker.TAG, "Failed to download resource with url: " + url);
        final Data.Builder workData = new Data.Builder();
        workData.putString(DownloadResourceWorker.PROGRESS_DOWNLOAD_URL, url);
        // Error progress carries the URL and a false flag but no resource count.
        workData.putBoolean(DownloadResourceWorker.PROGRESS_DOWNLOAD_SUCCESSFUL, false);
        worker.setProgressAsync(workData.build());

        logger.stopResourceTimer(url, System.currentTimeMillis(), false);
        // Counting down comes last, so the worker's wait cannot end before this URL's timer has
        // stopped.
        latch.countDown();
    }

    @Override
    public final void onSuccess(ResultData resultData) {
        BootstrapLogger.i(DownloadResourceWorker.TAG, "Success downloading resource with url : " + url);
        final Data.Builder workData =  new Data.Builder();
        workData.putString(DownloadResourceWorker.PROGRESS_DOWNLOAD_URL, url);
        workData.put(DownloadResourceWorker.PROGRESS_RESOURCES_COUNT, resourceCount);
        workData.putBoolean(DownloadResourceWorker.PROGRESS_DOWNLOAD_SUCCESSFUL, true);

        worker.setProgressAsync(workData.build());

        logger.stopResourceTimer(url, System.currentTimeMillis(), true);
        // The increment must come before countDown. Actions before countDown are visible after a
        // successful await, so the worker's read of the counter includes this success. With the
        // order reversed, it could miss the last increment and fail a good batch.
        successCounter.incrementAndGet();
        latch.countDown();
    }
}
