/*
 * Builds an analytics context for the current app, adds the item count and cache flag to it, and
 * sends it as a page-view event. The constructor only stores the two values, and nothing is
 * tracked until a caller runs call(), for example through an executor.
 */
package app.data.source;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import applabel.AppLabelProvider;
import analytics2.AnalyticsTracker;
import app.analytics4.LightningEventLogger;
import app.cache4.AppLauncherContext;

// Logs an "AppList Refresh" page view with the app count and whether the list came from cache
public final class AppListRefreshTask implements Callable<Unit> {
  public final Integer appItems;
  public final boolean fetchedFromCache;

  public AppListRefreshTask(Integer appItems, boolean fetchedFromCache) {
    this.appItems = appItems;
    this.fetchedFromCache = fetchedFromCache;
  }

  @Override
  public final Unit call() throws JSONException {
    int updateAppsMenu = AppsSource.DEFAULT_VALUE;
    JSONObject context = AppLauncherContext.buildAppContext(AppLabelProvider.getContext(), null);
    // When buildAppContext returns null, both puts are skipped and track is called with a null
    // context.
    if(context != null){
      context.put("appItems", appItems);
    }
    if(context != null){
      context.put("isFetchedFromCache", fetchedFromCache);
    }
    AnalyticsTracker.getInstance().track("AppList Refresh", context, LightningEventLogger.defaultPageJson(), null, "pageview");
    return Unit.INSTANCE;
  }
}
