/*
 * Takes a snapshot of which event a presenter's current page entry stands for, along with two
 * flags passed in, and exposes them through getters. The event source is built from the
 * presenter's pack key whenever a presenter is given. The name and params come from the entry's
 * lightning package if it has one. Otherwise they come from its aura pack, either as the component
 * and its params, or as eventName and eventParams parsed from the params JSON.
 */
package com.salesforce.aura.tracker;

import app.logging.LoggerFactory;

import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.BaseAuraPresenter;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ScreenInfo provides an interface to query gathered information about the currently loaded page entry.
 */
public class ScreenInfo {
    public static final Logger logger = LoggerFactory.getLogger(ScreenInfo.class);
    public static final String tag = ScreenInfo.class.getSimpleName();

    public final boolean lightningOnMobile;
    public final boolean customTabBarOnMobile;
    public String eventName;
    public String eventParams;
    public String eventSource;

    public ScreenInfo(BaseAuraPresenter auraPresenter, boolean lightningOnMobile, boolean customTabBarOnMobile) {
        this.lightningOnMobile = lightningOnMobile;
        this.customTabBarOnMobile = customTabBarOnMobile;

        if (auraPresenter != null) {
            // The literal ScreenLoadFlow is joined directly to the pack key, with no separator.
            eventSource = "ScreenLoadFlow" + auraPresenter.getPageEntryPackAsKey();
        }

        // A lightning package takes precedence over an aura pack; when both are null, eventName
        // and eventParams stay null.
        if (auraPresenter != null && auraPresenter.getPageEntry() != null) {
            if (auraPresenter.getPageEntry().getLightningPackage() != null) {
                eventParams = auraPresenter.getPageEntry().getLightningPackage().getPagereference();
                eventName = "force:navigateToState";
            } else if (auraPresenter.getPageEntry().getPack() != null) {
                AuraPackage auraPackage = auraPresenter.getPageEntry().getPack();
                // Without a component, the pack's params are read as a JSON object; for example,
                // {"eventName":"e:x","eventParams":"{}"} gives the name e:x and the params {}.
                if (auraPackage.getComponent() == null) {
                    try {
                        JSONObject payload = new JSONObject(auraPackage.getParams());
                        String oneName = payload.optString("eventName");
                        String oneParams = payload.optString("eventParams");
                        // A key missing from the payload leaves an empty string here, because
                        // optString returns one instead of null.
                        if (oneName != null) eventName = oneName;
                        if (oneParams != null) eventParams = oneParams;
                    } catch (JSONException e) {
                        logger.logp(Level.WARNING, tag, "generateAuraEvent", "Unable to generate aura event: " + e.getMessage());
                    }
                } else {
                    eventName = auraPackage.getComponent();
                    eventParams = auraPackage.getParams();
                }
            }
        }
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventParams() {
        return eventParams;
    }

    public String getEventSource() {
        return eventSource;
    }

    public boolean hasCustomTabBarOnMobile() {
        return customTabBarOnMobile;
    }

    public boolean hasLightningOnMobile() {
        return lightningOnMobile;
    }
}
