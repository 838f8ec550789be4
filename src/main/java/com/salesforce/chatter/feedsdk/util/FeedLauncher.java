/*
 * Turns feed events into navigation. A chatter link is resolved into a file-open intent on the
 * main scheduler. A post draft or a selected file becomes a publisher FeedFragment, which is
 * pushed onto the tab stack by posting a builder on the EventBus. openChatterLink shows progress
 * after subscribing, and LoadingStateResetAction hides it again when the Single ends. Both
 * publisher methods stop silently when the feed facade has no feed manager.
 */
package com.salesforce.chatter.feedsdk.util;

import app.analytics4.CallbackDispatcher;
import app.component.AppComponentHolder;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.PushFragmentBuilder;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.R;
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper;
import com.salesforce.chatterbox.lib.ui.detail.FileOpenIntentCallable;
import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.ui.fragments.FeedFragment;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.AppEventTracker;

import feed.events.FeedLink;
import feed.events.FeedPostDraft;
import feed.events.ShowProgressEvent;


import scheduling.AppSchedulers;

import io.reactivex.Single;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedLauncher {

    @Inject EventBus eventBus;
    @Inject FeedFacade feedFacade;
    @Inject BrandingProvider brandingProvider;
    @Inject FeatureManager featureManager;
    @Inject UserProvider userProvider;

    /**
     * Injection runs in the constructor, so every injected field is set as soon as an instance
     * exists and no other setup call is needed.
     */
    public FeedLauncher() {
        AppComponentHolder.component().inject(this);
    }

    /**
     * Both activities go to the success callback, but only activity is given to the callable that
     * builds the intent from feedLink.url.
     */
    public final void openChatterLink(S1MainFragmentActivity mainActivity, S1MainFragmentActivity activity, FeedLink feedLink) {
        String url = feedLink.url;
        final FileIntentHelper fileIntentHelper = new FileIntentHelper();
        FileOpenIntentCallable fileOpenIntentCallable = new FileOpenIntentCallable(fileIntentHelper, activity, url, null, "Chatter Link", "", false);

        // fromCallable defers the work until subscription, so nothing runs before subscribe below;
        // the callable then runs on the main scheduler.
        Single intentResult = Single.fromCallable(fileOpenIntentCallable).subscribeOn(AppSchedulers.mainScheduler);

        // Hides the progress indicator once the file intent has been resolved
        LoadingStateResetAction resetAction = new LoadingStateResetAction(this);
        // doFinally runs the reset action after success, error or dispose, so the progress shown
        // below is cleared whichever way the Single ends.
        intentResult.doFinally(resetAction)
                .subscribe(new CallbackDispatcher(8, mainActivity, activity), new AuraRuleHandler(17));

        AppEventTracker.auraState.stop();
        // The show event is posted after subscribe is called, and its matching hide event comes
        // from the doFinally action.
        eventBus.post(new ShowProgressEvent(true));
    }

    public final void openPublisher(FeedPostDraft draft) {
        EntityId entityId = EntityId.newInstance(draft.entityId);
        // Without a feed manager (logging out, or an account without a name or photo) the
        // publisher cannot attach, so it is not opened.
        if (feedFacade.getFeedManager() == null) {
            return;
        }
        boolean salesforceFileCapabilityByCommunity =
                feedFacade.getFeedManager().isSalesforceFileEnabled();
        PushFragmentBuilder builder = EventTabStackPushFragment.builderFor(FeedFragment.newPublisherInstance(entityId, draft.title, draft.url, draft.attachment, salesforceFileCapabilityByCommunity, draft.pending));
        builder.inAnimation = R.anim.feed_push_enter;
        // With offline allowed, the outgoing screen and the pop-in use the partial variants;
        // otherwise feed_stay keeps the screen underneath still for both transitions.
        builder.outAnimation = featureManager.isOfflineAllowed() ? R.anim.feed_push_exit_partial : R.anim.feed_stay;
        builder.popInAnimation = featureManager.isOfflineAllowed() ? R.anim.feed_pop_enter_partial : R.anim.feed_stay;
        builder.popOutAnimation = R.anim.feed_pop_exit;
        // Navigation happens only by posting the built request on the event bus; this method never
        // touches a fragment manager.
        eventBus.post(builder.build());
    }

    public final void openFileAttachment(FileSelectedEvent event) {
        // The file URL is the current account's instance server joined to the event path with one
        // slash, so server S and path p/1 give S/p/1.
        String url = userProvider.getCurrentUserAccount().getInstanceServer() + "/" + event.path;
        FileAttachment attachment = new FileAttachment(url,
                event.fileName,
                event.mimeType,
                false,
                event.contentType);

        EntityId adapterEntity = EntityId.newInstance(event.entityId);
        // Unlike openPublisher, the attachment and entity id are built before this check, so they
        // are simply dropped when there is no feed manager.
        if (feedFacade.getFeedManager() == null) {
            return;
        }
        boolean salesforceFileCapabilityByCommunity = feedFacade.getFeedManager().isSalesforceFileEnabled();
        // The event text becomes the publisher title, no link URL is passed, and the draft is
        // never marked pending.
        PushFragmentBuilder builder = EventTabStackPushFragment.builderFor(FeedFragment.newPublisherInstance(adapterEntity, event.text, null, attachment, salesforceFileCapabilityByCommunity, false));
        builder.inAnimation = R.anim.feed_push_enter;
        builder.outAnimation = featureManager.isOfflineAllowed() ? R.anim.feed_push_exit_partial : R.anim.feed_stay;
        builder.popInAnimation = featureManager.isOfflineAllowed() ? R.anim.feed_pop_enter_partial : R.anim.feed_stay;
        builder.popOutAnimation = R.anim.feed_pop_exit;
        eventBus.post(builder.build());
    }
}
