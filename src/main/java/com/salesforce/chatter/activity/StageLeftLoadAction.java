/*
 * run fetches the current app from the network cache, posts an UpdateTabBarStatusEvent with its
 * items, or with null when there are none, and then completes the callback with null. test is the
 * error path: it logs the failure, posts the null event, completes the callback and returns true
 * so onErrorComplete swallows the error.
 */
package com.salesforce.chatter.activity;

import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.nitro.data.model.BaseLexAppItem;
import com.salesforce.nitro.data.model.LexApp;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.lex.nav.AppRequest;
import apps.AppLabelProvider;
import app.cache4.CacheDefaults;
import events.TabBarStatusBuilder;
import app.events.UpdateTabBarStatusEvent;
import app.log.AppLogger;

public final class StageLeftLoadAction implements Action, Predicate {
    public final StageLeftDataLoader loader;
    public final DataLoader.Callback callback;

    public StageLeftLoadAction(StageLeftDataLoader loader, DataLoader.Callback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        StageLeftDataLoader dataLoader = this.loader;
        AppLogger.logDebug("LexNavigationDataLoader load");
        String appName = AppLabelProvider.currentAppName();
        // Blocking fetch keyed by the current app name; it runs on the IO thread that
        // StageLeftDataLoader subscribes on.
        LexApp lexApp = (LexApp) CacheDefaults.networkCache.fetch(new AppRequest(appName));
        BaseLexAppItem root = null;
        // A null app or an app with no items falls through to the null event below; for example,
        // an app with three items posts all three and returns early.
        if (lexApp != null && lexApp.getItems().size() > 0) {
            root = (BaseLexAppItem) lexApp.getItems().get(0);
            EventBus eventBus = dataLoader.eventBus;
            TabBarStatusBuilder builder = new TabBarStatusBuilder();
            builder.items = null;
            List items = builder.items = lexApp.getItems();
            UpdateTabBarStatusEvent it = new UpdateTabBarStatusEvent(items);
            eventBus.post(it);
        }
        DataLoader.Callback callback = this.callback;
        if (root != null) {
            // The callback gets null on both paths; the loaded app reaches listeners only through
            // the event bus.
            callback.onCompleted(null);
            return;
        }
        EventBus eventBus = dataLoader.eventBus;
        new TabBarStatusBuilder().items = null;
        UpdateTabBarStatusEvent it = new UpdateTabBarStatusEvent(null);
        eventBus.post(it);
        callback.onCompleted(null);
    }

    @Override
    public boolean test(Object obj) {
        Throwable error = (Throwable) obj;
        StageLeftDataLoader dataLoader = this.loader;
        AppLogger.logWarningWithCause("Failed to retrieve stage left data", error);
        EventBus eventBus = dataLoader.eventBus;
        new TabBarStatusBuilder().items = null;
        UpdateTabBarStatusEvent it = new UpdateTabBarStatusEvent(null);
        eventBus.post(it);
        this.callback.onCompleted(null);
        // Returning true makes onErrorComplete treat every error as handled, so the Completable
        // completes normally.
        return true;
    }
}
