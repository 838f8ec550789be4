/*
 * Implements ImageMgr on top of Fresco and RxJava. Icon loads run IconUrlCallable on the
 * computation scheduler and hand its result to a MultiCallback on the main thread. Network bitmaps
 * are requested through a Fresco ImageRequest wrapped in an ImageFetchTask observable. Auth
 * headers and URL normalization go to the one AuthHeaderProvider built in the constructor, and
 * clearHeaders removes entries from that class's static token cache. initFresco installs
 * NetworkImageFetcher as the pipeline's network fetcher, so network loads made by the pipeline go
 * through it.
 */
package com.salesforce.chatter.imagemgr;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.userauth.UserAccountData;
import app.component.AppComponentHolder;
import log.Diagnostics;
import optional.OptionalResult;
import app.scroll.MultiCallback;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class ImageMgrImpl implements ImageMgr
{
    @Inject
    ExecutorSupplier executorSupplier;

    @Inject
    ChatterApp app;

    /**
     * Also read by IconUrlCallable, which takes its app for a ContentResolver.
     */
    public final AuthHeaderProvider headerProvider;

    @Override
    public final Observable<OptionalResult> getImageForNetworkResource(@NonNull Uri uri)
    {
        ImagePipeline imagePipeLine = Fresco.getImagePipeline();
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Progressive rendering and automatic rotation are set on every request built here.
        requestBuilder.setProgressiveRenderingEnabled(true);
        requestBuilder.setRotationOptions(com.facebook.imagepipeline.common.RotationOptions.autoRotate());

        ImageRequest imageRequest = requestBuilder.build();
        // Nothing runs until subscription; subscribeOn makes the create callback run on the
        // computation scheduler.
        return Observable.create(new ImageFetchTask(this, imagePipeLine, imageRequest))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    @Override
    public final void setImageUriForSObjectType(@NonNull String sObjectType, @NonNull SimpleDraweeView sdv)
    {
        setImageUriForSObjectType(sObjectType, sdv, false);
    }

    @Override
    public final Map<String, String> getHeaders()
    {
        AuthHeaderProvider authHeaderProvider = headerProvider;
        UserAccountData userAccountData = authHeaderProvider.userProvider.getCurrentUserAccount();
        // Uses the current account from the injected UserProvider; when that is null,
        // buildAuthHeaders falls back to CommunityState ids.
        return authHeaderProvider.buildAuthHeaders(userAccountData);
    }

    @Override
    public final void clearHeaders(UserAccountData account)
    {
        final String key = AuthHeaderProvider.cacheKey(account);
        ConcurrentHashMap<String, Pair<Long, String>> concurrentMap = AuthHeaderProvider.authTokenCache;
        if (concurrentMap != null)
        {
            // Removing the entry makes the next buildAuthHeaders for this account fetch a token
            // from its RestClient whatever the old entry's age.
            concurrentMap.remove(key);
        }
    }

    @Override
    public final synchronized void clearMemoryCaches()
    {
        ImagePipeline imagePipeLine = Fresco.getImagePipeline();
        imagePipeLine.clearMemoryCaches();
    }

    @Override
    public final Uri normalizeUrl(String str) throws MalformedURLException {
        return headerProvider.normalizeUrl(str);
    }

    @Override
    public final void evictImageFromStorage(Uri uri)
    {
        ImagePipeline pipeline = Fresco.getImagePipeline();
        pipeline.evictFromCache(uri);
    }

    @Override
    public final void initFresco(Context context, boolean enableDiscCache)
    {
        // A CookieManager that accepts all cookies becomes the JVM default only when the current
        // default is not already a CookieManager, so an existing one and its stored cookies are
        // kept.
        CookieHandler legacyCookieManager = CookieHandler.getDefault();
        if (!(legacyCookieManager instanceof CookieManager))
        {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }

        NetworkImageFetcher fetcher = new NetworkImageFetcher();
        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(context);
        config.setNetworkFetcher(fetcher);
        config.setExecutorSupplier(executorSupplier);

        File cacheDir;
        // With disk caching off, the main disk cache is limited to 1 byte under
        // cacheDir/images_fresco, and the disk caches are cleared after initialization.
        if (!enableDiscCache)
        {
            DiskCacheConfig.Builder diskCacheConfigInMemory = DiskCacheConfig.newBuilder(this.app);
            cacheDir = app.getCacheDir();
            diskCacheConfigInMemory.setBaseDirectoryPath(cacheDir);
            diskCacheConfigInMemory.setBaseDirectoryName("images_fresco");
            diskCacheConfigInMemory.setMaxCacheSize(1L);
            DiskCacheConfig diskCacheConfig = diskCacheConfigInMemory.build();

            config.setMainDiskCacheConfig(diskCacheConfig);
            ImagePipelineConfig imagePipelineConfigNoDisk = config.build();
            Diagnostics.logDebug("Switching to disable disk caching for Fresco.");
        }

        ImagePipelineConfig imagePipelineConfig = config.build();
        // When Fresco is already initialized, only the pipeline factory is initialized again with
        // the new config, which lets this method run again to change disk caching.
        if (Fresco.hasBeenInitialized())
        {
            Diagnostics.logDebug("Fresco has already been init'd, just configuring ImagePipeline.");
            ImagePipelineFactory.initialize(imagePipelineConfig);
        }
        else
        {
            Diagnostics.logDebug("Initializing Fresco.");
            Fresco.initialize(context, imagePipelineConfig, null);
        }

        // Clearing after initialization also drops images stored earlier.
        if (!enableDiscCache)
        {
            ImagePipeline pipiline = Fresco.getImagePipeline();
            pipiline.clearDiskCaches();
        }
    }

    @Override
    public final Observable<OptionalResult> getImageForNetworkResource(@NonNull Uri uri, @NonNull UserAccountData account)
    {
        uri = uri.buildUpon().appendQueryParameter("accountIdToUse", account.getUserId()).appendQueryParameter("accountOrgToUse", account.getOrgId()).build();
        return getImageForNetworkResource(uri);
    }

    public ImageMgrImpl()
    {
        AppComponentHolder.component().inject(this);
        headerProvider = new AuthHeaderProvider();
    }

    @Override
    public final void setImageUriForSObjectType(@NonNull String sObjectType, @NonNull SimpleDraweeView sdv, final boolean isMediumThumbnail)
    {
        // Only a weak reference to the view reaches the callback, so a pending icon lookup does
        // not keep the view alive.
        final WeakReference<SimpleDraweeView> weakSdv = new WeakReference<>(sdv);
        final MultiCallback functionImpl = new MultiCallback(weakSdv, isMediumThumbnail, 4);
        Callable<OptionalResult> backgroundCallable = new IconUrlCallable(this, sObjectType);
        // The lookup runs on the computation scheduler and the map step on the main thread; the
        // returned Disposable is not kept, so nothing here cancels a lookup once started.
        Observable.fromCallable(backgroundCallable).doOnError(new AuraRuleHandler(26))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(functionImpl).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();

    }

    @Override
    public final Map<String, String> getHeaders(@Nullable UserAccountData account)
    {
        return headerProvider.buildAuthHeaders(account);
    }
}
