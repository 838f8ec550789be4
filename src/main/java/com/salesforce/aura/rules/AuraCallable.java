/*
 * Base class for rules that act on a parsed AuraResult: each subclass implements call() and works
 * with the controller, activity and result captured at construction. getData returns null when
 * there is no result, and runOnUiThread drops the work without error when no activity is set, as
 * happens for IgnoreRule.
 */
package com.salesforce.aura.rules;

import app.logging.LoggerFactory;

import android.app.Activity;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

import java.util.concurrent.Callable;
import java.util.logging.Logger;

import org.json.JSONObject;

public abstract class AuraCallable implements Callable<Object> {
    public static final Logger logger = LoggerFactory.getLogger(AuraCallable.class);
    public final CordovaController controller;
    public final Activity activity;
    public final AuraResult result;

    /** Runs on the controller's current activity; the form most rules call. */
    public AuraCallable(CordovaController controller, AuraResult auraResult) {
        // Reads the controller's activity once, at construction, so a later change of activity on
        // the controller is not seen by this rule.
        this(controller, controller.activity, auraResult);
    }

    public AuraCallable(CordovaController controller, Activity activity, AuraResult auraResult) {
        this.controller = controller;
        this.activity = activity;
        result = auraResult;
    }

    public CordovaController getController() {
        return controller;
    }

    public Activity getActivity() {
        return activity;
    }

    /** The aura result this rule was called with. */
    public AuraResult getArguments() {
        return result;
    }

    public final JSONObject getData() {
        return this.result != null ? this.result.data : null;
    }

    public void runOnUiThread(Runnable runnable) {
        if (this.activity != null) {
            this.activity.runOnUiThread(runnable);
        }
    }
}
