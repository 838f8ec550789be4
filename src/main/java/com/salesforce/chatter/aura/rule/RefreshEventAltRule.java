/*
 * Posts a new RefreshEvent on the event bus taken from the app component each time aura triggers
 * the rule. The event data is ignored, and call returns null.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.component.AppComponentHolder;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import events.RefreshEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class RefreshEventAltRule extends AuraCallable {

    @Inject
    EventBus eventBus;

    public RefreshEventAltRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        AppComponentHolder.component().eventBus().post(new RefreshEvent());
        return null;
    }
}
