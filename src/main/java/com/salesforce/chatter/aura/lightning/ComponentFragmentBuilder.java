/*
 * Builds an entity bridge tab fragment for a component page reference named by
 * attributes.componentName. The page type comes from the reference's type and the label from the
 * request's page name. A missing attributes object is logged and yields null.
 */
package com.salesforce.chatter.aura.lightning;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.compliance.EntityBridgeFragment;
import log.Diagnostics;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.providers.interfaces.FeedFacade;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentFragmentBuilder extends AuraPageRequest {
    @Inject FeedFacade feedFacade;

    @Override
    public final Fragment createFragment() {
        try {
            //Info needed to create the appropriate fragment.
            final JSONObject attributes = pageJson.getJSONObject("attributes");
            // optString turns an absent componentName into "", which passes unchanged to
            // setEntityName.
            final String entityType = attributes.optString("componentName");
            final String pageType = pageJson.optString("type");

            String entityType2 = entityType;
            if (!TextUtils.isEmpty(entityType) && entityType.startsWith("markup://")) {
                entityType2 = entityType.substring(9);
            }

            EntityBridgeFragment.AuraTabFragmentBuilder tabBuilder = EntityBridgeFragment.Companion.newBuilder();
            tabBuilder.setParentFragment(TabStack.getCurrentFragment());
            tabBuilder.setLightningPackage(buildPackage());
            tabBuilder.setEntityName(entityType2);
            tabBuilder.setPageType(pageType);
            tabBuilder.isRedirect = redirect;
            tabBuilder.pageLabel = pageName;
            return tabBuilder.build();
        } catch (JSONException ex) {
            Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
        }

        return null;
    }
}
