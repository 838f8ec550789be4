/*
 * Runs one of three jobs for a string key, picked by kind, on whatever thread calls it. Kind 0
 * returns the key's object label from cache without reloading, kind 1 loads the LexApp for the key
 * from the network cache's Cache source, and any other kind logs a pageview and returns Unit.
 */
package app.search;

import app.cache.source.DataSource3;
import app.cache4.AppLauncherContext;
import app.cache4.CacheDefaults;
import app.data.ObjectLabels;
import app.lex.nav.AppRequest;

import analytics2.AnalyticsTracker;

import com.salesforce.nitro.data.model.LexApp;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONObject;

import labels.AppLabelProvider;
import cache.CacheMode;
import app.analytics4.LightningEventLogger;

public final class LoadTask implements Callable {
    public final int kind;
    public final String key;

    public LoadTask(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String str = this.key;
        switch (this.kind) {
            case 0: {
                return ObjectLabels.getObjectLabel(str, CacheMode.ReturnCacheDataDontReload);
            }
            case 1:
                return (LexApp) CacheDefaults.networkCache.load(new AppRequest(str), DataSource3.Cache);
            default: {
                // The pageview is tracked under the key as its name, with an app context built
                // from the current app labels and a null second argument.
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                AppLabelProvider.INSTANCE.getClass();
                JSONObject appContext = AppLauncherContext.buildAppContext(AppLabelProvider.currentLabels(), null);
                LightningEventLogger.defaultPageJson();
                tracker.track(str, "pageview", appContext);
                return Unit.INSTANCE;
            }
        }
    }
}
