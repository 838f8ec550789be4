/*
 * Posts a new RefreshEvent on the app component's event bus whenever aura triggers the rule.
 * Nothing in the event data is read, and call always returns null.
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

public final class RefreshEventRule extends AuraCallable {

    @Inject
    EventBus eventBus;

    public RefreshEventRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        AppComponentHolder.component().eventBus().post(new RefreshEvent());
        return null;
    }
}
