/*
 * Maps each command string sent by the Aura web layer to the callable that handles it natively,
 * building a new rule on every call from the controller, activity and result passed in. Most rules
 * have their @Inject fields filled from the app-wide component right after construction, so they
 * are ready when the caller runs them. Listed commands without a rule of their own share the base
 * class's ignoreRule. Only commands missing from the switch reach the base factory, so this class
 * overrides behaviour just for the commands it names.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.bridge.AuraUrlLoader;
import app.component.AppComponentHolder;
import com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent;
import app.injection.S1ComponentHolder;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeRuleFactory;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.aura.rules.ShowModalAsNativeRule;
import com.salesforce.chatter.aura.lightning.rule.PageReferenceNavigationCallable;

/**
 * Factory to produce the rules needed by the bridge based on the aura command.
 */
public final class AuraRuleFactory extends BridgeRuleFactory 
{
    /**
     * Both managers are kept by the base class, and panelManager and visibilityManager are read
     * from there when the panel-aware rules below are built: session refresh, record creation,
     * record opening, navigate home and page-reference navigation.
     */
    public AuraRuleFactory(AuraPanelManager panelManager, BridgeVisibilityManager visibilityManager)
    {
        super(panelManager, visibilityManager);
    }

    //Aura Rules
    @Override
    public AuraCallable getRule(CordovaController controller, Activity activity, String command, AuraResult result) 
    {
        // Known commands that need no rule of their own keep the ignore rule
        AuraCallable rule = BridgeRuleFactory.ignoreRule;

        // Switching on a String needs a non-null command, because Java throws NullPointerException
        // for a null one. Every branch except the ignored ones constructs a fresh rule, so no rule
        // carries state from one command to the next; ignoreRule is a single static instance
        // reused by all ignored commands.
        switch (command)
        {
        // Injection runs immediately after construction and before the rule is returned, so fields
        // such as the event bus and user provider are set before call() can run; dropping an
        // inject line would leave them null.
        case "offline:draftChange":
            rule = new DraftSyncCallable(controller, activity, result);
            AppComponentHolder.component().inject((DraftSyncCallable)rule);
            break;
        // Matching here keeps rule non-null, so these commands return ignoreRule and never reach
        // super.getRule; removing one from this list would hand it to the base factory instead.
        case "forceChatter:quickActionLoader":
        case "showAlohaPage":
        case "forceChatter:postFailed":
        case "force:updateMDP":
        case "mobile:recordDetailContainer":
        case "force:navigateToReactNativeApp":
        case "showUrlInAura":
        case "force:setContentTitle":
        case "mobile:createEdit":
        case "one:toggleNav":
        case "force:filterList":
        case "force:navigateToFileDetail":
        case "native:hideHeader":
        case "downloadFile":
        case "one:updateHeader":
        case "native:showHeader":
        case "showPostReply":
        case "createRecord":
        case "native:postMessage":
        case "force:navigateToId":
        case "sfa:launchEmail":
        case "one:updateMDPVisibility":
            break;
        case "one:sendAppAnalyticsData":
            rule = new AuraEventLogger(controller, activity, result);
            break;
        case "force:showModal":
            rule = new ShowModalAsNativeRule(controller, activity, result);
            break;
        case "force:showToast":
        case "force:showMessage":
            rule = new DraftRunnableNavigationRule(controller, activity, result);
            AppComponentHolder.component().inject((DraftRunnableNavigationRule)rule);
            break;
        case "force:navigateToFeed":
            rule = new NavigateToFeedRule(controller, activity, result);
            AppComponentHolder.component().inject((NavigateToFeedRule)rule);
            break;
        case "force:navigateToList":
            rule = new OpenListViewRule(controller, activity, result);
            AppComponentHolder.component().inject((OpenListViewRule)rule);
            break;
        case "native:updateActions":
            rule = new UpdateActionsRule(controller, activity, result);
            AppComponentHolder.component().inject((UpdateActionsRule)rule);
            break;
        case "native:featureSupportCheck":
            rule = new AuraUrlLoader(controller, activity, result);
            AppComponentHolder.component().inject((AuraUrlLoader)rule);
            break;
        case "native:pullToRefreshCompleted":
            rule = new RefreshEventRule(controller, activity, result);
            break;
        case "native:closePopup":
            rule = new ClosePopupRule(controller, activity, result);
            break;
        // There is no inject call here because NavigateToComponentRule injects itself in its
        // constructor. The boolean is its clone flag: false for plain navigation, true for
        // force:cloneRecord below, where it makes the bridge fragment act full screen.
        case "force:navigateToComponent":
            rule = new NavigateToComponentRule(controller, activity, result, false);
            break;
        case "force:launchDialer":
            rule = new LaunchDialerRule(controller, activity, result);
            AppComponentHolder.component().inject((LaunchDialerRule)rule);
            break;
        case "offline:storagePrimeStatus":
            rule = new OfflineSyncCallable(controller, activity, result);
            break;
        case "aura:connectionLost":
            rule = new ConnectionLostRule(controller, activity, result);
            break;
        case "native:storagePrimeConfig":
            rule = new OfflineSyncPrefsRule(controller, activity, result);
            break;
        case "offline:proxyPrimingXHRs":
            rule = new StartPrimingRule(controller, activity, result);
            AppComponentHolder.component().inject((StartPrimingRule)rule);
            break;
        case "aura:applicationRefreshed":
            rule = new AuraEventForwardRule(controller, activity, result);
            break;
        case "force:navigateToURL":
            rule = new NavigateUrlRule(controller, activity, result);
            AppComponentHolder.component().inject((NavigateUrlRule)rule);
            break;
        case "forceChatter:displayNativeFeed":
            rule = new DisplayNativeFeedRule(controller, activity, result);
            AppComponentHolder.component().inject((DisplayNativeFeedRule)rule);
            break;
        case "native:invalidSession":
            rule = new SessionRefreshRule(controller, activity, result, panelManager);
            break;
        case "native:updateScrollSettings":
            rule = new PullToRefreshRule(controller, activity, result);
            AppComponentHolder.component().inject((PullToRefreshRule)rule);
            break;
        // This rule is injected through the S1 component instead of the app component, and the
        // cast requires that component to be an S1MainFragmentActivityComponent, otherwise
        // ClassCastException is thrown.
        case "native:updateSharableUrl":
            rule = new UpdateSharableUrlRule(controller, activity, result);
            ((S1MainFragmentActivityComponent) S1ComponentHolder.Companion.getComponent()).inject((UpdateSharableUrlRule)rule);
            break;
        // force:createRecord gets both managers from the base class, unlike plain createRecord
        // above, which is an ignored command.
        case "force:createRecord":
            rule = new PanelArrivingRule(controller, activity, result, panelManager, visibilityManager);
            break;
        case "native:pullToShowMoreCompleted":
            rule = new RefreshEventAltRule(controller, activity, result);
            break;
        case "force:toggleSpinner":
            rule = new ShowSpinnerRule(controller, activity, result);
            AppComponentHolder.component().inject((ShowSpinnerRule)rule);
            break;
        // The typed local lets panelManager, a plain field rather than a constructor argument, be
        // set without casting, and it is assigned before inject runs.
        case "force:navigateToState":
            PageReferenceNavigationCallable rule1 = new PageReferenceNavigationCallable(controller, activity, result);
            rule = rule1;
            rule1.panelManager = this.panelManager;
            AppComponentHolder.component().inject(rule1);
            break;
        case "force:recordDeleted":
            rule = new RecordDeletedRule(controller, activity, result);
            AppComponentHolder.component().inject((RecordDeletedRule)rule);
            break;
        case "force:navigateToSObject":
        case "force:afterRecordSave":
            rule = new OpenRecordRule(controller, activity, result, panelManager);
            break;
        case "force:navigateToObjectHome":
            rule = new OpenObjectHomeRule(controller, activity, result);
            break;
        case "eamobile:displayDashboard":
            rule = new DashboardDisplayCallable(controller, activity, result);
            AppComponentHolder.component().inject((DashboardDisplayCallable)rule);
            break;
        case "native:openPopup":
            rule = new UrlOpenCallable(controller, activity, result);
            AppComponentHolder.component().inject((UrlOpenCallable)rule);
            break;
        case "force:cloneRecord":
            rule = new NavigateToComponentRule(controller, activity, result, true);
            break;
        case "force:showActionsOverflow":
            rule = new ShowActionsOverflowRule(controller, activity, result);
            break;
        case "force:navigateToRelatedList":
            rule = new OpenRelatedListRule(controller, activity, result);
            AppComponentHolder.component().inject((OpenRelatedListRule)rule);
            break;
        case "offline:sendNextPrimingResult":
            rule = new PrimingControlRule(controller, activity, result);
            AppComponentHolder.component().inject((PrimingControlRule)rule);
            break;
        case "force:navigateToCanvasApp":
            rule = new PushUrlFragmentRule(controller, activity, result);
            AppComponentHolder.component().inject((PushUrlFragmentRule)rule);
            break;
        case "forceChatter:postCreated":
            rule = new FeedItemCallable(controller, activity, result);
            AppComponentHolder.component().inject((FeedItemCallable)rule);
            break;
        case "offline:drafts":
            rule = new SyncDraftsCallable(controller, activity, result);
            AppComponentHolder.component().inject((SyncDraftsCallable)rule);
            break;
        case "force:showQuickAction":
            rule = new QuickActionMessageRule(controller, activity, result);
            AppComponentHolder.component().inject((QuickActionMessageRule)rule);
            break;
        case "force:navigateHome":
            rule = new ResetPanelRule(controller, activity, result, panelManager);
            break;
        case "one:back":
            rule = new RefreshCallable(controller, activity, result);
            AppComponentHolder.component().inject((RefreshCallable)rule);
            break;
        case "force:navigateToFeedElementDetail":
            rule = new OpenFeedDetailRule(controller, activity, result);
            AppComponentHolder.component().inject((OpenFeedDetailRule)rule);
            break;
        // Only unlisted commands get here, and null marks them for delegation, since every other
        // branch leaves rule non-null.
        default:
            rule = null;
            break;
        }
        
        // For example, force:setContentTitle returns ignoreRule directly, while an unlisted
        // command returns whatever super.getRule gives for it, unchanged.
        if (rule == null)
        {
            // Unknown commands are left to the base factory
            return super.getRule(controller, activity, command, result);
        }
        
        return rule;
    }
}
