/*
 * Listens on the EventBus for NavMenuItemEntry events and runs a menu item's click handling as an
 * Rx Completable chain. register and unregister check isRegistered first, so repeated calls are
 * harmless. Events arrive only while registered. Each event is removed from the sticky cache.
 * Three NavMenuItemClickAction steps then run in sequence, each with its errors swallowed,
 * followed by an optional timed fourth step. The whole chain is subscribed on the background
 * scheduler.
 */
package com.salesforce.chatter.navigation;

import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.nitro.interfaces.NavMenuItem;

import app.nav.model.NavMenuItemEntry;

import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.CompletableSource;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import rx.MainThreadScheduler;
import rxschedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavigationHandler {
    @Inject
    FeatureManager featureManager;
    @Inject
    NavMenuNavigationPlan navigator;
    @Inject
    LexNavigationPlan navigationPlan;
    @Inject
    BridgeProvider bridgeProvider;
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    EventBus eventBus;

    @Inject
    public NavigationHandler() {
    }

    public final void register() {
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
    }

    public final void unregister() {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
    }

    /**
     * Because the subscription is sticky, register delivers the most recent NavMenuItemEntry at
     * once, on the main thread.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN, sticky = true
    )
    public void onNavigateToItem(NavMenuItemEntry event) {
        // A null event does nothing; a non-null event with a null item is removed but triggers no
        // action.
        if (event != null) {
            // An item posted while the main screen was away (the app launcher's) is taken once.
            this.eventBus.removeStickyEvent(event);
            NavMenuItem item = event.item;
            if (item != null) {
                // The first step gets the item and its label; the others get this handler, the
                // item and a mode number: 1 for the second step, 0 for the third and 2 for the
                // delayed one.
                NavMenuItemClickAction clickAction = new NavMenuItemClickAction(item, event.label);
                Completable clickCompletable = Completable.fromAction(clickAction);
                // With an always-true filter, onErrorComplete turns any error into completion, so
                // a failing step never stops the steps after it.
                Predicate<Throwable> errorFilter = Functions.alwaysTrue();
                Completable safeClick = clickCompletable.onErrorComplete(errorFilter);
                NavMenuItemClickAction secondAction = new NavMenuItemClickAction(this, item, 1);
                CompletableSource[] sources = {safeClick,
                        Completable.fromAction(secondAction).onErrorComplete(errorFilter)};
                // The first two actions run one after the other. The third runs after both, on the
                // main thread (a plug-in's screen sets its title's LiveData as it is resolved).
                Completable concat = Completable.concatArray(sources);
                // isCopilotEnabled is read once while the chain is assembled, so a change during
                // the two-second wait doesn't cancel the mode 2 step.
                NavMenuItemClickAction mainThreadAction = new NavMenuItemClickAction(this, item, 0);
                // Runs the actions in order, then a delayed follow-up when the feature is enabled.
                Completable chain = concat
                        .andThen(Completable.fromAction(mainThreadAction)
                                .onErrorComplete(errorFilter)
                                .subscribeOn(MainThreadScheduler.mainThread()))
                        .andThen(
                                !this.featureManager.isCopilotEnabled() ? Completable.complete() :
                                        Completable.timer(2L, TimeUnit.SECONDS, Schedulers.computation)
                                                .doOnComplete(new NavMenuItemClickAction(this, item, 2))
                        );
                Scheduler scheduler = Schedulers.background;
                // The Disposable from subscribe is not kept, so nothing here can cancel a chain
                // once it has started.
                chain.subscribeOn(scheduler).observeOn(scheduler).subscribe();
            }
        }
    }
}
