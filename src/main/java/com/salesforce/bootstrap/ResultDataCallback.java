/*
 * Turns the asynchronous download callback into a result held in shared one-element arrays; a
 * caller waiting on the latch can then read slot 0 of each array.
 */
package com.salesforce.bootstrap;

import com.salesforce.bootstrap.interfaces.ResourceDownloader;

import java.util.concurrent.CountDownLatch;

/**
 * Callback that stores the downloaded result or an error message, then releases the latch.
 */
public class ResultDataCallback implements ResourceDownloader.ResultCallback {
    public final ResultData[] results;
    public final String[] messages;
    public final CountDownLatch latch;
    public final String url;

    public ResultDataCallback(ResultData[] results, String[] messages, CountDownLatch latch, String url) {
        this.results = results;
        this.messages = messages;
        this.latch = latch;
        this.url = url;
    }

    @Override
    public void onSuccess(ResultData results) {
        this.results[0] = results;
        // An empty message marks success; on error, results[0] keeps whatever it held before.
        this.messages[0] = "";
        // Each outcome counts the latch down once, so a latch created with count 1 opens after the
        // first result.
        latch.countDown();
    }

    @Override
    public void onError(Throwable throwable) {
        BootstrapLogger.i(ResourceDownloaderImpl.TAG, "getResourceData Url: " + this.url + " Error:" + throwable.getMessage());
        messages[0] = "Error downloading " + this.url + " " + throwable.getMessage();
        latch.countDown();
    }
}
