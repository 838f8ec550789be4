/*
 * Builds fragments for Lightning pages: navigation items, components, named pages, object home and
 * list pages, record views, edits, clones and relationships. Each instance method queries
 * featureManager.isOfflineAllowed on every call. When it is true, page-reference builders are
 * used; when false, a method either falls back to AuraFragmentFactory or still uses the page
 * reference and only logs a warning. Methods that assemble a JSON payload log any JSONException
 * and return null. The constructor injects featureManager, while the static createNavItemPage
 * needs no instance.
 */
package com.salesforce.chatter.aura;

import androidx.fragment.app.Fragment;

import com.salesforce.chatter.aura.lightning.ApiNameFragmentBuilder;
import com.salesforce.chatter.aura.lightning.AutoDirectCmpPageReferenceBuilder;
import com.salesforce.chatter.aura.lightning.AutoNamedPageReferenceBuilder;
import com.salesforce.chatter.aura.lightning.AutoNavItemPageReferenceBuilder;
import com.salesforce.chatter.aura.lightning.AutoObjectPageReferenceBuilder;
import com.salesforce.chatter.aura.lightning.AutoRecordPageReferenceBuilder;
import com.salesforce.chatter.aura.lightning.AutoRecordRelationshipPageReferenceBuilder;
import com.salesforce.chatter.aura.lightning.NavItemPageReference;
import com.salesforce.chatter.aura.lightning.RecordPageFragmentBuilder;
import com.salesforce.chatter.aura.lightning.RecordPageFragmentRequest;
import com.salesforce.chatter.aura.lightning.RecordPageRequest;
import com.salesforce.chatter.aura.lightning.RecordRelationshipPageReference;
import com.salesforce.chatter.fragment.ChatterFragment;
import com.salesforce.core.settings.FeatureManager;

import javax.inject.Inject;

import app.component.AppComponentHolder;
import app.compliance.EntityBridgeFragment;
import app.log.AppLogger;
import app.bridge.NavigationHelper;
import app.text2.StringHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates fragments for Aura / Lightning pages
 */
public class AuraNavigator {

    /**
     * Stays null until the constructor's injection runs; every instance method reads it, and the
     * flag is queried afresh on each call rather than stored.
     */
    @Inject
    FeatureManager featureManager;
    public AuraNavigator() {
        // Injection goes through the application-wide component holder, so that component must be
        // set up before the first AuraNavigator is created.
        AppComponentHolder.component().inject(this);
    }

    /**
     * Creates a Navigation Item Page Fragment using an API Name Notation and Optional query parameters
     */
    public static EntityBridgeFragment createNavItemPage(String apiName, String query) {
        final AutoNavItemPageReferenceBuilder pageRefBuilder = new AutoNavItemPageReferenceBuilder();
        // A null apiName fails fast with a NullPointerException before the builder is used.
        if (apiName == null) {
            throw new NullPointerException("Null apiname");
        }
        pageRefBuilder.apiName = apiName;
        // A query that StringHelper reports as blank leaves the builder's query null, so the
        // payload below gets no state object.
        if (!StringHelper.isBlank(query)) {
            pageRefBuilder.query = query;
        }
        String missing = "";
        if (pageRefBuilder.apiName == null) {
            missing += " apiname";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        final NavItemPageReference pageReference =
                new NavItemPageReference(pageRefBuilder.apiName, pageRefBuilder.query);

        Fragment fragment = null;
        try {
            final JSONObject args = new JSONObject();
            args.put("apiName", pageReference.apiName);

            final String queryString = pageReference.query;
            // The query has its quotes escaped, is converted to JSON text and is then parsed. A
            // parse failure throws JSONException, and the method then returns null.
            JSONObject payload2 = NavigationHelper.buildPayload("standard__navItemPage", args,
                    !StringHelper.isBlank(queryString)
                            ? new JSONObject(StringHelper.queryToJson(StringHelper.escapeQuotes(queryString)))
                            : null);
            final ApiNameFragmentBuilder builder = new ApiNameFragmentBuilder();
            builder.pageJson = payload2;
            fragment = builder.createFragment();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to Build Fragment", e);
        }
        // Null when building the payload failed; the cast also requires the builder's fragment to
        // be an EntityBridgeFragment.
        return (EntityBridgeFragment) fragment;
    }

    /**
     * Creates a Component Page Fragment using an Component Name
     *
     * @param cmpName The component name
     */
    public final Fragment createComponentPage(String cmpName, boolean adaptive) {
        // This only logs when offline is not allowed; the page-reference path below runs either
        // way. createObjectListPage and createRecordRelationshipPage follow the same pattern.
        if (!featureManager.isOfflineAllowed()) {
            AppLogger.logWarning("Using Page Reference instead of deprecated native:hostComponent");
        }

        final AutoDirectCmpPageReferenceBuilder pageRefBuilder = new AutoDirectCmpPageReferenceBuilder();
        // Checked after the warning, so a null name still logs before the NullPointerException is
        // thrown.
        if (cmpName == null) {
            throw new NullPointerException("Null cmpname");
        }
        pageRefBuilder.cmpName = cmpName;
        // adaptive is passed only to this builder's buildFragment.
        return pageRefBuilder.buildFragment(adaptive);
    }

    /**
     * Creates a Today Page Fragment
     *
     * @return The today page
     */
    public final Fragment createTodayPage() {
        if (!featureManager.isOfflineAllowed()) {
            AppLogger.logWarning("Using Page Reference instead of deprecated native:hostComponent");
        }

        final AutoNamedPageReferenceBuilder pageRefBuilder = new AutoNamedPageReferenceBuilder();
        pageRefBuilder.pageName = "today";
        // today and usage are the only page names this class passes to the named-page builder.
        return pageRefBuilder.buildFragment();
    }

    /**
     * Creates a Usage Page Fragment
     *
     * @return The usage page
     */
    public final Fragment createUsagePage() {
        if (!featureManager.isOfflineAllowed()) {
            AppLogger.logWarning("Using Page Reference instead of deprecated native:hostComponent");
        }

        final AutoNamedPageReferenceBuilder pageRefBuilder = new AutoNamedPageReferenceBuilder();
        pageRefBuilder.pageName = "usage";
        return pageRefBuilder.buildFragment();
    }

    /**
     * Creates the page to create a legacy event
     *
     * No Page Reference equivalent, so a warning is logged when offline is allowed
     */
    public final EntityBridgeFragment createLegacyEventPage(String contextId) {
        // The test is the reverse of the warning checks elsewhere, since it logs when offline is
        // allowed. The factory fragment is returned in every case.
        if (featureManager.isOfflineAllowed()) {
            AppLogger.logWarning("LegacyEventUsage");
        }
        return AuraFragmentFactory.createEditNoteFragment(contextId);
    }

    /**
     * Creates the object home page
     */
    public final Fragment createObjectHomePage(String objectApiName) {
        if (featureManager.isOfflineAllowed()) {
            final AutoObjectPageReferenceBuilder pageRefBuilder = new AutoObjectPageReferenceBuilder();
            // Only the page-reference branch rejects a null name; the factory branch passes
            // objectApiName on unchecked.
            if (objectApiName == null) {
                throw new NullPointerException("Null objectapiname");
            }
            pageRefBuilder.objectApiName = objectApiName;
            // home and list are the two action names this class uses with the object page builder.
            pageRefBuilder.actionName = "home";

            return pageRefBuilder.buildFragment();
        } else {
            return AuraFragmentFactory.createObjectHomeFragment(objectApiName);
        }
    }

    /**
     * Creates the object list page
     */
    public final Fragment createObjectListPage(String filterName, String objectApiName) {
        if (!featureManager.isOfflineAllowed()) {
            AppLogger.logWarning("Using Page Reference instead of deprecated native:hostComponent");
        }

        final AutoObjectPageReferenceBuilder pageRefBuilder = new AutoObjectPageReferenceBuilder();
        if (objectApiName == null) {
            throw new NullPointerException("Null objectapiname");
        }
        pageRefBuilder.objectApiName = objectApiName;
        pageRefBuilder.actionName = "list";
        // filterName is not checked and may be null.
        pageRefBuilder.filterName = filterName;

        return pageRefBuilder.buildFragment();
    }

    /**
     * Creates a clone record page
     */
    public final Fragment createCloneRecordPage(String contextId) {
        if (featureManager.isOfflineAllowed()) {
            // The page-reference action names are clone, edit and view. The factory path instead
            // uses force:cloneRecord, force:editRecord and force:navigateToSObject, with a null
            // state.
            final AutoRecordPageReferenceBuilder reqBuilder = RecordPageRequest.builder(contextId, "clone");
            // The builder's build returns the fragment directly, with no JSON step or catch here.
            return reqBuilder.build();
        } else {
            return AuraFragmentFactory.createRecordPageFragment(contextId, "force:cloneRecord", null);
        }
    }

    /**
     * Creates a edit record page
     */
    public final Fragment createEditRecordPage(String contextId) {
        if (featureManager.isOfflineAllowed()) {
            final AutoRecordPageReferenceBuilder reqBuilder = RecordPageRequest.builder(contextId, "edit");
            return reqBuilder.build();
        } else {
            return AuraFragmentFactory.createRecordPageFragment(contextId, "force:editRecord", null);
        }
    }

    /**
     * Creates a record view page
     */
    public final Fragment createRecordViewPage(String contextId) {
        if (featureManager.isOfflineAllowed()) {
            final AutoRecordPageReferenceBuilder reqBuilder = RecordPageRequest.builder(contextId, "view");
            return reqBuilder.build();
        } else {
            // When openChatterLink accepts the id, a plain ChatterFragment is returned and
            // contextId is not passed to it.
            if (RecordPageFragmentRequest.openChatterLink(contextId)) {
                return new ChatterFragment();
            } else {
                return AuraFragmentFactory.createRecordPageFragment(contextId, "force:navigateToSObject",
                        null);
            }
        }
    }

    /**
     * Creates a record view page with a state
     */
    public final Fragment createRecordViewPageWithState(String contextId, String target, JSONObject state) {
        if (featureManager.isOfflineAllowed()) {
            final AutoRecordPageReferenceBuilder builder = RecordPageRequest.builder(contextId, "view");

            // Only this branch uses target and only the factory branch uses state, so each branch
            // drops one of the two inputs.
            builder.target = target;

            return builder.build();
        } else {
            return AuraFragmentFactory.createRecordPageFragment(contextId, "force:navigateToSObject", state);
        }
    }

    /**
     * Creates a EntityBridgeFragment which points to a record relationship page
     */
    public final EntityBridgeFragment createRecordRelationshipPage(String recordId, String relationshipApiName) {
        if (!featureManager.isOfflineAllowed()) {
            AppLogger.logWarning("Using Page Reference instead of deprecated native:hostComponent");
        }

        AutoRecordRelationshipPageReferenceBuilder builder = new AutoRecordRelationshipPageReferenceBuilder();
        if (recordId == null) {
            throw new NullPointerException("Null recordid");
        }
        // recordId is the only value checked; actionName is fixed to view.
        builder.recordId = recordId;
        builder.actionName = "view";
        builder.relationshipApiName = relationshipApiName;

        //Note this always builds
        String missing = "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        RecordRelationshipPageReference pageReference = new RecordRelationshipPageReference(
                builder.recordId, builder.actionName, builder.relationshipApiName);


        Fragment fragment = null;
        try {
            JSONObject args = new JSONObject();
            args.put("recordId", pageReference.recordId);
            args.put("actionName", pageReference.actionName);
            // org.json removes a key whose value is put as null, so the payload has no
            // objectApiName entry; a null relationshipApiName is left out the same way.
            args.put("objectApiName", null);
            args.put("relationshipApiName", pageReference.relationshipApiName);

            // Null third argument, so no state object is attached to the payload.
            JSONObject payload = NavigationHelper.buildPayload("standard__recordRelationshipPage", args, null);
            final RecordPageFragmentBuilder builder2 = new RecordPageFragmentBuilder();
            builder2.pageJson = payload;
            fragment = builder2.createFragment();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to Build Fragment", e);
        }
        // Null when a JSONException was caught above.
        return (EntityBridgeFragment) fragment;
    }
}
