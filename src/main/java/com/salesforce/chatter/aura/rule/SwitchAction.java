/*
 * RxJava Action that picks one of several completion steps by its case index and casts the stored
 * target to the type that case expects. Cases 0 to 2 post events on the target's EventBus, case 3
 * reloads the target's bridge web view, and any other index resets an AuraPanelManager. A target
 * of the wrong type for its index throws ClassCastException when run.
 */
package com.salesforce.chatter.aura.rule;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeWebView;
import com.salesforce.chatter.ChatterApp;

import app.events.NavigationEventMarker;
import app.nav.model.UnusedMarkerTwo;

import io.reactivex.functions.Action;

/**
 * Action that runs one of several small tasks on its target, chosen by the case index.
 */
public final class SwitchAction implements Action {

    public final int    caseIndex;
    public final Object target;

    public SwitchAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                ResetPanelRule parent     = (ResetPanelRule) target;
                parent.eventBus.post(new NavigationEventMarker());
                break;
            }
            case 1: {
                DraftSyncCallable parent = (DraftSyncCallable) target;
                int appState = ChatterApp.activeCount;
                // postSticky keeps the last event of this type on the bus, so subscribers that
                // register later still receive it.
                parent.eventBus.postSticky(new UnusedMarkerTwo());
                break;
            }
            case 2: {
                SyncDraftsCallable parent = (SyncDraftsCallable) target;
                int appState = ChatterApp.activeCount;
                parent.eventBus.postSticky(new UnusedMarkerTwo());
                break;
            }
            case 3: {
                ((BridgeWebView)((AuraEventForwardRule) target).controller.getCordovaWebView().getView()).reload();
                break;
            }
            // Every index not listed, including the 4 used by ResetPanelRule, lands here.
            default:
                ((AuraPanelManager) target).reset();
        }
    }
}
