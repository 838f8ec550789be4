package com.salesforce.chatter.imagemgr;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.salesforce.android.common.io.VolleyImageMgr;
import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.util.AccountUtils;

import app.userauth.UserAccountData;
import io.reactivex.Observable;
import optional.OptionalResult;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Singleton class handling the majority of the image caching and loading work for Chatter.
 */
public class ChatterImageMgr extends VolleyImageMgr implements ImageMgr {

    private static final Logger LOGGER = LogFactory.getLogger(ChatterImageMgr.class);
    private static final String TAG = ChatterImageMgr.class.getName();

    private static final String FRESCO_DIR = "images_fresco";
    private static ChatterImageMgr INSTANCE;
    /**
     * Incremented from pool threads without synchronization; it only makes thread names distinct
     * enough for logs, so duplicate numbers are harmless.
     */
    private static volatile long mThreadId = 0;

    /**
     * At most three lookups run at once; the database and content-provider queries in the helper
     * run here, never on the UI thread.
     */
    private ExecutorService mImageExecutorService = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread t = new Thread(r);
            t.setName(TAG + mThreadId++);
            return t;
        }
    });

    /**
     * Views may only be touched on the UI thread, so results computed on the pool are posted
     * through this executor.
     */
    private ExecutorService mUiThreadExecutorService = UiThreadImmediateExecutorService.getInstance();

    @NonNull
    private final ChatterApp mChatterApp;

    protected final ChatterImageMgrHelper mChatterImageMgrHelper;

    /**
     * Private constructor called from {@link #getInstance()}.
     */
    private ChatterImageMgr(@NonNull final ChatterApp chatterApp) {
        // The application object is handed to the base class and helper, so the singleton never
        // holds an Activity.
        super(chatterApp);
        mChatterApp = chatterApp;
        mChatterImageMgrHelper = new ChatterImageMgrHelper(mChatterApp);
    }

    /**
     * Accessor for the singleton instance. Creates an instance if one does not already
     * exist. Not required to be called from the UI thread.
     *
     * @return The singleton instance.
     */
    @NonNull
    public synchronized static ImageMgr getInstance() {
        // Synchronized, so concurrent first calls still create exactly one instance.
        if (INSTANCE == null) {
            INSTANCE = new ChatterImageMgr(ChatterApp.APP);
        }
        return INSTANCE;
    }

    @Override
    public Uri normalizeUrl(final String url) throws MalformedURLException {
        return mChatterImageMgrHelper.normalizeUrl(url);
    }

    @Override
    protected boolean isLocalResourceUrl(final String s) throws MalformedURLException {
        return mChatterImageMgrHelper.isLocalResourceUrl(s);
    }

    @Override
    public Map<String, String> getHeaders(@Nullable final UserAccountData userAccount) {
        return mChatterImageMgrHelper.getHeaders(toSdkAccount(userAccount));
    }

    @Override
    public Map<String, String> getHeaders() {
        return mChatterImageMgrHelper.getHeaders();
    }

    @Override
    protected Uri resolveRelativeUrl(String s) {
        return mChatterImageMgrHelper.resolveRelativeUrl(s);
    }

    /** @see com.facebook.imagepipeline.core.ImagePipeline#clearCaches */
    public synchronized static void clearAllCaches() {
        // Fresco may not be initialized yet; the null check makes this a no-op before initFresco
        // runs.
        if (Fresco.getImagePipelineFactory() != null) {
            Fresco.getImagePipeline().clearCaches();
        }
    }

    /**
     * Load an image into given SimpleDraweeView based on the given SObject type.
     *
     * @param type The SObject type.
     * @param imageView The image view to fill if a suitable icon is found.
     */
    @Override
    public void setImageUriForSObjectType(@NonNull final String type, @NonNull final SimpleDraweeView imageView) {

        // Held weakly so a queued lookup does not keep a destroyed view, and its Activity, alive.
        final WeakReference<SimpleDraweeView> imageViewRef = new WeakReference<SimpleDraweeView>(imageView);

        mImageExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                final Uri iconUri = mChatterImageMgrHelper.getURIForSObjectTypeSync(type);

                // A null result is cached by the helper, so later calls for the same type also
                // return here without querying again.
                if (iconUri == null) {
                    LOGGER.logp(InternalLogLevel.WARNING, TAG, "setImageUriForSObjectType", "Did not set icon URL because it was null");
                    return;
                }

                mUiThreadExecutorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        //Change ImageView on the UI thread, if it still exists
                        final SimpleDraweeView validImageView = imageViewRef.get();
                        if (validImageView == null) {
                            LOGGER.logp(InternalLogLevel.WARNING, TAG, "setImageUriForSObjectType", "Did not set icon URL because image view is invalid");
                            return;
                        }
                        validImageView.setImageURI(iconUri);
                    }
                });
            }
        });
    }

    /** @see com.facebook.imagepipeline.core.ImagePipeline#clearMemoryCaches */
    public synchronized void clearMemoryCaches() {
        if (Fresco.getImagePipelineFactory() != null) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }

    /**
     * Initialize Fresco
     *
     * @param context the context used to initialize Fresco
     * @param storeDataOnDevices specifies whether user has allowed us to store data on devices.
     */
    public void initFresco(Context context, boolean storeDataOnDevices) {

        //Install a cookie manager accepting all cookies if none is set
        if (!(CookieHandler.getDefault() instanceof CookieManager)) {
            // An already installed CookieManager is kept, so cookies it holds are not lost.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }

        //Use S1 Networking Code
        final SFNetworkFetcher fetcher = new SFNetworkFetcher();
        ImagePipelineConfig.Builder imagePipelineBuilder = ImagePipelineConfig.newBuilder(context).setNetworkFetcher(fetcher);

        // A 1-byte limit means almost nothing stays on disk once Fresco trims the cache.
        if (!storeDataOnDevices) {

            //If the user prohibits us storing data on device then we define a minimum limit for the cache folder
            DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                    .setBaseDirectoryPath(ChatterApp.APP.getCacheDir())
                    .setBaseDirectoryName(FRESCO_DIR)
                    .setMaxCacheSize(1L)
                    .build();
            imagePipelineBuilder.setMainDiskCacheConfig(diskCacheConfig);

            LOGGER.logp(Level.INFO, TAG, "initFresco", "Switching to disable disk caching for Fresco.");
        }

        ImagePipelineConfig config = imagePipelineBuilder.build();
        // Must run before any SimpleDraweeView is inflated or any pipeline call is made.
        Fresco.initialize(context, config);

        if (!storeDataOnDevices) {
            // Removes files left from an earlier session when caching was allowed.
            Fresco.getImagePipeline().clearCaches();
        }
    }

    @Override
    public void clearHeaders(UserAccountData userAccount) {
        mChatterImageMgrHelper.clearHeaders(toSdkAccount(userAccount));
    }

    /**
     * The signed-in SDK account of an account's data (the helper caches the headers per SDK
     * account); null when none is given or it is no longer on the device.
     */
    private static UserAccount toSdkAccount(@Nullable UserAccountData account) {
        return account == null ? null : AccountUtils.getUserAccountIfExists(account.getUserId(), account.getOrgId());
    }

    /**
     * This version's image manager, for the members of ImageMgr the Volley manager lacks (the
     * Fresco requests, the sized type icon, eviction).
     */
    private ImageMgrImpl pipelineMgr;

    private synchronized ImageMgrImpl pipelineMgr() {
        if (pipelineMgr == null) {
            pipelineMgr = new ImageMgrImpl();
        }
        return pipelineMgr;
    }

    @Override
    public Observable<OptionalResult> getImageForNetworkResource(@NonNull Uri uri) {
        return pipelineMgr().getImageForNetworkResource(uri);
    }

    @Override
    public Observable<OptionalResult> getImageForNetworkResource(@NonNull Uri uri, @NonNull UserAccountData account) {
        return pipelineMgr().getImageForNetworkResource(uri, account);
    }

    @Override
    public void setImageUriForSObjectType(@NonNull String sObjectType, @NonNull SimpleDraweeView sdv, boolean isMediumThumbnail) {
        pipelineMgr().setImageUriForSObjectType(sObjectType, sdv, isMediumThumbnail);
    }

    @Override
    public void evictImageFromStorage(Uri uri) {
        pipelineMgr().evictImageFromStorage(uri);
    }
}
