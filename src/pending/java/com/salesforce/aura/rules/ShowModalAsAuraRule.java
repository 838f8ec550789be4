package com.salesforce.aura.rules;

import util.strings.decoding.StringDecoder;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

/**
 * Implements a rule to show a modal
 */
public class ShowModalAsAuraRule extends AuraCallable{
    static {
        StringDecoder.decode(-31117534659240L);
    }

    /**
     * Creates an instance of the rule
     * @param controller The CordovaController for this plugin
     * @param activity The parent activity
     * @param result The result requesting the rule
     */
    public ShowModalAsAuraRule(CordovaController controller, Activity activity, AuraResult result) {
        super(controller, activity, result);
    }

    @Override
    public Void call() {
        controller.loadUrl(String.format(StringDecoder.decode(-30533419106984L), result.data));
        return null;
    }
}
