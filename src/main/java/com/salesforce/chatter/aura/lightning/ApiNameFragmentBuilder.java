/*
 * Turns a page reference into an entity bridge tab fragment named by its "apiName" attribute. The
 * fragment is parented to the current tab-stack fragment and carries the request's redirect flag
 * and page name. A missing attributes object or apiName is logged, and the method returns null.
 */
package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.compliance.EntityBridgeFragment;
import log.Diagnostics;

import com.salesforce.android.tabstack.TabStack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the entity bridge fragment for a page reference given by its api name.
 */
public final class ApiNameFragmentBuilder extends AuraPageRequest {
    @Override
    public final Fragment createFragment() {
        try {
            //Info needed to create the appropriate fragment.
            JSONObject attributes = pageJson.getJSONObject("attributes");
            // getString throws JSONException when apiName is absent, so control jumps to the catch
            // and null is returned.
            String entityType = attributes.getString("apiName");

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();

            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setLightningPackage(buildPackage());
            builder.setEntityName(entityType);
            builder.isRedirect = redirect;
            builder.pageLabel = pageName;

            return builder.build();
        } catch (JSONException ex) {
            Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
        }

        return null;
    }
}
