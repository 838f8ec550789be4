package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.compliance.EntityBridgeFragment;
import app.events.NavigationEventMarker;
import log.Diagnostics;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.providers.interfaces.FeedFacade;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the fragment for a named page. "home" and "chatter" get native handling, matched
 * case-insensitively, and every other name goes to the entity bridge.
 */
public final class PageFragmentBuilder extends AuraPageRequest {
    @Inject FeedFacade feedFacade;
    @Inject EventBus eventBus;

    @Override
    public final Fragment createFragment() {
        try {
            //Info needed to create the appropriate fragment.
            JSONObject attributes = pageJson.getJSONObject("attributes");
            // getString throws for a missing pageName, leading to a logged error and a null
            // fragment.
            String entityType = attributes.getString("pageName");

            // "home" is routed to the native home screen and "chatter" to the feed,
            // other pages are rendered in the entity bridge.
            if ("home".equalsIgnoreCase(entityType)) {
                // Post the navigation event and return no fragment.
                eventBus.post(new NavigationEventMarker());
                // The receiver of the posted event does the navigation, so callers must accept
                // null here.
                return null;
            } else if ("chatter".equalsIgnoreCase(entityType)) {
                // Feed service will get us the right fragment
                return feedFacade.getFeedFragment();
            } else {
                String pageType = pageJson.optString("type");

                EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
                builder.setParentFragment(TabStack.getCurrentFragment());
                builder.setLightningPackage(buildPackage());
                builder.setEntityName(entityType);
                builder.setPageType(pageType);
                builder.isRedirect = redirect;
                builder.pageLabel = pageName;
                return builder.build();
            }
        } catch (JSONException ex) {
            Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
        }

        return null;
    }
}
