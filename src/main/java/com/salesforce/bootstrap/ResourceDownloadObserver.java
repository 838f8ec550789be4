/*
 * Same flow as the cache observer, but for network downloads: each item passes to the downloader
 * unchanged with fromCache always false, while errors go straight to the callback. onComplete only
 * logs.
 */
package com.salesforce.bootstrap;

import com.salesforce.bootstrap.interfaces.ResourceDownloader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A {@link Observer} that logs the download of a url and hands each result to
 * {@link ResourceDownloaderImpl#processCallback}.
 */
public class ResourceDownloadObserver implements Observer {

    public final ResourceDownloaderImpl downloader;
    public final String url;
    public final ResourceDownloader.ResultCallback callback;

    public ResourceDownloadObserver(ResourceDownloaderImpl downloader, ResourceDownloader.ResultCallback callback, String url) {
        this.downloader = downloader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object resourceData) {
        BootstrapLogger.i(ResourceDownloaderImpl.TAG, "Successfully downloaded data for url: " + this.url);
        // The raw item is passed on without a cast, so processCallback decides which type it
        // accepts.
        this.downloader.processCallback(this.url, this.callback, resourceData, false);
    }

    @Override
    public void onError(Throwable tr) {
        BootstrapLogger.e(ResourceDownloaderImpl.TAG, tr.getMessage() + "Error downloading resource of url: " + this.url, tr);
        this.callback.onError(tr);
    }

    @Override
    public void onComplete() {
        BootstrapLogger.i(ResourceDownloaderImpl.TAG, "Download complete url: " + this.url);
    }
}
