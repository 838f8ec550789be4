/*
 * Resets the Aura panel manager on an io thread, then posts a NavigationEventMarker on the
 * injected EventBus from the main thread once the reset completes. Both steps are SwitchAction
 * instances: index 4 falls to the default case that calls reset, and index 0 posts the marker
 * through this rule's eventBus. An error skips the marker and goes to a BootstrapCallbacks
 * handler.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.bootstrap.BootstrapCallbacks;

import app.component.AppComponentHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class ResetPanelRule extends AuraCallable {

    @Inject
    EventBus eventBus;

    public final AuraPanelManager panelManager;

    public ResetPanelRule(CordovaController controller,
            Activity activity,
            AuraResult auraResult,
            AuraPanelManager panelManager) {
        super(controller, activity, auraResult);

        // eventBus is injected here, before call, because the completion action reads it.
        AppComponentHolder.component().inject(this);

        this.panelManager = panelManager;
    }

    @Override
    public final Object call() {

        // Reset panel state, then post a navigation marker on completion
        SwitchAction resetAction = new SwitchAction(panelManager, 4);
        io.h_2.a_2 ioInstance = io.h_2.a;
        io.reactivex.Completable resetTask = io.reactivex.Completable.fromAction(resetAction)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Case 0 casts its target to ResetPanelRule, so this rule itself is passed as the target.
        SwitchAction notifyAction = new SwitchAction(this, 0);
        resetTask.subscribe(notifyAction, new BootstrapCallbacks(27));

        return null;
    }
}
