/*
 * Builds an entity bridge tab fragment for a record page reference, with the record id as entity
 * id and the optional objectApiName as entity name. It passes the reference's type as page type,
 * plus the request's redirect flag and page name. A missing attributes object or recordId is
 * logged and yields null.
 */
package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.compliance.EntityBridgeFragment;
import log.Diagnostics;

import com.salesforce.android.tabstack.TabStack;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordPageFragmentBuilder extends AuraPageRequest {
    @Override
    public final Fragment createFragment() {
        try {
            //Info needed to create the appropriate fragment.
            JSONObject attributes = pageJson.getJSONObject("attributes");
            String recordId = attributes.getString("recordId");
            // An absent objectApiName becomes "" rather than null, so the bridge receives an empty
            // entity name.
            String recordObjectApiName = attributes.optString("objectApiName");
            String pageType = pageJson.optString("type");

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setLightningPackage(buildPackage());
            builder.entityId = recordId;
            builder.setEntityName(recordObjectApiName);
            builder.setPageType(pageType);
            builder.isRedirect = redirect;
            builder.pageLabel = pageName;
            return builder.build();
        } catch (JSONException ex) {
            Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
        }

        return null;
    }
}
