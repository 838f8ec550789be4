/*
 * Adapts Cordova's interface for the bridge: it turns three web view page messages into sticky bus
 * events and ignores every other message id. The bus is injected in the constructor, right after
 * the superclass is built, and setActivity can swap the activity later. Both cast the activity to
 * AppCompatActivity.
 */
package com.salesforce.aura;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.aura.dagger.BridgeRegistrar;

import javax.inject.Inject;

import org.apache.cordova.CordovaInterfaceImpl;
import org.greenrobot.eventbus.EventBus;

public class BridgeCordovaInterfaceImpl extends CordovaInterfaceImpl
{
    @Inject
    EventBus eventBus;

    public BridgeCordovaInterfaceImpl(Activity activity)
    {
        super((AppCompatActivity) activity);
        BridgeRegistrar.component().inject(this);
    }

    public void setActivity(Activity act)
    {
        this.activity = (AppCompatActivity) act;
    }

    @Override
    public Object onMessage(String id, Object data)
    {
        // Event type codes: 1 page started, 2 page finished, 3 received error, -1 not forwarded
        int eventType;
        if ("onReceivedError".equals(id))
        {
            eventType = 3;
        }
        else if ("onPageFinished".equals(id))
        {
            eventType = 2;
        }
        else if ("onPageStarted".equals(id))
        {
            eventType = 1;
        }
        else
        {
            eventType = -1;
        }
        if (eventType != -1)
        {
            // A sticky post keeps the latest event, so a subscriber that registers later still
            // receives it. The data is passed on unchanged.
            eventBus.postSticky(new EventWebViewEvent(data, eventType));
        }
        return null;
    }
}
