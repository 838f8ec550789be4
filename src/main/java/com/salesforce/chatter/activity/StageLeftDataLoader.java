/*
 * Modern navigation loader: loadStageLeft runs on the IO scheduler, first calling the callback's
 * onLoading and then StageLeftLoadAction, which fetches the current app and posts the tab bar
 * status. load delegates and returns null; results reach the caller only through the callback.
 */
package com.salesforce.chatter.activity;

import android.os.Bundle;

import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import scheduling.BackgroundSchedulers;

public class StageLeftDataLoader implements DataLoader {
    @Inject
    NavMenuNavigationPlan navigation;
    @Inject
    S1MainFragmentActivity activity;
    @Inject
    FeatureManager featureManager;
    @Inject
    LexNavigationPlan navigationPlan;
    @Inject
    EventBus eventBus;

    @Inject
    public StageLeftDataLoader() {

    }

    public final void loadStageLeft(DataLoader.Callback callback) {

        // A null callback means no work at all: nothing is fetched and no tab bar event is posted.
        if (callback != null) {
            Completable action =
                     Completable.fromAction(new CallbackNotifyAction(callback, 0));

            StageLeftLoadAction action2 = new StageLeftLoadAction(this, callback);

            // andThen keeps the order: onLoading finishes before the fetch begins, and a failure
            // in either one skips the rest.
            action = action.andThen(
                    Completable.fromAction(action2)
            );

            StageLeftLoadAction action3 = new StageLeftLoadAction(this, callback);
            Scheduler scheduler = BackgroundSchedulers.IO;
            // A second StageLeftLoadAction serves as the error predicate, so a failure posts a
            // null tab bar event, completes the callback with null and is swallowed.
            action.onErrorComplete(action3).subscribeOn(scheduler).observeOn(scheduler).subscribe();
        }
    }

    @Override
    public final void setArguments(Bundle data) {

    }

    @Override
    public final void finish() {

    }

    @Override
    public final Object load(DataLoader.Callback callback) {
        loadStageLeft(callback);
        return null;
    }
}
