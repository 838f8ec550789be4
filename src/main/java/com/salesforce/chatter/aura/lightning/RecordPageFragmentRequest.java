/*
 * Turns a record page JSON description into a fragment. Ids with the "0D5" prefix open a feed
 * detail fragment. Ids that openChatterLink accepts return a ChatterFragment while a file-open
 * intent is resolved in the background. Every other id gets an entity bridge fragment built from
 * this request's package, flags and page name. A JSON error is logged and the method returns null.
 */
package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.component.AppComponentHolder;
import app.text2.SfId;
import app.log.AppLogger;
import com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent;
import app.injection.S1ComponentHolder;
import mainthread.MainThreadScheduler;
import app.compliance.EntityBridgeFragment;
import schedulers.AppSchedulers;
import singles.CallableSingle;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.fragment.ChatterFragment;
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper;
import com.salesforce.chatterbox.lib.ui.detail.FileOpenIntentCallable;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.util.AppEventTracker;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to create fragment for routing user to Aura RecordHome page.
 */
public final class RecordPageFragmentRequest extends AuraPageRequest {
    @Inject
    FeatureManager featureManager;

    @Override
    public final Fragment createFragment() {
        Fragment fragment = null;
        try {
            // getJSONObject throws when "attributes" is missing, so the catch below runs and the
            // fragment stays null; the optString calls return "" for absent keys, except
            // objectApiName, which defaults to null.
            JSONObject attributes = pageJson.getJSONObject("attributes");
            String recordId = attributes.optString("recordId");
            String actionName = attributes.optString("actionName");
            String objectApiName = attributes.optString("objectApiName", null);

            // The record id is passed as both of the first two arguments of the feed detail
            // factory.
            if (SfId.hasIdPrefix(recordId, "0D5")) {
                fragment = AppComponentHolder.component().feedFactory().getFeedDetailFragment(recordId, recordId, null);
            } else if (openChatterLink(recordId)) {
                fragment = new ChatterFragment();
            } else {
                // The match ignores case, so "Edit" or "CLONE" gives true and "view" or "" gives
                // false.
                boolean actFullScreen = "edit".equalsIgnoreCase(actionName)|| "clone".equalsIgnoreCase(actionName);
                // The page type comes from the top-level "type" key of pageJson, not from the
                // attributes, and is "" when absent.
                String pageLabel = pageJson.optString("type");

                EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
                builder.setHostFragment(TabStack.getCurrentFragment());
                // buildPackage wraps the whole pageJson with replace off and the redirect and
                // resetHistory flags of this request.
                builder.setLightningPackage(buildPackage());
                builder.setActFullScreen(actFullScreen);
                builder.entityId = recordId;
                builder.setEntityName(objectApiName);
                builder.setPageType(pageLabel);
                builder.isRedirect = redirect;
                builder.setComponentEvent("native:handleEvent");
                // builder.pageLabel receives pageName, which stays null unless the caller sets it;
                // the local pageLabel above goes to setPageType instead.
                builder.pageLabel = pageName;
                fragment = builder.build();
            }
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to Build Fragment", e);
        }
        return fragment;
    }

    /**
     * Returns true once the id has a supported key prefix and a component is held, even when the
     * activity is null and nothing is launched. The intent is built on the background scheduler
     * and delivered on the main thread to ActivityResultHandler, and errors go to
     * BootstrapCallbacks.
     */
    public static boolean openChatterLink(String recordId) {
        if (SfId.isSupportedKeyPrefix(recordId)) {
            if (S1ComponentHolder.Companion.getComponent() != null) {
                // The held component is expected to implement S1MainFragmentActivityComponent;
                // otherwise the cast throws ClassCastException.
                S1MainFragmentActivity activity = ((S1MainFragmentActivityComponent) S1ComponentHolder.Companion.getComponent()).s1MainFragmentActivity();
                if (activity != null) {
                    FileIntentHelper fileHelper = new FileIntentHelper();
                    FileOpenIntentCallable callable = new FileOpenIntentCallable(fileHelper, activity, recordId, null, "Chatter Link", "", false);
                    new CallableSingle(callable, 2).subscribeOn(AppSchedulers.BACKGROUND).observeOn(MainThreadScheduler.get())
                            .subscribe(new ActivityResultHandler(activity, 0), new BootstrapCallbacks(24));
                    // The aura state timer starts right after subscribing, before the intent has
                    // been produced.
                    AppEventTracker.auraState.start();
                }
                return true;
            }
        }

        return false;
    }
}
