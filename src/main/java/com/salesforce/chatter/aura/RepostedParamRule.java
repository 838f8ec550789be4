package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.Intents;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This {@link AuraCallable} represents a callback from
 * an Aura that is used to repost the final params.
 */
public abstract class RepostedParamRule extends AuraCallable {

    public RepostedParamRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        JSONObject data = getArguments().data;
        List<NameValuePair> auraParams = new LinkedList<NameValuePair>();
        if(data != null) {
            // Every key becomes a string parameter. getString throws JSONException for a null
            // value, and key order follows the JSON object's iteration order.
            Iterator<String> i = data.keys();

            while(i.hasNext()) {
                String key = i.next();
                auraParams.add(new BasicNameValuePair(key, data.getString(key)));
            }
        }
        // Runs even with no data, loading the component with an empty parameter list.
        handleAuraComponentLoad(getComponentName(), auraParams);
        return null;
    }
    
    public abstract String getComponentName();

    /**
     * Called when an Aura component is being loaded.
     * @param component - the name of the component being loaded
     * @param auraParams - params to pass into the component
     */
    protected void handleAuraComponentLoad(String component, List<NameValuePair> auraParams) throws JSONException {
        // launch intent for component
        final Activity act = getActivity();
        // With no activity, or when no intent is built, nothing is launched.
        if (act != null) {
            Intent i = Intents.getAuraComponentIntent(act, component, auraParams);
            if (i != null) {
                act.startActivity(i);
            }
        }
    }
}
