/*
 * Receives the result of a download that may be served from cache and forwards it to the
 * downloader with the url and callback it was created with. onNext unwraps the stream and the
 * cache flag, onError skips the downloader and tells the callback directly, and onComplete only
 * logs. The subscription is ignored, so this observer cannot cancel the download.
 */
package com.salesforce.bootstrap;

import com.salesforce.bootstrap.interfaces.ResourceDownloader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;

/**
 * Observer for downloads that may come from cache. Each item is a ResultData whose stream and
 * fromCache fields are passed to ResourceDownloaderImpl#processCallback, and errors are passed
 * straight to the callback.
 */
public class ResourceDownloadCacheObserver implements Observer {
    public final ResourceDownloaderImpl downloader;
    public final ResourceDownloader.ResultCallback callback;
    public final String url;

    public ResourceDownloadCacheObserver(ResourceDownloaderImpl downloader, ResourceDownloader.ResultCallback callback, String url) {
        this.downloader = downloader;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        // Items must be ResultData holding an InputStream, otherwise the cast throws
        // ClassCastException inside onNext.
        ResultData<?> resourceData = (ResultData<?>) o;
        BootstrapLogger.i(ResourceDownloaderImpl.TAG, "====> Successfully downloaded data for url: "
                + this.url + " fromCache: " + resourceData.isFromCache());
        InputStream stream = (InputStream) resourceData.getData();
        boolean fromCache = resourceData.isFromCache();
        this.downloader.processCallback(this.url, this.callback, stream, fromCache);
    }

    @Override
    public void onError(Throwable tr) {
        BootstrapLogger.e(ResourceDownloaderImpl.TAG, tr.getMessage() + "====> Error downloading resource of url: " + this.url, tr);
        // Errors bypass processCallback, so the callback receives the raw throwable.
        this.callback.onError(tr);
    }

    @Override
    public void onComplete() {
        BootstrapLogger.i(ResourceDownloaderImpl.TAG, "====> Download completed url: " + this.url);
    }
}
