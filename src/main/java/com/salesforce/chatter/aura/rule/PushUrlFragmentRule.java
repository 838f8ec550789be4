/*
 * Pushes a URL fragment built from the whole Aura result data, serialized to a JSON string, onto
 * the tab stack by posting an event on the injected EventBus. Nothing is pushed when the activity
 * or the result is null.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.aura.AuraFragmentFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class PushUrlFragmentRule extends AuraCallable {
    @Inject EventBus eventBus;

    public PushUrlFragmentRule(CordovaController controller, Activity activity, AuraResult auraResult) {
        super(controller, activity, auraResult);
    }

    @Override
    public final Object call() {

        // result is checked because its data is read to build the fragment.
        if (activity != null && result != null) {
            eventBus.post(
            EventTabStackPushFragment.builderFor(AuraFragmentFactory.createUrlFragment(result.data.toString(), false))
                .build());
        }
        return null;
    }
}
