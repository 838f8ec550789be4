/*
 * Handles the result of a session refresh reported in the Aura data. On failure it shows a
 * session-timeout toast. On success it fires force:refreshView into the web view, then either
 * closes an open panel with a toast or replays the last loaded page. Null data does nothing, and
 * call returns null unless it throws.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import app.log.AppLogger;

import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BackStackEntry;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.RouteToLoadEvent;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.R;
import com.salesforce.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionRefreshRule extends AuraCallable {

    public final AuraPanelManager panelManager;

    public SessionRefreshRule(CordovaController controller,
            Activity activity, AuraResult auraResult, AuraPanelManager panelManager) {
        super(controller, activity, auraResult);
        this.panelManager = panelManager;
    }

    @Override
    public final Object call() throws JSONException {
        AppLogger.logDebug("Call InvalidSessionRule");
        JSONObject data = result.data;
        if (data != null) {
            // getBoolean throws JSONException when the success key is missing.
            boolean sessionRefreshed = data.getBoolean("success");
            if (!sessionRefreshed){
                ToastUtils.showToast(activity, activity.getString(R.string.session_timeout), 1, false);
            } else {
                AppLogger.logDebug("Session refreshed, refreshing current Aura page");
                controller.loadUrl("javascript:window.native.fireEvent(\"force:refreshView\");");
                // An open panel is not replayed: it is reset, and a toast tells the user it was
                // closed.
                if (panelManager.isPanelDisplayed()) {
                    ToastUtils.showToast(activity, activity.getString(R.string.session_timeout_panel_closed), 1, false);
                    panelManager.reset();
                } else {
                    BackStackEntry currentPage = controller.getLastLoadedEntry();
                    // The last entry is replayed only when it has something to load, from a route
                    // to page reference, lightningJS or js.
                    if (currentPage != null
                            && (currentPage.getJs() != null || currentPage.getLightningJS() != null || currentPage.getRouteToPageReference() != null)) {
                        AppLogger.logDebug("Session refreshed, relaunching last event");
                        // Preference runs route, then lightningJS, then js. An entry with both a
                        // route and js replays only the route, keeping the entry's redirect flag.
                        if (currentPage.getRouteToPageReference() != null) {
                            AppLogger.logDebug("Relaunching routeToPageReference" + currentPage.getRouteToPageReference());
                            controller.loadUrl(new RouteToLoadEvent(currentPage.getRouteToPageReference(), false, currentPage.isRedirect()));
                        } else if (currentPage.getLightningJS() != null) {
                            AppLogger.logDebug("Relaunching  lightningJS" + currentPage.getLightningJS());
                            controller.loadUrl(currentPage.getLightningJS());
                        } else {
                            AppLogger.logDebug("Relaunching js" + currentPage.getJs());
                            controller.loadUrl(currentPage.getJs());
                        }
                    }
                }
            }
        }
        return null;
    }

}
