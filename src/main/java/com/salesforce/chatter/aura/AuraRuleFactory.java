/*
 * Maps each Aura event name to the AuraCallable that handles it natively. getRule picks a rule by
 * exact string match, and several names share one handler class. A group of known names maps to
 * the inherited ignoreRule. Any other name leaves the rule null and is passed to
 * BridgeRuleFactory, along with the activity, which this switch never uses itself.
 */
package com.salesforce.chatter.aura;

import android.support.annotation.NonNull;

import android.app.Activity;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeRuleFactory;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import javax.annotation.Nullable;

/**
 * This rule factory maps Aura events to java implementations.
 * Events mapped to the ignore rule are not handled natively; unknown events
 * fall back to the base factory.
 */
public class AuraRuleFactory extends BridgeRuleFactory {

    /**
     * Both managers go straight to the base factory; this class keeps no state of its own, and
     * each matched call builds a fresh rule instance.
     */
    public AuraRuleFactory(AuraPanelManager panelManager, BridgeVisibilityManager visibilityManager) {
        super(panelManager, visibilityManager);
    }

    @Override
    public AuraCallable getRule(@NonNull CordovaController con, @NonNull Activity activity, @NonNull String command, @Nullable AuraResult arguments) {
        AuraCallable rule = null;

        // A switch on a String compares with equals, so matching is exact and case-sensitive, and
        // a null command would throw NullPointerException here.
        switch (command) {
            case "force:createRecord":
                // Uses the subclass that hints a panel is arriving before it forwards the event,
                // with auraFullScreen true and keepEntityId false.
                rule = new ForceCreateRecordEventRule(con, arguments, true, false);
                break;
            case "force:createRecordWithRecordTypeCheck":
                // This variant adds task-creation analytics before the same forwarding as a plain
                // EventRule, and it does not open full screen.
                rule = new CreateRecordEventRule(con, arguments, false, false);
                break;
            case "force:navigateToComponent":
                // The two booleans are auraFullScreen and keepEntityId, which are passed through
                // EventRule into the Aura component intent.
                rule = new EventRule(con, arguments, false, false);
                break;
            case "force:showPanel":
                rule = new ShowPanelRule(con, arguments);
                break;
            case "force:navigateToRelatedList":
                rule = new NavigateRelatedListRule(con, arguments);
                break;
            case "force:navigateToFeedItemDetail":
                rule = new NavigateFeedDetailRule(con, arguments);
                break;
            case "force:navigateToSObject":
                rule = new NavigateSObjectRule(con, arguments);
                break;
            case "force:closeQuickAction":
                // Closing a quick action is handled the same way as hiding a panel.
                rule = new HidePanelRule(con, arguments);
                break;
            case "force:hidePanel":
                rule = new HidePanelRule(con, arguments);
                break;
            case "force:afterRecordSave":
                // After a record is saved, the same rule as navigateToSObject runs.
                rule = new NavigateSObjectRule(con, arguments);
                break;
            case "force:showModal":
                rule = new ShowModalAsAuraRule(con, arguments);
                break;
            case "force:navigateToURL":
                rule = new NavigateURLRule(con, arguments);
                break;
            case "one:panelTransitionEnd":
                // The one: and ui: spellings of panelTransitionEnd both reach TransitionEndedRule.
                rule = new TransitionEndedRule(con, arguments);
                break;
            case "force:recordDeleted":
                rule = new DeletedRecordRule(con, arguments);
                break;
            case "force:navigateToCanvasApp":
                rule = new NavigateCanvasRule(con, arguments);
                break;
            case "force:cloneRecord":
                // Cloning opens full screen and keeps the entity id, while navigateToComponent
                // sets both flags to false.
                rule = new EventRule(con, arguments, true, true);
                break;
            case "forceChatter:postCreated":
                rule = new PostCreatedRule(con, arguments);
                break;
            case "force:launchDialer":
                rule = new DialerLaunchedRule(con, arguments);
                break;
            case "native:invalidSession":
                rule = new InvalidSessionRule(con, arguments);
                break;
            case "offline:draftChange":
                rule = new OfflineDraftChangedRule(con, arguments);
                break;
            case "offline:drafts":
                rule = new OfflineDraftsRule(con, arguments);
                break;
            case "force:navigateToFeed":
                rule = new NavigateToFeedRule(con, arguments);
                break;
            case "native:openPopup":
                rule = new OpenPopupRule(con, arguments);
                break;
            case "one:sendAppAnalyticsData":
                rule = new SendAnalyticsRule(con, arguments);
                break;
            case "native:storagePrimeConfig":
                rule = new StoragePrimeConfigRule(con, arguments);
                break;
            case "offline:storagePrimeStatus":
                rule = new OfflineSyncStatusRule(con, arguments);
                break;
            case "force:toggleSpinner":
                rule = new ToggleSpinnerRule(con, arguments);
                break;
            case "force:showQuickAction":
                rule = new ShowQuickActionRule(con, arguments);
                break;
            case "force:showMessage":
            // showMessage falls through, so both message events share one rule.
            case "force:showToast":
                rule = new S1ShowMessageRule(con, arguments);
                break;
            case "native:closePopup":
                rule = new ClosePopup(con, arguments);
                break;
            case "ui:panelTransitionEnd":
                rule = new TransitionEndedRule(con, arguments);
                break;
            case "aura:connectionLost":
                rule = new ConnectionLostRule(con, arguments);
                break;
            case "appLoaded":
                rule = new AppLoadedRule(con, arguments);
                break;
            case "force:navigateHome":
                rule = new NavigateHomeRule(con, arguments);
                break;
            case "aura:applicationRefreshed":
                rule = new ApplicationRefreshedRule(con, arguments);
                break;
            case "mobile:createEdit":
            case "mobile:recordDetailContainer":
            case "force:navigateToFileDetail":
            case "force:navigateToId":
            case "createRecord":
            case "one:panelTransitionBegin":
            case "showPostReply":
            case "downloadFile":
            case "sfa:launchEmail":
            case "native:showHeader":
            case "native:hideHeader":
            case "force:filterList":
            case "one:toggleNav":
            case "showUrlInAura":
            case "showAlohaPage":
            case "forceChatter:quickActionLoader":
            case "forceChatter:postFailed":
            case "native:postMessage":
            case "force:updateMDP":
            case "one:updateMDPVisibility":
            case "one:updateHeader":
                // These events are known but need no native work; returning ignoreRule keeps them
                // from reaching the base factory.
                rule = ignoreRule;
                break;
        }

        // The rule is null only when no case matched, and then the command is handed unchanged to
        // BridgeRuleFactory.
        if (null == rule) {
            rule = super.getRule(con, activity, command, arguments);
        }

        return rule;
    }
}
