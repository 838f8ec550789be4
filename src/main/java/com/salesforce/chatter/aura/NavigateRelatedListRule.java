/*
 * Opens the force:relatedList component through RepostedParamRule, after first setting the Viewed
 * Related List attribute on the record analytics session.
 */
package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.util.AnalyticsHelper;

import org.json.JSONException;

/**
 * Handle the force:relatedList event
 */
public class NavigateRelatedListRule extends RepostedParamRule {

    public NavigateRelatedListRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        AnalyticsHelper.RECORD_SESSION.setAttribute("Viewed Related List", true);
        return super.call();
    }

    /**
     * Names the component for the behaviour inherited from RepostedParamRule.
     */
    @Override
    public String getComponentName() {
        return "force:relatedList";
    }
}
