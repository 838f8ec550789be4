package com.salesforce.feedsdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.salesforce.feedsdk.network.FeedRestClient;
import com.salesforce.feedsdk.storage.FileStorage;
import com.salesforce.feedsdk.ui.FeedDesignResources;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.feedsdk.util.localfiles.LocalFileHelper;

import java.util.ArrayList;

/**
 * The feed of one account: its REST client, account info and listener, the branding and design
 * resources the feed screens draw with, and the native user context that holds the account's feed
 * cache. Built with {@link FeedManagerBuilder}.
 */
public class FeedManager {

    private final Context context;
    private final FeedRestClient feedRestClient;
    private final AccountInfo accountInfo;
    private final FeedListener feedListener;
    private final boolean salesforceFileEnabled;
    private final FeedBranding feedBranding;
    private final FeedDesignResources designResources;
    private final LocalFileHelper localFileHelper;
    private UserContext userContext;

    private FeedManager(FeedManagerBuilder builder, Context context) {
        this.context = context.getApplicationContext();
        this.feedRestClient = builder.feedRestClient;
        this.accountInfo = builder.accountInfo;
        this.feedListener = builder.feedListener;
        this.salesforceFileEnabled = builder.salesforceFileEnabled;
        this.feedBranding = new FeedBranding(this.context);
        this.designResources = new FeedDesignResources(this.context, feedBranding, getFileStorage());
        this.localFileHelper = new LocalFileHelper(LocalFileHelper.FeedSDKFileProvider.getAuthority(this.context));
    }

    /**
     * The native context of the account, made on first use.
     */
    public synchronized UserContext getUserContext() {
        if (userContext == null) {
            userContext = UserContext.contextForAccount(accountInfo, true, feedRestClient);
        }
        return userContext;
    }

    public CacheService getCacheService() {
        return getUserContext().cacheService();
    }

    public FeedRestClient getFeedRestClient() {
        return feedRestClient;
    }

    public FeedListener getFeedListener() {
        return feedListener;
    }

    public FeedBranding getFeedBranding() {
        return feedBranding;
    }

    public FeedDesignResources getDesignResources() {
        return designResources;
    }

    /**
     * The file store the REST client uploads from; null when none was set on the client.
     */
    @Nullable
    public FileStorage getFileStorage() {
        return feedRestClient.getFileStorage();
    }

    public LocalFileHelper getLocalFileHelper() {
        return localFileHelper;
    }

    public String getCommunityId() {
        return accountInfo.getCommunityId();
    }

    public boolean isSalesforceFileEnabled() {
        return salesforceFileEnabled;
    }

    /**
     * No feed list scroll listener is set by the app, so the list uses its own.
     */
    @Nullable
    public RecyclerView.OnScrollListener getFeedListScrollListener() {
        return null;
    }

    /**
     * Releases the account's native context; with deleteLocalFiles the feed's local files are
     * removed too.
     */
    public synchronized void cleanup(Context context, boolean deleteLocalFiles) {
        if (userContext != null) {
            userContext.cleanup();
            userContext = null;
        }
        if (deleteLocalFiles) {
            localFileHelper.cleanUpFiles(new ArrayList<String>());
        }
    }

    public static class FeedManagerBuilder {
        private final FeedRestClient feedRestClient;
        private final AccountInfo accountInfo;
        private boolean appInitFresco;
        private FeedListener feedListener;
        private boolean salesforceFileEnabled;

        public FeedManagerBuilder(@NonNull FeedRestClient feedRestClient, @NonNull AccountInfo accountInfo) {
            this.feedRestClient = feedRestClient;
            this.accountInfo = accountInfo;
        }

        /**
         * Whether the app has already initialized Fresco; if not, build does.
         */
        public FeedManagerBuilder didAppInitFresco(boolean appInitFresco) {
            this.appInitFresco = appInitFresco;
            return this;
        }

        public FeedManagerBuilder setFeedListener(FeedListener feedListener) {
            this.feedListener = feedListener;
            return this;
        }

        public FeedManagerBuilder enableSalesforceFiles(boolean enabled) {
            this.salesforceFileEnabled = enabled;
            return this;
        }

        public FeedManager build(@NonNull Context context) {
            if (!appInitFresco && !Fresco.hasBeenInitialized()) {
                Fresco.initialize(context);
            }
            return new FeedManager(this, context);
        }
    }
}
