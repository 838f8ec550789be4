/*
 * Turns the feed SDK's listener callbacks into app behaviour: links open in a browser or email
 * client, record clicks navigate to record pages, and most outcomes become toast, header, tab bar
 * or action bar events posted on the injected EventBus. An upload notification lives from
 * onPostStarted until onPostSucceeded or onPostError clears it. Copy requests are answered after
 * the handler first asks paste-restriction listeners for their state. File picking spans several
 * calls: showSalesforceFileDialog stores a static callback and registers on the bus, then the
 * sticky FileSelectedEvent subscriber unregisters, resolves the id on an io thread with
 * RemoteFetchCallable and attaches it on the main thread through FileAttachConsumer.
 */
package com.salesforce.chatter.feedsdk.data;

import com.salesforce.chatter.R;
import strings.StringUtils;

import app.branding2.EventBuilder2;
import app.branding2.EventFactory;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.chatter.UploadProgressNotifier;
import androidx.compose.material3.p0_2;
import androidx.fragment.app.Fragment;

import app.component.AppComponentHolder;
import app.email.EmailAppResolver;
import app.flags2.FlagHolder;
import app.intent.ViewIntentResolver;
import app.di6.ComponentHolder;
import app.log.AppLogger;
import app.text2.StringHelper;
import app.userauth.UserAccountData;
import app.launch.Launchable;
import app.compliance.EntityBridgeFragment;
import identity.AuthIdentifier;

import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.util.SalesforceSDKLogger;
import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.MainActivityDeepLinkRoute;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.EventFeedItemDeleted;
import com.salesforce.chatter.aura.EventPostCreated;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.aura.rule.ConnectionLostRule;
import com.salesforce.chatter.feedsdk.EmptyFeedPlaceholder;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.files.FilesHomeActivity;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.S1Values;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.ErrorDomain;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.ui.fragments.SalesforceFileCallback;
import com.salesforce.feedsdk.ui.listeners.FeedListener;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.TempFileHelper;

import dagger.Lazy;

import feed.events.FeedLink;
import feed.events.ShowFeedToastEventBuilder;

import java.io.File;
import java.util.ConcurrentModificationException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tabbar.TabBarVisibilityEvent;
import tabbar.TabBarVisibilityEventBuilderImpl;
import com.google.common.collect.ImmutableSet;

public class FeedEventHandler implements FeedListener, ExternalPasteRestrictedListener {
    /**
     * Static, so one pending picker callback is shared by every handler instance;
     * showSalesforceFileDialog sets it, FileAttachConsumer clears it after attaching, and opening
     * a second picker first replaces the earlier callback.
     */
    public static SalesforceFileCallback pendingFileCallback;
    @Inject
    ChatterApp chatterApp;
    @Inject
    EventBus eventBus;
    @Inject
    UserProvider userProvider;
    @Inject
    AuraNavigator auraNavigator;
    @Inject
    FeatureManager featureManager;
    @Inject
    FeedFacadeRouter feedProvider;
    @Inject
    EnhancedClientProvider enhancedClientProvider;
    /**
     * Lazy defers obtaining the security helper until a link or email actually needs it.
     */
    @Inject
    Lazy<SecuritySDKHelper> securityHelper;
    /**
     * Non-null only between onPostStarted for a post with attachments and the matching success or
     * error callback.
     */
    public UploadProgressNotifier uploadNotification;
    /**
     * Written only by onExternalPasteRestricted; it starts false, so copying is refused until a
     * listener reports that there are no restrictions.
     */
    public boolean externalPasteAllowed;
    /**
     * Makes the restriction query in userTryingToCopyShouldBeAllowed run at most once per handler.
     */
    public boolean copyPermissionChecked;

    @Inject
    public FeedEventHandler() {
        // Field injection happens here, so every injected field is null until this call returns.
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final boolean onLinkClicked(Uri uri) {
        Intent intent;
        UserAccountData currentUserAccount = this.userProvider.getCurrentUserAccount();
        String url = uri.toString();
        // Relative links are made absolute against the community URL, falling back to the instance
        // server when the community URL is null or empty; relative links with no current user stay
        // relative and then fail the scheme checks below.
        if (uri.isRelative() && currentUserAccount != null) {
            String baseUrl = currentUserAccount.getCommunityUrl();
            if (baseUrl == null || baseUrl.isEmpty()) {
                baseUrl = currentUserAccount.getInstanceServer();
            }
            if (baseUrl.endsWith("/")) {
                baseUrl = p0_2.f(1, 0, baseUrl);
            }
            // Dropping one leading slash keeps the concatenation from doubling the separator: base
            // "B" and link "/p" become "B/p".
            if (url.startsWith("/") && url.length() > 1) {
                url = url.substring(1);
            }
            url = StringUtils.concat(baseUrl, "/", url);
        }
        // Only http and https links go to a browser and only mailto links go to email; any other
        // scheme returns false as unhandled.
        if (url.startsWith("https://") || url.startsWith("http://")) {
            ViewIntentResolver resolver = ViewIntentResolver.INSTANCE;
            String browserUriScheme = this.securityHelper.get().getBrowserUriScheme();
            // When a browser scheme is configured the link is sent to that package; if no intent
            // can be built, an error toast is posted and nothing launches, yet the method still
            // returns true.
            if (ViewIntentResolver.isUsableString(browserUriScheme)) {
                intent = ViewIntentResolver.createPackageIntent(this.chatterApp.getBaseContext(), browserUriScheme, url);
                if (intent == null) {
                    ChatterApp chatterApp = this.chatterApp;
                    Object[] formatArgs = new Object[1];
                    Context context = chatterApp;
                    formatArgs[0] = context.getString(R.string.company_name);
                    String message = context.getString(R.string.url_router_message, formatArgs);
                    EventBus eventBus = this.eventBus;
                    ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
                    toastBuilder.duration = 1;
                    toastBuilder.setMessage(message);
                    toastBuilder.setMessageStatus(3);
                    eventBus.post(toastBuilder.build());
                }
            } else {
                // Without a configured browser scheme, a generic VIEW intent lets the system
                // choose the handler.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            }
            if (intent != null) {
                intent.addFlags(268435456);
                this.feedProvider.initialized = true;
                // Started from the application context rather than an Activity, which is why the
                // intent carries the flag added above.
                this.chatterApp.startActivity(intent);
            }
        } else if (url.startsWith("mailto:")) {
            // When admin settings force a custom email client, the text after the first ':' (char
            // 58) is passed to EmailAppResolver to build its intent; otherwise a plain SENDTO
            // intent with the whole mailto URI is used.
            Intent emailIntent = EmailAppResolver.getInstance().isCustomEmailClientForced(this.chatterApp, SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(), SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager()) ? EmailAppResolver.getInstance().createEmailIntent(this.chatterApp, SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(), SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager(), url.substring(url.indexOf(58) + 1, url.length())) : new Intent("android.intent.action.SENDTO", Uri.parse(url));
            // A null intent means the forced client could not be resolved; the user gets a toast
            // instead of a launch.
            if (emailIntent == null) {
                ChatterApp chatterApp2 = this.chatterApp;
                Object[] formatArgs2 = new Object[1];
                Context context2 = chatterApp2;
                formatArgs2[0] = context2.getString(R.string.company_name);
                String message = context2.getString(R.string.feedback_prompt_string, formatArgs2);
                EventBus eventBus = this.eventBus;
                ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
                toastBuilder.duration = 1;
                toastBuilder.setMessage(message);
                toastBuilder.setMessageStatus(2);
                eventBus.post(toastBuilder.build());
            } else {
                emailIntent.addFlags(268435456);
                this.chatterApp.startActivity(emailIntent);
                // The audit records the scheme-specific part of the original uri, and only after
                // the email activity has been started.
                this.securityHelper.get().markEmailAudit(uri.getSchemeSpecificPart());
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFileClicked(final String s) {
        eventBus.post(new FeedLink(s));
        return true;
    }

    @Override
    public final boolean onRecordClicked(final String recordId) {
        try {
            // An IllegalArgumentException from parsing the id or building the page is caught
            // below, logged, and the click is reported as unhandled.
            AuthIdentifier identifier = AuthIdentifier.of(recordId);
            Fragment fragment = auraNavigator.createRecordViewPage(identifier.toString());
            if (fragment != null) {
                // Only EntityBridgeFragment pages are launched here; any other non-null fragment
                // still returns true without a launch.
                if (fragment instanceof EntityBridgeFragment) {
                    Launchable.createLaunchable(fragment, true).launchAsync(chatterApp).subscribe();
                }
                return true;
            }
        } catch (IllegalArgumentException e) {
            AppLogger.logErrorWithCause("Exception handling record click link", e);
        }
        return false;
    }

    @Override
    public final boolean onFeedItemClicked(final EntityId entityId) {
        return false;
    }

    @Override
    public final boolean onError(final com.salesforce.feedsdk.Error error) {
        AppLogger.logError("onError " + error.toString());
        // Network errors other than 400 are throttled through ConnectionLostRule.lastToastTime, a
        // timestamp shared with that rule: a toast appears only if more than 300000 ms have passed
        // since the last one, e.g. a second error 200000 ms after a toast is only logged.
        if (ErrorDomain.NETWORKERRORDOMAIN.equals(error.getDomain()) && 400 != error.getErrorCode()) {
            int toastInterval = ConnectionLostRule.TOAST_INTERVAL_MS;
            boolean showToast = System.currentTimeMillis() - ConnectionLostRule.lastToastTime > 300000;
            if (showToast) {
                // Updating the shared timestamp before posting starts a new window, so further
                // network errors within it are suppressed.
                ConnectionLostRule.lastToastTime = System.currentTimeMillis();
            }
            if (showToast) {
                String message = this.chatterApp.getResources().getString(R.string.paged_list_toast_message);
                EventBus eventBus = this.eventBus;
                ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
                toastBuilder.duration = 0;
                toastBuilder.setMessage(message);
                toastBuilder.setMessageStatus(2);
                eventBus.post(toastBuilder.build());
            } else {
                AppLogger.logWarning("Suppressing network error toast since connection lost toast was recently shown");
            }
            // Network errors return here, so the code-specific messages below never apply to them,
            // except 400, which falls through.
            return true;
        }
        // Code 418 sends an "access_token_revoked" broadcast with logout set to true instead of a
        // toast; the broadcast is limited to the app's own package when the app component can
        // supply it.
        if (418 == error.getErrorCode()) {
            Intent intent = new Intent("access_token_revoked");
            if (AppComponentHolder.component().chatterApp() != null) {
                intent.setPackage(AppComponentHolder.component().chatterApp().getPackageName());
            }
            intent.putExtra("logout", true);
            this.chatterApp.sendBroadcast(intent);
            return true;
        }
        EventBus eventBus = this.eventBus;
        String descriptionStr = error.getDescriptionStr();
        int errorCode = error.getErrorCode();
        // Picks the toast text by code: 400 shows the description unless it is blank, in which
        // case a generic message naming the app is used; 403, 404, 500 and 503 each map to a fixed
        // string resource; every other code shows the description unchanged.
        String message = errorCode != 400 ? errorCode != 403 ? errorCode != 404 ? errorCode != 500 ? errorCode != 503 ? descriptionStr : this.chatterApp.getResources().getString(R.string.feed_event_text_2) : this.chatterApp.getResources().getString(R.string.feed_event_text_5) : this.chatterApp.getResources().getString(R.string.feed_event_text_3) : this.chatterApp.getResources().getString(R.string.share_intent_route_text) : StringHelper.isBlank(descriptionStr) ? this.chatterApp.getResources().getString(R.string.feed_event_text, this.chatterApp.getString(R.string.feedback_prompt_string_2)) : descriptionStr;
        ShowFeedToastEventBuilder showFeedToastEventBuilder = new ShowFeedToastEventBuilder();
        showFeedToastEventBuilder.duration = 0;
        showFeedToastEventBuilder.setMessage(message);
        showFeedToastEventBuilder.setMessageStatus(2);
        eventBus.post(showFeedToastEventBuilder.build());
        return true;
    }

    @Override
    public final void onPostStarted(final int hashcode, final boolean hasAttachments) {
        AppLogger.logDebug("hashcode: " + hashcode + "\thasAttachments: " + hasAttachments);
        if (hasAttachments) {
            // A progress notifier is created only for posts with attachments; a notifier still
            // pending from an earlier post is replaced.
            this.uploadNotification = new UploadProgressNotifier(this.chatterApp, this.chatterApp.getString(R.string.feedback_prompt_string_2));
            AppLogger.logDebug("hashcode: " + hashcode + "\tUploading file attachment...");
        }
    }

    @Override
    public final void onPostSucceeded(final int hashcode, final String feedItemId) {
        AppLogger.logDebug("hashcode: " + hashcode);
        // Posted as sticky so subscribers that register later still receive the created feed item
        // id.
        this.eventBus.postSticky(new EventPostCreated(feedItemId));
        UploadProgressNotifier notifier = this.uploadNotification;
        if (notifier != null) {
            ChatterApp chatterApp = this.chatterApp;
            ImmutableSet itemTypes = FeedItemTypes.ALL_TYPES;
            // Tapping the finished notification opens the new feed item through a deep link that
            // carries its id and a view action.
            PendingIntent activity = PendingIntent.getActivity(chatterApp, 0, new Intent("android.intent.action.VIEW", DeepLink.builder().setS1Values(S1Values.builder(MainActivityDeepLinkRoute.sObjectComponent).setId(AuthIdentifier.of(feedItemId)).setAction(MainActivityDeepLinkRoute.viewComponent).build()).build().toUri()), 67108864 | 134217728);
            try {
                TempFileHelper tempFileHelper = TempFileHelper.getInstance();
                File file = tempFileHelper.cacheDir;
                // The cached temp directory is forgotten only if deleting it succeeds; a failed
                // delete, such as on a non-empty directory, leaves the reference in place.
                if (file != null && file.delete()) {
                    tempFileHelper.cacheDir = null;
                }
                notifier.complete(activity);
            } catch (ConcurrentModificationException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                SalesforceSDKLogger.c("UploadProgressNotifier:complete", "Error sending notification", e);
            }
            this.uploadNotification = null;
            AppLogger.logDebug("hashcode: " + hashcode + "\tUploading file success.");
        }
    }

    @Override
    public final boolean userTryingToCopyShouldBeAllowed() {
        if (!this.copyPermissionChecked) {
            // On first use this handler is posted on the ChatterBox event bus so paste-restriction
            // listeners can answer through onExternalPasteRestricted; whatever they have set by
            // the check below decides the result.
            com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent eventBusComponent = ComponentHolder.INSTANCE.component;
            if (eventBusComponent == null) {
                // Raised when no ChatterBox component has been set, before any restriction query
                // can be made.
                throw new IllegalStateException("Your application code must create and set a component with setComponent()");
            }
            eventBusComponent.eventBus().post(this);
            this.copyPermissionChecked = true;
        }
        // Only the paste restriction produces a toast; a refusal caused by the data-leak flag
        // below is silent.
        if (!this.externalPasteAllowed) {
            String message = this.chatterApp.getResources().getString(R.string.restriction_message, this.chatterApp.getString(R.string.feedback_prompt_string_2));
            EventBus eventBus = this.eventBus;
            ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
            toastBuilder.duration = 0;
            toastBuilder.setMessage(message);
            toastBuilder.setMessageStatus(2);
            eventBus.post(toastBuilder.build());
        }
        // Copying is allowed only when pasting is unrestricted and the dataLeakProtectionEnabled
        // flag is off.
        return this.externalPasteAllowed && !this.featureManager.flagService.value("dataLeakProtectionEnabled");
    }

    @Override
    public final void onExternalPasteRestricted(boolean hasRestrictions) {
        // Stored inverted: a report of restrictions means pasting is not allowed.
        this.externalPasteAllowed = !hasRestrictions;
    }

    @Override
    public final boolean onFeedItemMuted(String feedItemId) {
        String message = this.chatterApp.getResources().getString(R.string.feed_event_text_6);
        EventBus eventBus = this.eventBus;
        ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
        toastBuilder.duration = 0;
        toastBuilder.setMessage(message);
        toastBuilder.setMessageStatus(0);
        eventBus.post(toastBuilder.build());
        return false;
    }

    @Override
    public final boolean onFeedItemUnmuted(String feedItemId) {
        String message = this.chatterApp.getResources().getString(R.string.feed_event_text_7);
        EventBus eventBus = this.eventBus;
        ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
        toastBuilder.duration = 0;
        toastBuilder.setMessage(message);
        toastBuilder.setMessageStatus(0);
        eventBus.post(toastBuilder.build());
        return false;
    }

    @Override
    public final boolean onFeedItemDeleted(String feedItemId) {
        // Sticky, like post creation, so screens that register later still learn of the deletion.
        this.eventBus.postSticky(new EventFeedItemDeleted(feedItemId));
        return false;
    }

    @Override
    public final boolean onFeedItemInitiateDelete(final String feedItemId) {
        return false;
    }

    @Override
    public final boolean onCommentInitiateDelete(final String commentId) {
        return false;
    }

    @Override
    public final void onCopyLink(final String postUrl, final String title) {
        String message = this.chatterApp.getResources().getString(R.string.feed_event_text_4);
        EventBus eventBus = this.eventBus;
        ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
        toastBuilder.duration = 0;
        toastBuilder.setMessage(message);
        toastBuilder.setMessageStatus(0);
        eventBus.post(toastBuilder.build());
    }

    @Override
    public final void onPostError(final int hashcode, final Bundle bundle) {
        AppLogger.logDebug("hashcode: " + hashcode);
        UploadProgressNotifier notifier = this.uploadNotification;
        if (notifier != null) {
            // A failed post cancels its progress notification and clears it, so a later success
            // for another post finds no stale notifier.
            notifier.cancel();
            this.uploadNotification = null;
            AppLogger.logDebug("hashcode: " + hashcode + "\tUploading file error.");
        }
    }

    @Override
    public final void onScreenEvent(final ScreenEvent screenEvent) {
        // Header and tab bar follow the app header state. When visible, feed lists and streams
        // show the header without resetting the title and first post an EmptyFeedPlaceholder,
        // while other screens show it with a reset title. Informational screens then hide and lock
        // the tab bar, other screens show it. When hidden, the header and tab bar are both hidden,
        // with the tab bar locked. Any other state only shows the header on feed lists.
        switch (screenEvent.appHeaderState) {
            case Visible: {
                if (screenEvent.screenType == ScreenEvent.ScreenEventType.FeedList || screenEvent.screenType == ScreenEvent.ScreenEventType.Stream) {
                    eventBus.post(new EmptyFeedPlaceholder());
                    EventBuilder2 headerBuilder = EventFactory.builder();
                    headerBuilder.show = Boolean.TRUE;
                    headerBuilder.resetTitle = Boolean.FALSE;
                    eventBus.post(headerBuilder.build());
                } else {
                    EventBuilder2 headerBuilder = EventFactory.builder();
                    headerBuilder.resetTitle = headerBuilder.show = Boolean.TRUE;
                    eventBus.post(headerBuilder.build());
                }
                if (screenEvent.screenType == ScreenEvent.ScreenEventType.Informational) {
                    TabBarVisibilityEventBuilderImpl tabBarBuilder = TabBarVisibilityEvent.newBuilder();
                    tabBarBuilder.show = Boolean.FALSE;
                    tabBarBuilder.lock = Boolean.TRUE;
                    eventBus.post(tabBarBuilder.build());
                    break;
                } else {
                    TabBarVisibilityEventBuilderImpl tabBarBuilder = TabBarVisibilityEvent.newBuilder();
                    tabBarBuilder.show = Boolean.TRUE;
                    eventBus.post(tabBarBuilder.build());
                    break;
                }
            }
            case Hidden: {
                EventBuilder2 headerBuilder = EventFactory.builder();
                Boolean hidden = Boolean.FALSE;
                headerBuilder.show = hidden;
                headerBuilder.resetTitle = hidden;
                eventBus.post(headerBuilder.build());
                TabBarVisibilityEventBuilderImpl tabBarBuilder = TabBarVisibilityEvent.newBuilder();
                tabBarBuilder.show = hidden;
                tabBarBuilder.lock = Boolean.TRUE;
                eventBus.post(tabBarBuilder.build());
                break;
            }
            default:
                if (screenEvent.screenType == ScreenEvent.ScreenEventType.FeedList) {
                    EventBuilder2 headerBuilder = EventFactory.builder();
                    headerBuilder.show = Boolean.TRUE;
                    headerBuilder.resetTitle = Boolean.FALSE;
                    eventBus.post(headerBuilder.build());
                    break;
                }
                break;
        }
        // Action bar state is handled independently of the header. Visible posts FlagHolder(true).
        // Hidden posts FlagHolder(false), except on streams and on feed lists whose action bar is
        // pinned, which keep the bar. Any other state posts FlagHolder(true) on feed lists and
        // streams only.
        switch (screenEvent.actionBarState) {
            case Visible:
                eventBus.post(new FlagHolder(true));
                return;
            case Hidden:
                if ((screenEvent.screenType == ScreenEvent.ScreenEventType.FeedList && featureManager.isFeedActionBarPinned()) || screenEvent.screenType == ScreenEvent.ScreenEventType.Stream) {
                    return;
                }
                eventBus.post(new FlagHolder(false));
                return;
            default:
                if (screenEvent.screenType == ScreenEvent.ScreenEventType.FeedList || screenEvent.screenType == ScreenEvent.ScreenEventType.Stream) {
                    eventBus.post(new FlagHolder(true));
                    return;
                }
                return;
        }
    }

    @Override
    public final void showMessage(final String message, final int status) {
        // Same toast event as the other handlers, but the status comes from the caller.
        EventBus eventBus = this.eventBus;
        ShowFeedToastEventBuilder toastBuilder = new ShowFeedToastEventBuilder();
        toastBuilder.duration = 0;
        toastBuilder.setMessage(message);
        toastBuilder.setMessageStatus(status);
        eventBus.post(toastBuilder.build());
    }

    @Override
    public final boolean onHashtagClicked(final String hashtag) {
        return false;
    }

    @Override
    public final void showSalesforceFileDialog(final SalesforceFileCallback callback) {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // skipped when a previous picker is still waiting.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Read later by FileAttachConsumer; replaces any callback from an unfinished earlier
        // picker.
        pendingFileCallback = callback;

        // The "filepicker" extra opens the files screen as a picker; the new-task flag is needed
        // because the start goes through the application's base context.
        Intent intent = new Intent(chatterApp, FilesHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("filepicker", true);
        chatterApp.getBaseContext().startActivity(intent);
    }

    @Override
    public final boolean onFeedItemClicked(final String feedItemId) {
        return false;
    }

    @Override
    public final boolean onLikersClicked(final String feedItemId) {
        return false;
    }

    @Override
    public final boolean onChevronClicked(final String feedItemId) {
        return false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    @SuppressLint("CheckResult")
    public void onRecentItemsQuerySubmit(final FileSelectedEvent item) {
        // Removing the sticky event keeps it from being delivered again when the handler next
        // registers for a new picker.
        eventBus.removeStickyEvent(item);
        // One selection ends the registration; the next showSalesforceFileDialog registers again.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // A selection with no pending callback, for example after it was already consumed, is
        // ignored.
        if (pendingFileCallback == null) {
            return;
        }
        // The file reference is resolved on an io thread because it can call the remote client,
        // then attached on the main thread; errors go to AuraRuleHandler instead of the consumer.
        io.reactivex.Observable.fromCallable(new RemoteFetchCallable(this, item)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new FileAttachConsumer(this, item),
                    new AuraRuleHandler(16));
    }
}
