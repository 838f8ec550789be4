/*
 * Handles Aura's record-deleted command. When the deleted ID matches the entity the controller
 * currently shows, it posts a sticky deletion event and flags the last loaded entry as deleted.
 * Whether or not the IDs match, it then logs a "Record Deleted" analytics event and sends the
 * command back to the web page through a javascript URL.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import analytics2.AnalyticsTracker;

import app.text2.SfId;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.EventAuraRecordDeleted;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.util.EventTagger;

import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class  RecordDeletedRule extends AuraCallable
{
    @Inject EventBus eventBus;

    
    public RecordDeletedRule(CordovaController callback, Activity activity, AuraResult result)
    {
        super(callback, activity, result);
    }
    
    @Override
    public Object call()
    {
    	CordovaController controller = this.controller;
        String currentEntity = controller.getCurrentEntity();
        JSONObject data = result.data;
        
        //Mark the current record as deleted
        if (currentEntity != null && data != null && SfId.equalsFifteen(currentEntity, data.optString("recordId")))
        {
            // Sticky, so subscribers that register after this post still receive the deletion.
            eventBus.postSticky(new EventAuraRecordDeleted());
            
            if (controller.getLastLoadedEntry() != null)
            	controller.getLastLoadedEntry().setDeleted(true);
        }
        
        java.util.Set standardObjects = com.salesforce.util.AnalyticsTracker.INSTANCE.getStandardObjects();
        
        HashMap map = new HashMap<>();
        EventTagger.tagLocalyticsToAiltnEvent(AnalyticsTracker.getInstance(), "Record Deleted", map);
        
        //Forward the event to the web
        String format = "javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});";
        // The command fills the eventName placeholder and the data's JSON text fills the second
        // one. With null data, the text null is inserted, so the page receives
        // JSON.stringify(null).
        controller.loadUrl(String.format(format, result.command, result.data));
        
        return null;
    }
}
