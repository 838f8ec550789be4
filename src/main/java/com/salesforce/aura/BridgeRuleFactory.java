/*
 * Maps each bridge action string to the rule object that handles it. Most actions get a new rule
 * built from the controller, activity and result. Panel transition rules also get the panel and
 * visibility managers, and component and event loading rules get the visibility manager. Six known
 * actions share one ignore rule.
 */
package com.salesforce.aura;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AppLoadedRule;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.aura.rules.BackRule;
import com.salesforce.aura.rules.ClearCacheRule;
import com.salesforce.aura.rules.ComponentOrEventLoadedRule;
import com.salesforce.aura.rules.ComponentOrEventLoadingRule;
import com.salesforce.aura.rules.DateInputSelectorRule;
import com.salesforce.aura.rules.HidePanelRule;
import com.salesforce.aura.rules.IgnoreRule;
import com.salesforce.aura.rules.MultiSelectDialogRule;
import com.salesforce.aura.rules.OpenPreviewRule;
import com.salesforce.aura.rules.SendPrimingResults;
import com.salesforce.aura.rules.TransitionBeginRule;
import com.salesforce.aura.rules.TransitionEndedRule;
import com.salesforce.aura.rules.UpdateSettingRule;

import app.bridge.ToastCallable;

/**
 * Simple default implementation of the {@link IBridgeRuleFactory}.
 */
public class BridgeRuleFactory implements IBridgeRuleFactory {

    /**
     * A single static instance is handed out for every ignored action by every factory, so any
     * state it held would be shared across calls.
     */
    public static final IgnoreRule ignoreRule = new IgnoreRule();

    /**
     * Both managers are fixed at construction and shared by every transition and loading rule this
     * factory creates.
     */
    public final AuraPanelManager panelManager;
    public final BridgeVisibilityManager visibilityManager;

    /**
     * Constructor for {@link BridgeRuleFactory}.  Determines dependencies needed by rules.
     *
     * @param panelManager {@link AuraPanelManager }
     * @param visibilityManager {@link BridgeVisibilityManager }
     */
    public BridgeRuleFactory(AuraPanelManager panelManager, BridgeVisibilityManager visibilityManager) {
        this.panelManager       = panelManager;
        this.visibilityManager  = visibilityManager;
    }


    // Returns the rule for the given action string, or null if the action is unknown
    @Override
    public AuraCallable getRule(@NonNull CordovaController controller, @NonNull Activity activity, @NonNull String action, @Nullable AuraResult result) {

        // The match is exact and case-sensitive on the whole string, and a null action throws
        // NullPointerException from the string switch. For example, "force:showToast" and
        // "force:showMessage" both yield a new ToastCallable, while "force:ShowToast" falls to
        // default.
        switch (action) {

            case "force:showMessage":
            case "force:showToast":
                return new ToastCallable(controller, activity, result);
            case "forceContent:openPreview":
                return new OpenPreviewRule(controller, activity, result);
            case "appLoaded":
                return new AppLoadedRule(controller, activity, result);
            case "handleEventResponse":
                // "handleEventResponse" gets the loading rule and "hostComponentResponse" the
                // loaded rule, and both receive only the visibility manager.
                return new ComponentOrEventLoadingRule(controller, activity, result, this.visibilityManager);
            case "hostComponentResponse":
                return new ComponentOrEventLoadedRule(controller, activity, result, this.visibilityManager);
            case "ui:panelTransitionBegin":
                // The begin and end of a panel transition each get both managers, so they act on
                // the same panel and visibility state.
                return new TransitionBeginRule(controller, activity, result, this.panelManager, this.visibilityManager);
            case "ui:panelTransitionEnd":
                return new TransitionEndedRule(controller, activity, result, this.panelManager, this.visibilityManager);
            case "offline:sendPrimingResults":
                return new SendPrimingResults(controller, activity, result);
            case "clearAppCache":
                return new ClearCacheRule(controller, activity, result);
            case "native:back":
                return new BackRule(controller, activity, result);
            case "native:changeUiLogging":
                return new UpdateSettingRule(controller, activity, result);
            case "SHOW_MULTI_SELECT":
                return new MultiSelectDialogRule(controller, activity, result);
            case "SHOW_DATE_INPUT_SELECTOR":
                return new DateInputSelectorRule(controller, activity, result);
            case "force:hidePanel":
            case "force:closeQuickAction":
                return new HidePanelRule(controller, activity, result);
            case "aura:connectionLost":
            case "aura:connectionResumed":
            case "force:showPanel":
            case "offline":
            case "closeComponentWithChange":
            case "closeComponentWithoutChange":
                // These actions are recognized but do no work. Returning ignoreRule separates them
                // from unknown actions, which get null.
                return ignoreRule;

            default:
                return null;
        }
    }
}
