/*
 * Extends the base Aura presenter in three ways. It attaches the start times of running
 * performance timers to each outgoing event package. It reloads the current page entry directly
 * when going back with the Lightning-on-mobile or page-reference settings on. It finishes an
 * APP_LOADED bridge state itself when the delegate does not route. The refresh flag lives in the
 * injected bridge delegate, which also hears every bridge state change before any other handling.
 * buildFireEventScript feeds addEptToParams, which rewrites the package's params string before the
 * base class builds the script.
 */
package com.salesforce.aura.ui;

import app.text2.StringHelper;

import android.net.Uri;
import android.util.Pair;

import analytics2.InstrumentationLogger2;
import app.analytics4.PerformanceTimer;

import com.salesforce.aura.AuraContract;
import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BaseAuraPresenter;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.CordovaProvider;
import com.salesforce.aura.EventAuraStateRefChange;
import com.salesforce.aura.EventBridgeStateUpdated;
import com.salesforce.aura.HistoryManager;
import com.salesforce.aura.RouteToLoadEvent;
import com.salesforce.aura.settings.BridgeFragmentSettings;

import app.log.AppLogger;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuraPresenter extends BaseAuraPresenter {
    /**
     * Holds the refresh flag and the routing decision; handleBridgeState tells it of each state
     * change before acting.
     */
    public final BridgeFragmentDelegate bridgeDelegate;

    public AuraPresenter(
            AuraContract.View view,
            CordovaController cordovaController,
            CordovaProvider cordovaProvider,
            AuraPanelManager auraPanelManager,
            HistoryManager historyManager,
            BridgeFragmentDelegate bridgeDelegate,
            BridgeFragmentSettings settings) {
        super(view, cordovaController, cordovaProvider, auraPanelManager, historyManager, settings);
        this.bridgeDelegate = bridgeDelegate;
    }

    @Override
    public final String buildFireEventScript(AuraPackage auraPackage) {
        // A null package yields a null script without touching the timers.
        if (auraPackage != null) {
            // Snapshot of the shared static timer map; iterating a ConcurrentHashMap is weakly
            // consistent, so timers added or removed meanwhile may or may not appear, and pair
            // order follows the map, not the start times.
            ConcurrentHashMap<String, InstrumentationLogger2> timers = PerformanceTimer.timers;
            ArrayList<Pair<String, Long>> timerList = new ArrayList<>();
            if (timers != null) {
                for (Map.Entry<String, InstrumentationLogger2> entry : timers.entrySet()) {
                    InstrumentationLogger2 timer = entry.getValue();
                    // Null timers are skipped, so a map holding only null values leaves the list
                    // empty and the package untouched.
                    if (timer != null) {
                        timerList.add(new Pair<>(entry.getKey(), Long.valueOf(timer.startTime)));
                    }
                }
            }

            // The package is rebuilt only when there is something to add; copyOf plus forceParams
            // keeps every other field of the original package.
            if (!timerList.isEmpty()) {
                try {
                    String params = addEptToParams(timerList, auraPackage.getParams());
                    if (params != null) {
                        auraPackage = AuraPackage.builder().copyOf(auraPackage)
                                .forceParams(params).build();
                    }
                } catch (JSONException e) {
                    // On malformed params the original package is used unchanged, so the event
                    // still fires, just without timer data.
                    AppLogger.logErrorWithCause("JSONException while adding ept details to aura pack", e);
                }
            }
            return super.buildFireEventScript(auraPackage);
        }
        return null;
    }

    /**
     * Decodes params as a URI-encoded JSON object and parses its eventParams string, or starts an
     * empty object when that is missing or blank. It adds hybridEPTList with one {ns S1PERF, name,
     * ts} object per timer and stores eventParams back as a string. For decoded params {"a":1} and
     * one timer (load, 42), the result keeps a and gains an eventParams string that parses to
     * hybridEPTList [{ns S1PERF, name load, ts 42}]. The result is not URI-encoded again; an empty
     * list returns params exactly as given.
     */
    public static String addEptToParams(ArrayList<Pair<String, Long>> timerList, String params) throws JSONException {
        JSONObject jsonParams;
        if (!timerList.isEmpty()) {
            jsonParams = new JSONObject(Uri.decode(params));
            JSONObject eventParamsJson = null;
            String eventParams = jsonParams.optString("eventParams");
            if (StringHelper.isBlank(eventParams)) {
                eventParamsJson = new JSONObject();
            } else {
                eventParamsJson = new JSONObject(eventParams);
            }
            final JSONArray hybridEPTList = new JSONArray();
            for (Pair<String, Long> timer : timerList) {
                final JSONObject aTimer = new JSONObject();
                aTimer.put("ns", "S1PERF");
                aTimer.put("name", timer.first);
                aTimer.put("ts", timer.second);
                hybridEPTList.put(aTimer);
            }
            // An existing hybridEPTList inside eventParams is replaced, not appended to.
            eventParamsJson.put("hybridEPTList", hybridEPTList);
            // eventParams is stored as JSON text inside a string, not as a nested object, matching
            // how it was read with optString.
            jsonParams.put("eventParams", eventParamsJson.toString());
            return jsonParams.toString();
        }
        return params;
    }

    @Override
    public final boolean takeRefreshFlag() {
        // The flag's state belongs to the delegate; this presenter keeps none of its own.
        return this.bridgeDelegate.takeRefreshFlag();
    }

    @Override
    public final void setRefreshFlag() {
        this.bridgeDelegate.setRefreshFlag();
    }

    @Override
    public void navigateWebBack(boolean refreshAtBack) {
        // With either setting on, the current page entry is reloaded directly and refreshAtBack is
        // not used; otherwise the base class handles back navigation.
        if (this.settings.getHasLightningOnMobile() || this.settings.getHasPageRef()) {
            // Choice order: first a route-to page reference, sent with whether the presenter has
            // shown and whether the entry is a redirect, then the Lightning script, then the plain
            // script.
            if (getPageEntry().getRouteToPageReference() != null) {
                this.cordovaController.loadUrl(new RouteToLoadEvent(getPageEntry().getRouteToPageReference(),
                        presenterShownTracker.getPresenterHasShown().booleanValue(), Boolean.valueOf(getPageEntry().isRedirect())));
            } else if (getPageEntry().getLightningJS() != null) {
                this.cordovaController.loadUrl(getPageEntry().getLightningJS());
            } else {
                this.cordovaController.loadUrl(getPageEntry().getJs());
            }
        } else {
            super.navigateWebBack(refreshAtBack);
        }
    }

    @Override
    public final void handleBridgeState(EventBridgeStateUpdated evt,
                     boolean navFromSalesforceApp,
                     boolean isMultiTaskEnabled) {
        CordovaController.States bridgeState =  evt.getBridgeState();
        // The delegate hears every state, including the ones the base class then handles.
        bridgeDelegate.runtimeStateChanged(bridgeState);

        if (evt.getBridgeState() == CordovaController.States.APP_LOADED) {
            this.view.setBridgeStatusForDebug(evt);

            // routeTo runs on every APP_LOADED and, when it returns true, skips the settings
            // check; the base class also takes over when neither setting is on.
            if (bridgeDelegate.routeTo(cordovaController) || !(this.settings.getHasLightningOnMobile() || this.settings.getHasPageRef())) {
                super.handleBridgeState(evt, navFromSalesforceApp, isMultiTaskEnabled);
            } else {
                // Otherwise the loaded page entry is shown here: loading is hidden, the entry is
                // recorded as last loaded, the state-ref change is posted with its entity id and
                // component event, and then the component is loaded.
                this.view.showLoading(false);
                this.cordovaController.setLastLoadedEntry(getPageEntry());
                eventBus.post(new EventAuraStateRefChange(getPageEntry().getEntityId(), getPageEntry().getComponentEvent()));
                loadComponent();
            }
        } else {
            super.handleBridgeState(evt, navFromSalesforceApp, isMultiTaskEnabled);
        }
    }
}
