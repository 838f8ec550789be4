/*
 * Opens an Aura component in a new bridge fragment on the current tab. call() wraps the command
 * and its URL-encoded JSON data in an AuraPackage aimed at native:handleEvent. It builds an
 * EntityBridgeFragment hosted by the current tab fragment and posts a push event on the event bus.
 * It also records analytics for task lists and calendar events.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.net.Uri;

import app.compliance.EntityBridgeFragment;
import app.component.AppComponentHolder;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.PushFragmentBuilder;
import com.salesforce.android.tabstack.TabStack;
import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.TodaySummary;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class NavigateToComponentRule extends AuraCallable
{
    /**
     * True for record cloning. It is passed to setActFullScreen, so cloned records open in a
     * full-screen bridge fragment.
     */
    public final boolean clone;
    
    @Inject EventBus eventBus;
    
    
    public NavigateToComponentRule(CordovaController callback, Activity activity, AuraResult result, boolean clone)
    {
        super(callback, activity, result);
        
        // The rule injects itself, which is why the factory has no inject call for it, and
        // eventBus is set before call() can run.
        AppComponentHolder.component().inject(this);
        
        this.clone = clone;
    }
    
    @Override
    public Object call() throws Exception
    {
        if (activity != null)
        {
            // Null data is replaced by an empty object so the event can still be encoded.
            JSONObject data = result.data != null ? result.data : new JSONObject();
            
            AuraPackage auraPackage = AuraPackage.builder().setComponentTarget("native:handleEvent")
                    .setEvent(result.command, Uri.encode(data.toString())).build();
            
            EntityBridgeFragment.AuraTabFragmentBuilder bridgeBuilder = EntityBridgeFragment.Companion.newBuilder();
            bridgeBuilder.setHostFragment(TabStack.getCurrentFragment());
            bridgeBuilder.setAuraPackage(auraPackage);
            bridgeBuilder.setActFullScreen(clone);
            EntityBridgeFragment bridgeFrag = bridgeBuilder.build();
            
            PushFragmentBuilder pushBuilder = EventTabStackPushFragment.builderFor(bridgeFrag);
            // The push event's swap flag follows the built fragment's isRedirect value.
            pushBuilder.swapFragment = bridgeFrag.isRedirect;
            eventBus.post(pushBuilder.build());
            
            // Track opened components for app analytics
            String componentDefName = data.optString("componentDef");
            if ("sfa:taskList".equals(componentDefName))
            {
                AppEventTracker.todaySummary.putBooleanProperty("Viewed Tasks", true);
            }
            else if ("myday:eventRecordHome".equals(componentDefName))
            {
                TodaySummary todaySummary = AppEventTracker.todaySummary;
                // The event count only rises while the summary is active, but the event source is
                // set in either case. A missing componentDef gives an empty string, which matches
                // neither branch.
                if (todaySummary.active)
                {
                    todaySummary.eventCount++;
                }
                AppEventTracker.eventSource = "Today - Calendar Event";
            }
        }
        
        return null;
    }
}
