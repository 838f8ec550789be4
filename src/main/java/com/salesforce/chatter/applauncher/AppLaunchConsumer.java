package com.salesforce.chatter.applauncher;

import com.salesforce.chatter.R;
import com.salesforce.chatterbox.lib.MultiPurposeFunction;
import com.salesforce.nitro.data.model.App;
import com.salesforce.nitro.data.model.LexApp;
import com.salesforce.util.NetworkUtils;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import apps.AppLabelProvider;
import app.feedback.ToastFlavor;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import app.log.AppLogger;

/**
 * Handles the resolved app: it reports failure when there is no app id, otherwise it switches the
 * current app and reloads.
 */
public final class AppLaunchConsumer implements Consumer<App> {

    public final AppLauncherActivity activity;
    public final Function0<Unit> callback;
    public final App app;

    public AppLaunchConsumer(AppLauncherActivity activity, Function0<Unit> callback, App app) {
        this.activity = activity;
        this.callback = callback;
        this.app = app;
    }

    @Override
    public final void accept(App lexApp) {
        String lexAppId = lexApp.getAppId();
        // With no app id the switch is aborted before any state is changed, and only a toast
        // follows: the callback is the launch's, which runs only on success.
        if (lexAppId == null) {
            NetworkUtils.showToastWithAction(activity, activity.getResources().getString(R.string.app_launch_consumer_text),
                    ToastFlavor.ERROR, 2000, false, false, null);
            return;
        }

        // Current app and preference are set before the bridge reload so the reloaded bridge sees
        // the new app.
        AppLabelProvider.setCurrentApp(app);
        AppLabelProvider
                .getPreferences().edit()
                .putBoolean("APP_LOAD_STAGE_CENTER", true)
                .apply();
        AppLogger.logDebug("reload bridge with updated app id");
        activity.bridgeProvider.getCordovaController().reloadBridge();

        // Evict matching entries from both in-memory image caches.
        ImagePipelineFactory imageCaches = ImagePipelineFactory.getInstance();
        // The same predicate is applied to both caches so that they stay consistent after the
        // switch.
        MultiPurposeFunction.CacheKeyPredicate predicate = new MultiPurposeFunction.CacheKeyPredicate(7);
        imageCaches.getBitmapMemoryCache().removeAll(predicate);
        imageCaches.getEncodedMemoryCache().removeAll(predicate);

        // The callback fires only after the reload is requested and the caches are evicted.
        callback.invoke();
    }
}
