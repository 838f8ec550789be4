/*
 * Turns a direct-component page reference into a fragment, choosing the path by the component name
 * in attributes.name. Feed components go to the feed facade. A "force:empty" component is handed
 * back to the webview as a JavaScript navigation event, with no fragment returned. Other names
 * build an entity bridge tab whose page type and label depend on the name. JSON errors are logged
 * and give null.
 */
package com.salesforce.chatter.aura.lightning;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.compliance.EntityBridgeFragment;
import log.Diagnostics;
import app.text2.SfId;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.aura.dagger.BridgeRegistrar;
import com.salesforce.chatter.providers.interfaces.FeedFacade;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatterNavigationFragmentBuilder extends AuraPageRequest {
    /**
     * DirectCmpPageReferenceBase injects this through AppComponentHolder before calling
     * createFragment, and both feed cases dereference it.
     */
    @Inject FeedFacade feedFacade;

    @Override
    public final Fragment createFragment() {
        try {
            //Info needed to create the appropriate fragment.
            JSONObject attributes = pageJson.getJSONObject("attributes");
            // A StringBuilder lets the flexipage case overwrite the type in place; optString
            // yields "" when type is absent.
            StringBuilder pageType = new StringBuilder(pageJson.optString("type"));
            String entityType = attributes.optString("name");

            if (!TextUtils.isEmpty(entityType) && entityType.startsWith("markup://")) {
                entityType = entityType.substring(9);
            }

            String pageLabel;
            // A missing name arrives as "" from optString, never null, so the switch cannot throw
            // and it takes the default branch.
            switch (entityType) {
                case "forceChatter:feed":
                    // Feed service will get us the right fragment
                    return feedFacade.getFeedFragment();
                case "forceChatter:feedElementFullView":
                    final String evtId = attributes.getJSONObject("attributes").getString("feedElementId");

                    // Only ids with the "0D5" prefix open the native feed detail, with the id
                    // passed twice; any other id falls through to the entity bridge.
                    if (SfId.hasIdPrefix(evtId, "0D5")) {
                        return feedFacade.getFeedDetailFragment(evtId, evtId, null);
                    }
                    // other ids fall through to the entity bridge
                    pageLabel = pageType.toString();
                    break;
                case "force:empty":
                    // the page JSON is placed inside a quoted JavaScript string, so escape it first
                    String escapedPageJson = pageJson.toString().replace("\\", "\\\\").replace("\"", "\\\"");
                    // The navigateToState event always sends replace as false, plus the request's
                    // redirect and resetHistory flags.
                    String url = String.format("javascript:window.native.fireEvent(\"native:handleEvent\",{\"eventName\":\"force:navigateToState\",\"eventParams\":\"{\\\"pageReference\\\":%s,\\\"replace\\\":%s,\\\"redirect\\\":%s,\\\"resetHistory\\\":%s}\"});",
                            escapedPageJson, false, redirect, resetHistory);
                    BridgeRegistrar.component().cordovaController().loadUrl(url);

                    // the webview handles the navigation, so return null
                    return null;
                case "one:flexipage":
                    pageType.replace(0, pageType.length(), "TabFlexiPage");
                    pageLabel = pageType.toString();
                    break;
                case "one:auraContainer":
                    pageType = new StringBuilder("TabAura");
                    pageLabel = pageType.toString();
                    break;
                default:
                    pageLabel = pageType.toString();
                    break;
            }

            // optString returns "" rather than null for a missing label, so title falls back to
            // pageName only when the nested attributes object itself is absent.
            JSONObject outerAtt = attributes.optJSONObject("attributes");
            String title = outerAtt != null ? outerAtt.optString("label") : null;
            if (title == null) {
                title = pageName;
            }

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();

            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setLightningPackage(buildPackage());
            builder.setEntityName(entityType);
            builder.setPageType(pageLabel);
            builder.isRedirect = redirect;
            builder.pageLabel = title;

            return builder.build();
        } catch (JSONException ex) {
            Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
        }

        return null;
    }
}
