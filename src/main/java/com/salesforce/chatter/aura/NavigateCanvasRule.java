/*
 * Opens a canvas app in a native Aura component screen. call copies the canvas fields from the
 * event payload into name/value pairs and adds fixed sizing values. It then builds an intent for
 * the force:canvasApp component and launches it through startActivity, which a subclass can
 * override. Nothing happens without an activity or arguments.
 */
package com.salesforce.chatter.aura;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.Intents;
import com.salesforce.connect.MapUtils;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigateCanvasRule extends AuraCallable {
    public static final String REFERENCE_ID = "referenceId";
    public static final String DISPLAY_LOCATION = "displayLocation";
    public static final String CANVAS_ID = "canvasId";
    private static final String NAMESPACE_PREFIX = "namespacePrefix";
    private static final String DEVELOPER_NAME = "developerName";
    private static final String PARAM = "parameters";
    private static final String RECORD_ID = "recordId";
    private static final String SUBLOCATION = "sublocation";
    private static final String MAX_HEIGHT = "maxHeight";
    private static final String INFINITE = "infinite";
    private static final String HEIGHT = "height";
    private static final String HUNDRED_PERCENT = "100%";
    private static final String WIDTH = "width"; 

    public NavigateCanvasRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        Context ctx = getActivity();
        if (ctx != null && getArguments() != null) {

            JSONObject data = getArguments().data;

            // A LinkedList keeps the pairs in insertion order, so the component receives them in
            // the order they are added below.
            List<NameValuePair> auraParams = new LinkedList<NameValuePair>();
            String refId = MapUtils.getString(data, REFERENCE_ID);
            // referenceId is added only when non-empty, while every other payload field is added
            // even when the payload has no value for it.
            if (!TextUtils.isEmpty(refId)) {
                auraParams.add(new BasicNameValuePair(REFERENCE_ID, MapUtils.getString(data, REFERENCE_ID)));
            }
            auraParams.add(new BasicNameValuePair(DISPLAY_LOCATION, MapUtils.getString(data, DISPLAY_LOCATION)));
            auraParams.add(new BasicNameValuePair(NAMESPACE_PREFIX, MapUtils.getString(data, NAMESPACE_PREFIX)));
            auraParams.add(new BasicNameValuePair(DEVELOPER_NAME, MapUtils.getString(data, DEVELOPER_NAME)));
            auraParams.add(new BasicNameValuePair(PARAM, MapUtils.getString(data, PARAM)));
            auraParams.add(new BasicNameValuePair(RECORD_ID, MapUtils.getString(data, RECORD_ID)));
            auraParams.add(new BasicNameValuePair(SUBLOCATION, MapUtils.getString(data, SUBLOCATION)));
            // The canvas is sized to fill the screen: maxHeight is infinite and height and width
            // are 100%, whatever the payload holds.
            auraParams.add(new BasicNameValuePair(MAX_HEIGHT, INFINITE));
            auraParams.add(new BasicNameValuePair(HEIGHT, HUNDRED_PERCENT));
            auraParams.add(new BasicNameValuePair(WIDTH, HUNDRED_PERCENT));
            final Intent i = Intents.getAuraComponentIntent(ctx, "force:canvasApp", auraParams);
            // getAuraComponentIntent may return null, and then nothing is launched.
            if (i != null) {
                startActivity(ctx, i);
            }
        }
        return null;
    }

    /**
     * Kept as a separate method so the launch can be replaced, for example by a subclass, without
     * changing call.
     */
    protected void startActivity(Context ctx, Intent i) {
        ctx.startActivity(i);
    }

}
