/*
 * Maps an object page reference (objectApiName, actionName and optional state.filterName) to a
 * fragment. Home pages and the "Recent" list open the files list for ContentDocument or
 * ContentVersion, or the object home when FeedItemTypes does not support the type. Everything else
 * becomes an entity bridge tab, shown full screen for "new" and sent a filter event for list
 * actions. Missing required attributes are logged and return null.
 */
package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.component.AppComponentHolder;
import app.compliance.EntityBridgeFragment;
import log.Diagnostics;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.chatter.FeedItemTypes;
import com.salesforce.chatter.files.ChatterFilesFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectFragmentBuilder extends AuraPageRequest {
    @Override
    public final Fragment createFragment() {
        try {
            //Info needed to create the appropriate fragment.
            JSONObject attributes = pageJson.getJSONObject("attributes");
            String entityType = attributes.getString("objectApiName");
            String actionName = attributes.getString("actionName");
            JSONObject state = pageJson.optJSONObject("state");
            // Null when there is no state object, "" when state lacks filterName.
            String filterName = state != null
                     ? state.optString("filterName")
                     : null;

            // Home and recent list pages open the files list or the native object home where possible
            if ("home".equalsIgnoreCase(actionName)
                 || ("list".equalsIgnoreCase(actionName)
                       && "Recent".equalsIgnoreCase(filterName))) {
                if ("ContentDocument".equals(entityType) || "ContentVersion".equals(entityType)) {
                    return new ChatterFilesFragment.FilesFragmentBuilder().build();
                }

                if (!FeedItemTypes.isSupportedType(entityType)) {
                    // The whole page reference is handed over as its JSON text.
                    return AppComponentHolder.component().objectHome().createFragment(entityType, "",
                             String.valueOf(pageJson));
                }
                // Otherwise fall through to the entity bridge
            }

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setLightningPackage(buildPackage());
            // equalsIgnoreCase, so "New" and "NEW" also open full screen.
            builder.setActFullScreen("new".equalsIgnoreCase(actionName));
            builder.setEntityName(entityType);
            builder.setPageType(pageJson.optString("type"));
            builder.isRedirect = redirect;
            builder.pageLabel = pageName;
            // A list action sends its filter name as entityId with the "force:filterList" event; a
            // Recent list of a supported type also reaches this point.
            if ("list".equalsIgnoreCase(actionName)) {
                builder.setComponentEvent("force:filterList");
                builder.entityId = filterName;
            }
            return builder.build();
        } catch (JSONException ex) {
            Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
        }

        return null;
    }
}
