/*
 * Reads the visible flag from the aura data, defaulting to false when the flag is absent, and
 * posts an EventShowSpinner carrying it on the injected event bus; call returns null.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.EventShowSpinner;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class ShowSpinnerRule extends AuraCallable {

    @Inject
    EventBus eventBus;

    public ShowSpinnerRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Object call() {
        final boolean visible = result.data.optBoolean("visible", false);
        eventBus.post(new EventShowSpinner(visible));
        return null;
    }
}
