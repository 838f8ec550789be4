/*
 * Handles an aura event by looking at the fragment on the current tab. An entity bridge fragment
 * gets the event's command and data sent back into the web view as a native:handleEvent call. Any
 * other fragment gets a deferred action run on the main thread, and no fragment means nothing
 * happens; call always returns null.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.compliance.EntityBridgeFragment;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;


import looper.MainThreadScheduler;

/**
 * Forwards aura events to the current tab's fragment when it is an entity bridge fragment.
 */
public final class AuraEventForwardRule extends AuraCallable {

    public AuraEventForwardRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        final Fragment currentFragment = TabStack.getInstance().getCurrentTabFragment();
        if (currentFragment != null) {
            if (currentFragment instanceof EntityBridgeFragment) {
                // The command fills the eventName slot and the JSON data the eventParams slot, so
                // command x with data {"a":1} becomes an eventParams of
                // encodeURI(JSON.stringify({"a":1})).
                String jsCommand = String.format(
                        "javascript:window.native.fireEvent(\"native:handleEvent\", " +
                                "{\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});", result.command, result.data);
                controller.loadUrl(jsCommand);
            } else {
                DeniedPermissionAction deniedPermissionAction = new DeniedPermissionAction(this, 3);
                // Wrapping the action in a Completable subscribed on the main-thread scheduler
                // makes it run on the main thread, whatever thread call runs on.
                io.reactivex.Completable.fromAction(deniedPermissionAction).subscribeOn(MainThreadScheduler.get()).subscribe();
            }
        }

        return null;
    }
}
