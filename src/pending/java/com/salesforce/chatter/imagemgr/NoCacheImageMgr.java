/*
 * Image manager over a plain Volley loader whose request queue uses a no-op disk cache, so fetched
 * images are never kept on disk. It builds its own started queue before the superclass is
 * constructed. Nearly every `ImageMgr` method forwards to a `ChatterImageMgrHelper` that is handed
 * this instance. `getImageSynchronous` bypasses the helper and calls the inherited `getImage`. The
 * other constructors are private and throw, leaving the executor-taking one as the only usable
 * entry.
 */
package com.salesforce.chatter.imagemgr;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.salesforce.android.common.io.SalesforceImageLoader;
import com.salesforce.android.common.io.VolleyImageMgr;
import com.salesforce.androidsdk.accounts.UserAccount;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

class NoCacheImageMgr extends VolleyImageMgr implements ImageMgr {
    private final ChatterImageMgrHelper mHelper;

    // Uses a RequestQueue with no disk cache
    public NoCacheImageMgr(final Context context, final ExecutorService imageExecutorService) {
        // `newRequestQueue` must be static because no instance members can be used before the
        // superclass constructor runs.
        super(context, newRequestQueue());
        mHelper = new ChatterImageMgrHelper(context, this, imageExecutorService);
    }

    /**
     * Each call creates and starts a separate queue, so every manager owns its own dispatcher
     * threads.
     */
    private static RequestQueue newRequestQueue() {
        // no-op disk cache
        final Cache diskImageCache = new NoCache();

        // The network layer uses `HurlStack`, which performs requests through `HttpURLConnection`.
        Network network = new BasicNetwork(new HurlStack());

        RequestQueue queue = new RequestQueue(diskImageCache, network);
        // Volley processes no queued requests until the queue is started.
        queue.start();

        return queue;
    }

    // Make sure nobody calls any other constructor.
    private NoCacheImageMgr(final Context context) {
        // The superclass is still constructed before the throw, so a call through this path fails
        // only after that work is done.
        super(context);
        throw new UnsupportedOperationException();
    }

    private NoCacheImageMgr(final Context context, final RequestQueue requestQueue) {
        // This has a different signature from the public constructor, so it is not an overload
        // that callers could reach by mistake from outside.
        super(context, requestQueue);
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHelper.getHeaders();
    }

    @Override
    public Uri resolveRelativeUrl(final String path) {
        return mHelper.resolveRelativeUrl(path);
    }

    @Override
    public void clearAllCaches() {
        // The helper is still asked to clear the Volley cache, but the queue's cache is a
        // `NoCache`, so there is no disk data for it to remove.
        mHelper.clearMemoryCache();
        mHelper.clearVolleyCache(this);
    }

    @Override
    public void clearMemoryCache() {
        mHelper.clearMemoryCache();
    }

    @Override
    public String getURIForSObjectType(final String targetObjectType) {
        return mHelper.getURIForSObjectType(targetObjectType);
    }

    @Override
    public Uri normalizeUrl(final String url) throws MalformedURLException {
        return mHelper.normalizeUrl(url);
    }

    @Override
    public void getImage(final String url, final SalesforceImageLoader.ImageListener listener) {
        // Goes through the helper, so the helper's handling applies instead of the bare inherited
        // loader.
        mHelper.getImage(url, listener);
    }

    @Override
    public void getImage(String url, final SalesforceImageLoader.ImageListener listener, final boolean roundCorners) {
       mHelper.getImage(url, listener, roundCorners);
    }

    @Override
    public void getImageForSObjectType(final SalesforceImageLoader.ImageListener cb, final String targetObjectType) {
        mHelper.getImageForSObjectType(cb, targetObjectType);
    }

    @Override
    public void getImageForSObjectType(final SalesforceImageLoader.ImageListener cb, final String targetObjectType, final boolean roundCorners) {
        mHelper.getImageForSObjectType(cb, targetObjectType, roundCorners);
    }

    @Override
    public Map<String, String> getHeaders(@Nullable final UserAccount userAccount) {
        return mHelper.getHeaders(userAccount);
    }

    @Override
    public boolean isLocalResourceUrl(final String url) throws MalformedURLException {
        return mHelper.isLocalResourceUrl(url);
    }

    /**
     * Calls the inherited loader directly, skipping the helper and its executor.
     */
    @Override
    public void getImageSynchronous(final String url, final SalesforceImageLoader.ImageListener listener, final boolean roundCorners) {
        // call the super implementation directly, bypassing the helper
        super.getImage(url, listener, roundCorners);
    }
}
