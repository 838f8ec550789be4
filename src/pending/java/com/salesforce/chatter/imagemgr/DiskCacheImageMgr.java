/*
 * Image manager that combines the encrypted Volley image loader it inherits with a
 * `ChatterImageMgrHelper`. Header lookup, URL resolution and normalization, cache clearing, and
 * both `getImage` variants forward to the helper, which is handed this instance at construction.
 * `getImageSynchronous` alone goes straight to the inherited loader. Construction can fail with
 * `GeneralSecurityException`.
 */
package com.salesforce.chatter.imagemgr;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.salesforce.android.common.io.EncryptedVolleyImageMgr;
import com.salesforce.android.common.io.SalesforceImageLoader;
import com.salesforce.androidsdk.accounts.UserAccount;

import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

class DiskCacheImageMgr extends EncryptedVolleyImageMgr implements ImageMgr {
    /**
     * Built once in the constructor and used by every delegating method. It also holds a reference
     * back to this manager.
     */
    private final ChatterImageMgrHelper mHelper;

    public DiskCacheImageMgr(final Context context, final String encryptionKey, final ExecutorService imageExecutorService) throws GeneralSecurityException {
        // The superclass is built first with the encryption key, so the helper is given a fully
        // constructed loader.
        super(context, encryptionKey);
        mHelper = new ChatterImageMgrHelper(context, this, imageExecutorService);
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHelper.getHeaders();
    }

    @Override
    public Uri resolveRelativeUrl(final String path) {
        return mHelper.resolveRelativeUrl(path);
    }

    /**
     * Clears both layers in turn: the helper's memory cache, then the Volley cache of this
     * manager.
     */
    @Override
    public void clearAllCaches() {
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
        // Delegates to the helper rather than to the inherited loader, so any handling the helper
        // adds applies here.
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
     * Unlike the overloaded `getImage`, this calls the inherited loader directly, so the helper
     * and the executor service it was given are not involved.
     */
    @Override
    public void getImageSynchronous(final String url, final SalesforceImageLoader.ImageListener listener, final boolean roundCorners) {
        // call the super implementation directly, bypassing the helper
        super.getImage(url, listener, roundCorners);
    }
}
