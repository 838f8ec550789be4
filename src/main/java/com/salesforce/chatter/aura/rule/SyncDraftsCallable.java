/*
 * Reacts to an Aura result that lists drafts. It queues a SyncDraftsAction in its run role on the
 * background scheduler, with results observed on the main thread. call() returns null at once, and
 * a null data object skips the sync entirely.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import io.reactivex.Completable;
import mainthread.MainThreadScheduler;
import schedulers.AppSchedulers;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Replaces the local drafts table with the list of drafts reported by Aura.
 */
public final class SyncDraftsCallable extends AuraCallable {
    /**
     * SyncDraftsAction.run reads this provider to get the current account, so injection must
     * precede call().
     */
    @Inject
    UserProvider userProvider;
    @Inject
    EventBus eventBus;

    public SyncDraftsCallable(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public final Object call() {
        JSONObject data = this.result.data;
        if(data == null) {
            return null;
        }

        SyncDraftsAction syncDraftsRunnable = new SyncDraftsAction(this, data);
        Completable source = Completable.fromAction(syncDraftsRunnable)
                .subscribeOn(AppSchedulers.BACKGROUND).observeOn(MainThreadScheduler.get());
        DeniedPermissionAction errorHandler = new DeniedPermissionAction(this, 2);
        // Failures of the background sync are passed to DeniedPermissionAction, and completion
        // goes to AuraRuleHandler.
        source.subscribe(new AuraRuleHandler(4), errorHandler);

        return null;
    }
}
