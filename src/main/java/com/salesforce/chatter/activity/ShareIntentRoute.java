/*
 * Route for shares forwarded into the app. It matches when the incoming intent wraps an inner SEND
 * intent, then opens a feed publisher for the current user with the shared text or a file
 * attachment. Content URIs are resolved off the main thread by ShareUriCallable and handled by
 * FileAttachmentAction; file URIs are published directly unless they lie in the app's own data
 * directory. External users get an error toast and the activity finishes.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.R;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.chatter.activity.router.Route;
import com.salesforce.chatter.activity.router.RouteArgs;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.ui.fragments.FeedFragment;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.JsonAttributes;
import com.salesforce.util.NetworkUtils;

import analytics2.AnalyticsTracker;
import app.feedback.ToastFlavor;
import app.launch.Launchable;
import mainthread.MainThreadScheduler;
import io.reactivex.Observable;
import scheduling.BackgroundSchedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class ShareIntentRoute implements Route {

    @Inject
    UserProvider userProvider;
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    OrgSettingsProvider orgSettingsProvider;

    @Inject
    public ShareIntentRoute() {
    }

    public final void publishShare(String textMessage, FileAttachment attachment) {
        // The org setting decides whether the publisher allows files on comments; the publisher's
        // entity is always the current user's id.
        boolean allowFilesOnComments = orgSettingsProvider.allowFilesOnComments();
        Launchable.createLaunchable(
                FeedFragment.newPublisherInstance(
                        EntityId.newInstance(
                                userProvider.getCurrentUserAccount().getUserId()
                        ),
                        "",
                        textMessage,
                        attachment,
                        allowFilesOnComments,
                        false
                ),
                false
        ).launchAsync(this.activity).subscribe();
    }

    /**
     * Compares canonical paths, so symbolic links and ".." segments resolve before the test. With
     * data dir D, "D" and "D/f" count as inside but "Dx/f" does not, thanks to the separator. An
     * IOException counts as inside, so a path that cannot be resolved is never published.
     */
    private boolean isInAppDataDir(File file) {
        try {
            String dataDir = new File(activity.getApplicationInfo().dataDir).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    @Override
    public final boolean matches(RouteArgs args) {
        // Without the wrapped-intent extra nothing else is read, so plain launch intents never
        // reach getParcelableExtra.
        if (args.getIntent() == null || !args.getIntent().hasExtra("android.intent.extra.INTENT")) {
            return false;
        }

        Intent parcelableIntent = (Intent) args.getIntent().getParcelableExtra("android.intent.extra.INTENT");
        if (parcelableIntent == null || parcelableIntent.getAction() == null || !parcelableIntent.getAction().equals("android.intent.action.SEND")) {
            return false;
        } else {
            // matches has a side effect: it stamps the current user's id onto the inner intent,
            // and onMatch reads it back as the target.
            parcelableIntent.putExtra("extraPublisherTargetId", userProvider.getCurrentUserAccount().getUserId());
            return true;
        }
    }

    @Override
    public final void onMatch(RouteArgs args) {
        Intent shareIntent;
        String shareText;
        Uri shareBytes;
        String target;
        ShareIntentRoute intentRoute = this;
        if (args.getIntent().hasExtra("android.intent.extra.INTENT")) {
            shareIntent = (Intent) args.getIntent().getParcelableExtra("android.intent.extra.INTENT");
            // getExtras is dereferenced directly, so these reads rely on the inner SEND intent
            // carrying extras.
            shareText = shareIntent.getExtras().getString("android.intent.extra.TEXT");
            shareBytes = (Uri) shareIntent.getExtras().getParcelable("android.intent.extra.STREAM");
            target = shareIntent.getExtras().getString("extraPublisherTargetId");
            // External users cannot share: a 4800 ms error toast is shown, and the calling thread
            // then sleeps the same 4800 ms before finishing, so the toast stays up until the
            // activity closes.
            if (orgSettingsProvider.isExternalUser()){
                NetworkUtils.showToastWithAction(intentRoute.activity, intentRoute.activity.getString(R.string.share_intent_route_text), ToastFlavor.ERROR, 4800, false, false, null);
                SystemClock.sleep(4800L);
                intentRoute.activity.finish();
            } else {
                // Text takes priority over a stream: when both extras are present, only the text
                // is published.
                if (shareText != null) {
                    publishShare(shareText, null);
                } else if (shareBytes != null) {
                    // Marks the upload as external before the intent is handed to
                    // ShareUriCallable.
                    shareIntent.putExtra("uploadFileSource", "External");
                    // Content URIs need a resolver query, so resolution runs on the IO scheduler
                    // and the result is handled back on the main-thread scheduler.
                    if ("content".equals(shareBytes.getScheme())) {
                        Observable.fromCallable(new ShareUriCallable(this, shareIntent))
                                .subscribeOn(BackgroundSchedulers.IO)
                                .observeOn(MainThreadScheduler.get())
                                .subscribe(new FileAttachmentAction(this), new BootstrapCallbacks(16));
                    } else if ("file".equals(shareBytes.getScheme())) {
                        String path = shareBytes.getPath();
                        File sharedFile = new File(path);
                        // Files inside the app's private data directory are skipped without
                        // notice, so a share cannot attach the app's own files.
                        if (!isInAppDataDir(sharedFile)) {
                            FileAttachment fileAttachment = new FileAttachment(path, sharedFile.getName(), false);
                            publishShare(null, fileAttachment);
                        }
                    }
                }

                // The deep-link tag is logged for every non-external share, even when neither text
                // nor stream was found or the file was skipped.
                JsonAttributes.INSTANCE.tagDeeplink(
                        analytics.EventLogger.INSTANCE,
                        "share",
                        "FeedPublisher"
                );
            }
        }
    }
}
