/*
 * Feed facade backed by the feed SDK. It owns one FeedManager tied to one user account and hands
 * out feed fragments, a launchable, and the event handler as the feed listener. The constructor
 * injects the UserProvider and EventBus through the app component and then runs setupFeedManager
 * with the given account. resetFeed and getFeedManager run setupFeedManager again later.
 * setupFeedManager returns null while the app is logging out, when the account is null, or when
 * the built account info lacks a required field, and each caller stores that null as the manager.
 * Posting publishes a FeedPostDraft on the EventBus and does not call the manager.
 */
package com.salesforce.chatter.feedsdk.provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.feedsdk.FeedHomeFragment;
import com.salesforce.chatter.feedsdk.SdkFeedRestClient;
import com.salesforce.chatter.feedsdk.data.FeedEventHandler;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.feedsdk.AccountInfo;
import com.salesforce.feedsdk.CacheService;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.ui.fragments.FeedFragment;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.CommunityState;

import java.util.Base64;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.component.AppComponentHolder;
import app.di3.ComponentBootstrap;
import app.facade.FacadeType;
import app.launch.Launchable;
import app.log.AppLogger;
import app.text2.SfId;
import app.userauth.UserAccountData;
import feed.events.FeedPostDraft;

public final class SdkFeedFacade implements FeedFacade {
    public final ChatterApp chatterApp;
    public final EnhancedClientProvider enhancedClientProvider;
    public final FeedEventHandler feedDependencies;
    /**
     * The account the current manager was built for. It is cleared when setup runs with a null
     * account and written just before a rebuild is tried.
     */
    public UserAccountData account;
    @Inject
    UserProvider userProvider;
    @Inject
    EventBus eventBus;
    public FeedManager feedManager;

    public SdkFeedFacade(EnhancedClientProvider enhancedClientProvider, ChatterApp chatterApp, UserAccountData account, FeedEventHandler feedDependencies) {
        AppComponentHolder.component().inject(this);
        this.enhancedClientProvider = enhancedClientProvider;
        this.chatterApp = chatterApp;
        this.feedDependencies = feedDependencies;
        // setupFeedManager reads chatterApp, enhancedClientProvider and feedDependencies, so they
        // must be assigned above. The account field is set inside setupFeedManager, not by this
        // constructor.
        feedManager = setupFeedManager(account);
    }

    /**
     * Each field prefers the REST client's info and falls back to the account only when the
     * client's value is null. For example, a client with an org id and no display name yields the
     * client's org id and the account's display name. A community id that SfId.isBlankId rejects
     * is passed on as null.
     */
    public static AccountInfo buildAccountInfo(ClientInfo info, UserAccountData account) {
        String communityId = CommunityState.getCommunityId();
        if (SfId.isBlankId(communityId)) {
            communityId = null;
        }

        String orgId;
        if (info.getOrgId() != null) {
            orgId = info.getOrgId();
        } else {
            orgId = account.getOrgId();
        }

        String userId;
        if (info.getUserId() != null) {
            userId = info.getUserId();
        } else {
            userId = account.getUserId();
        }

        String userName;
        if (info.getDisplayName() != null) {
            userName = info.getDisplayName();
        } else {
            userName = account.getDisplayName();
        }

        String thumbnailPhoto;
        if (info.getPhotoUrl() != null) {
            thumbnailPhoto = info.getPhotoUrl();
        } else {
            thumbnailPhoto = account.getThumbnailUrl();
        }

        return new AccountInfo(
                orgId,
                userId,
                communityId,
                SelbeDexAbstractSDKManager.getEncryptionKey(),
                null,
                userName,
                thumbnailPhoto
        );
    }

    /**
     * Synchronized on the facade, so setup calls from the constructor, resetFeed and
     * getFeedManager run one at a time.
     */
    public final synchronized FeedManager setupFeedManager(UserAccountData account) {
        AppLogger.logDebug("Before setup, FeedManager is " + feedManager);
        // While logging out, this returns null without cleaning up an existing manager or changing
        // the stored account.
        if (chatterApp.isLoggingOut()) {
            AppLogger.logError("App is cleaning up, skipping feed manager setup");
            return null;
        } else if (account == null) {
            // An existing manager is cleaned up before the account is cleared. Because the account
            // is cleared, the next non-null account always counts as changed.
            if (feedManager != null) {
                AppLogger.logError("Cleaning up feed manager.");
                feedManager.cleanup(this.chatterApp, false);
            }
            this.account = null;
            return null;
        } else {
            // Rebuild only when there is no manager yet or the account changed
            if (feedManager == null || !account.equals(this.account)) {
                // The account is stored before the build is known to succeed, so it stays recorded
                // even when the null-field check below returns null.
                this.account = account;
                RestClient client = this.enhancedClientProvider.getCachedRestClient();
                // A cached client whose user id differs from the account's, compared with
                // SfId.equalsFifteen, is replaced by one peeked for this account. If either lookup
                // yields null, the no-argument peekRestClient is tried next.
                if (client != null && !SfId.equalsFifteen(this.account.getUserId(), client.getClientInfo().getUserId())) {
                    client = this.enhancedClientProvider.peekRestClient(this.account);
                }

                if (client == null) {
                    client = this.enhancedClientProvider.peekRestClient();
                }

                AccountInfo accountInfo = buildAccountInfo(client.getClientInfo(), this.account);
                // The account info's org id, user id, full name and thumbnail URL getters must all
                // return non-null for a manager to be built. The community id may be null.
                if (accountInfo.getOrgId() != null && accountInfo.getUserId() != null && accountInfo.getUserFullName() != null && accountInfo.getAbsoluteThumbnailUrl() != null) {
                    SdkFeedRestClient feedsdkRestClient = new SdkFeedRestClient(client.getRestClient());
                    FeedManager.FeedManagerBuilder feedSetup = new FeedManager.FeedManagerBuilder(feedsdkRestClient, accountInfo)
                            .didAppInitFresco(true)
                            .setFeedListener(this.feedDependencies);

                    // Salesforce Files support follows the org setting read from the app component
                    // at build time.
                    boolean filesEnabled = ComponentBootstrap.holder.getComponent().org().isFilesEnabled();

                    feedSetup = feedSetup.enableSalesforceFiles(filesEnabled);
                    this.feedManager = feedSetup.build(this.chatterApp);
                    AppLogger.logDebug("After setup, FeedManager is " + feedManager);
                } else {
                    AppLogger.logError("At least one of these is null and should not be... orgId: " + accountInfo.getOrgId() + " userId: " + accountInfo.getUserId() + " displayName: " + accountInfo.getUserFullName() + " thumbnailUrl: " + accountInfo.getAbsoluteThumbnailUrl());
                    return null;
                }
            }

            String encodedLicense = "T21OcFpEb3wMDGKHCELVg76OJCaTdbzRXKOmVuJGQQLwG6aiQQchnqVwFWRVgzVkP4QTTryNhLlhHOtrJ621rBUnDthIqswmJ72KlVWwCVETIWTqAAdNYvkAOSBNJyZvDIvEGrPFHKkDad3pVm1Rb27cN4kYFDYxH5bPv00OTMHqIRx0NnPAudeLYWOMXSdcP1goqK41AQKgOVRvZyRDhI==";
            // The Base64 text is decoded and set as the CacheService license key on every non-null
            // return, including when the existing manager is reused for the same account.
            String licenseKey = new String(Base64.getDecoder().decode(encodedLicense));
            CacheService.setLicenseKey(licenseKey);
            return this.feedManager;
        }
    }

    @Override
    public void doPostAction(String aNetworkId, String aText, String aLinkUrlString, Activity aActivity, boolean aIsChatter) {
        // Only the network id, text and chatter flag go into the draft. Subscribers to
        // FeedPostDraft on the bus handle the post.
        FeedPostDraft message = new FeedPostDraft(aNetworkId, aText, aIsChatter);
        eventBus.post(message);
    }

    @Override
    public FacadeType getFacadeType() {
        return FacadeType.SDK;
    }
    @Override
    public Fragment getFeedDetailFragment(String entityId, String getFeedId, String getFileIds) {
        // The id is normalized with SfId.to18CharId before it is wrapped in an EntityId for the
        // detail fragment.
        return FeedFragment.newDetailInstance(EntityId.newInstance(SfId.to18CharId(entityId)));
    }
    @Override
    public Fragment getFeedFragment() {
        // Returns a new fragment on each call. getFeedLaunchable wraps one of these with a back
        // stack.
        return new FeedHomeFragment();
    }

    @Override
    public Launchable.Builder getFeedLaunchable() {
        return Launchable.builderWithBackStack(getFeedFragment());
    }
    @Override
    public FeedListener getFeedListener() {
        return feedDependencies;
    }

    @Override
    public FeedManager getFeedManager() {
        // Rebuilds from the user provider's current account when no manager is held, for example
        // after a skipped or failed setup. If setup returns null again, null is returned and the
        // next call tries again.
        if (feedManager == null) {
            feedManager = setupFeedManager(userProvider.getCurrentUserAccount());
        }
        return feedManager;
    }

    @Override
    public void resetFeed(UserAccountData userAccountData) {
        // A null account cleans the manager up, a different account rebuilds it, and the same
        // account keeps the existing manager.
        this.feedManager = setupFeedManager(userAccountData);
    }
}
