/*
 * Legacy navigation loader. On the IO scheduler it fetches either an app item list, when an app id
 * is set, or nav-menu sections from the memory cache, then NavMenuItemMapper reports a navigation,
 * or null, to the callback. load delegates to loadNavMenu and returns null, because results arrive
 * only through the callback.
 */
package com.salesforce.chatter.activity;

import android.os.Bundle;

import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.interfaces.DataLoader;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.labels.AppLabelProvider;
import app.cache4.CacheDefaults;
import app.cache.source.RequestCoordinator;
import app.encoding2.ToStringHelper;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import scheduling.BackgroundSchedulers;
import app.tasks.AppTaskCallable;

public class NavMenuDataLoader implements DataLoader {
    @Inject
    NavMenuNavigationPlan navigation;
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    EventBus eventBus;

    @Inject
    public NavMenuDataLoader() {
    }

    @Override
    public final void setArguments(Bundle data) {
    }

    /**
     * Looks up the first navigation item on a background thread and reports it to the callback.
     */
    public final void loadNavMenu(DataLoader.Callback callback) {
        // onLoading fires synchronously on the caller's thread before any background work is
        // scheduled.
        callback.onLoading();
        // A non-empty app id selects the app source with mapper mode 1; an empty id falls back to
        // the cached nav-menu sections with mode 0.
        if (!AppLabelProvider.getAppId().isEmpty()) {
            AppTaskCallable appTaskCallable = new AppTaskCallable(3);
            Single source = Single.fromCallable(appTaskCallable);

            Single mapped = source.map(new NavMenuItemMapper(this, callback, 1));
            Single it = mapped.doOnError(new BootstrapCallbacks(18));
            Scheduler scheduler = BackgroundSchedulers.IO;
            // The mapper itself reports success to the callback, so the success consumer does
            // nothing; on failure the error consumer completes the callback with null.
            it.subscribeOn(scheduler).observeOn(scheduler).subscribe(result -> { }, error -> callback.onCompleted(null));
        } else {
            RequestCoordinator requestCoordinator = CacheDefaults.memoryCache;
            // requireNonNull throws on the caller's thread if the shared memory cache is null,
            // before any Rx work is scheduled.
            NavMenuSourceCallable navMenuSourceCallable = new NavMenuSourceCallable(Objects.requireNonNull(requestCoordinator));

            Single source = Single.fromCallable(navMenuSourceCallable);

            Single mapped = source.map(new NavMenuItemMapper(this, callback, 0));
            Single it = mapped.doOnError(new BootstrapCallbacks(17));
            Scheduler scheduler = BackgroundSchedulers.IO;
            it.subscribeOn(scheduler).observeOn(scheduler).subscribe(result -> { }, error -> callback.onCompleted(null));
        }
    }

    @Override
    public final void finish() {
    }

    @Override
    public final Object load(DataLoader.Callback callback) {
        loadNavMenu(callback);
        return null;
    }
}
