/*
 * One Callable that can do one of five separate jobs, chosen by the task id given to the
 * constructor. The result type depends on the id: a splash dialog fragment, Unit after an info
 * log, an object file name, a LexApp from the network cache, or Unit after an analytics event.
 * Callers must cast the Object result to the type that their id produces.
 */
package app.tasks;

import analytics2.AnalyticsTracker;
import app.analytics4.LightningEventLogger;
import app.cache.source.RequestCoordinator;
import app.cache4.AppLauncherContext;
import app.cache4.CacheDefaults;
import cache.CacheMode;
import app.data.ObjectLabels;
import app.data.source.AppsSource;
import app.labels.AppLabelProvider;
import app.lex.nav.AppRequest;
import app.logging4.SfdcLogger;
import app.monthlycalendar.ui.CalendarFragment;
import com.salesforce.chatter.splash.SplashDialogFragment;
import com.salesforce.nitro.data.model.LexApp;
import java.util.concurrent.Callable;
import kotlin.Unit;
import org.json.JSONObject;

public final class AppTaskCallable implements Callable {

    /**
     * Ids 0 to 3 pick their own branches; every other value, including negatives, runs the default
     * app-list analytics branch.
     */
    public final int taskId;

    public AppTaskCallable(int taskId){
        this.taskId = taskId;
    }

    @Override
    public final Object call() {
        switch(taskId){
            case 0: {
                SplashDialogFragment splashFragment = new SplashDialogFragment();
                // A retained fragment instance is kept across configuration changes, so the
                // returned dialog survives recreation of its activity.
                splashFragment.setRetainInstance(true);
                return splashFragment;
            }
        case 1:
        {
            SfdcLogger.INSTANCE.getClass();
            SfdcLogger.logInfo("Error obtaining a db for caching purposes");
            return Unit.INSTANCE;
        }
        case 2:
        {
            CalendarFragment.Companion companion = CalendarFragment.Companion;
            // Gets the file name for "EVENT" objects with cache mode
            // ReloadIfExpiredAndReturnCacheData.
            return ObjectLabels.getObjectFileName("EVENT", CacheMode.ReloadIfExpiredAndReturnCacheData);
        }
        case 3:
        {
            RequestCoordinator requestCoordinator = CacheDefaults.networkCache;
            AppLabelProvider.INSTANCE.getClass();
            // The request uses the current app id and is made synchronously through fetchBlocking;
            // the result is cast to LexApp.
            return (LexApp) requestCoordinator.fetchBlocking(new AppRequest(AppLabelProvider.getAppId()));
        }
        default:
        {

            int defaultValue = AppsSource.DEFAULT_VALUE;
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();

            AppLabelProvider.INSTANCE.getClass();

            // The context is built from the current app label, with null as the second argument.
            JSONObject contextJson = AppLauncherContext.buildAppContext(AppLabelProvider.getAppLabel(), null);

            LightningEventLogger.defaultPageJson();

            // Sends a custom "pageview" event named "AppList Refresh" with the app context.
            tracker.logCustom("AppList Refresh", "pageview", contextJson);

            return Unit.INSTANCE;
        }
        }
    }
}
