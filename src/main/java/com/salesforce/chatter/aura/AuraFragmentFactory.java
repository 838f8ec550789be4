package com.salesforce.chatter.aura;

import app.bridge.UrlRouter;
import app.compliance.EntityBridgeFragment;
import app.log.AppLogger;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.aura.AuraPackage;
import com.salesforce.util.AppEventTracker;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper factory methods to build custom Aura fragments
 */
public class AuraFragmentFactory {

    /**
     * Build a fragment that will tell the bridge to load a webview with the given url
     * @param url the valid url (not bridge) to be loaded by the webview
     * @param isRedirect whether the user followed a redirect upon failure to load the first page
     * @return a custom Aura fragment to load a webview
     */
    public static EntityBridgeFragment createUrlFragment(String url, boolean isRedirect) {
        List<NameValuePair> params = new LinkedList<>();
        // The "url" event parameter goes through UrlRouter.safeDecode; the page reference below
        // takes the url as given.
        params.add(new BasicNameValuePair("url", UrlRouter.safeDecode(url)));
        params.add(new BasicNameValuePair("isredirect", String.valueOf(isRedirect)));

        try {
            JSONObject data = new JSONObject();
            data.put("url", url);
            AuraPackage auraPackage = AuraPackage.builder()
                                              .setComponentTarget("native:handleEvent")
                                              .setEvent("force:navigateToURL", params)
                                              .setRouteToPageReference("force:navigateToURL", data)
                                              .build();

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setAuraPackage(auraPackage);
            builder.isRedirect = isRedirect;
            builder.setEntityName("Tab.apexPage");
            builder.setPageType("TabApexPage");
            return builder.build();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to build fragment", e);
            return null;
        }
    }

    /**
     * Build a fragment that will tell the bridge to launch a Canvas app
     * @param appName The appName to launch
     * @return a custom Aura fragment to launch a Canvas
     */
    public static EntityBridgeFragment createCanvasAppFragment(String appName) {
        // The appName is passed to the event as it is, with no parameter list.
        try {
            AuraPackage auraPackage = AuraPackage.builder()
                    .setComponentTarget("native:handleEvent")
                    .setEvent("force:navigateToCanvasApp", appName)
                    .build();

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setAuraPackage(auraPackage);
            return builder.build();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to build fragment", e);
            return null;
        }
    }

    /**
     * Build a fragment that will tell the bridge to open a note with the given note item id
     * @param noteId the note item id
     * @return a custom Aura fragment to edit a note
     */
    public static EntityBridgeFragment createEditNoteFragment(String noteId) {
        List<NameValuePair> params = new LinkedList<>();
        params.add(new BasicNameValuePair("noteId", noteId));

        try {
            // Targets the notes component directly rather than going through native:handleEvent.
            AuraPackage auraPackage = AuraPackage.builder()
                                              .setComponentTarget("notes:editNote")
                                              .addParams(params)
                                              .build();

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setAuraPackage(auraPackage);
            builder.setActFullScreen(true);
            builder.setEntityName("Note");
            return builder.build();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to build fragment", e);
            return null;
        }
    }

    /**
     * Build a fragment for a list view navigation with the given {@code scope}
     * @param scope the object scope for the list view to navigate to
     * @return the custom Aura fragment for list view navigation
     */
    public static EntityBridgeFragment createObjectHomeFragment(String scope) {
        List<NameValuePair> params = new LinkedList<>();
        params.add(new BasicNameValuePair("scope", scope));

        try {
            AuraPackage auraPackage = AuraPackage.builder()
                                              .setComponentTarget("native:handleEvent")
                                              .setEvent("force:navigateToObjectHome", params)
                                              .build();

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setAuraPackage(auraPackage);
            // The scope doubles as the action name of the fragment.
            builder.setEntityName(scope);
            builder.setPageType("standard__objectPage");
            return builder.build();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to build fragment", e);
            return null;
        }
    }

    /**
     * Build a fragment for a new record creation with the given fields presets
     * @param recordObjectApiName the record API name
     * @param fieldValues the JSONObject with the fields presets
     * @return the custom Aura fragment for record creation
     */
    public static EntityBridgeFragment createNewRecordFragment(String recordObjectApiName,
                                                               JSONObject fieldValues) {
        try {
            JSONObject newRecordParam = new JSONObject();
            newRecordParam.put("entityApiName", recordObjectApiName);
            // JSONObject.put with a null value removes the key, so recordTypeId is absent from the
            // JSON rather than null.
            newRecordParam.put("recordTypeId", null);
            newRecordParam.put("defaultFieldValues", fieldValues);

            AuraPackage auraPackage = AuraPackage.builder()
                                              .setComponentTarget("native:handleEvent")
                                              .setEvent("force:createRecordWithRecordTypeCheck", newRecordParam.toString())
                                              .build();

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setAuraPackage(auraPackage);
            builder.setComponentEvent("native:handleEvent");
            builder.setActFullScreen(true);
            builder.isRedirect = false;
            return builder.build();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to build fragment", e);
            return null;
        }
    }

    /**
     * Build a fragment for record detail page or record edit page navigation
     * @param itemId the record Id for the record we want to navigate to
     * @param eventName ("force:navigateToSObject","force:cloneRecord", or "force:editRecord")
     * @param options extra event parameters; string values are passed on as parameters and
     *                a boolean isredirect sets the redirect flag
     * @return the custom Aura fragment for record home or edit page
     */
    public static EntityBridgeFragment createRecordPageFragment(String itemId,
                                                                String eventName,
                                                                JSONObject options) {
        // recordId is always the first parameter; option entries follow in key order.
        List<NameValuePair> params = new LinkedList<>();
        params.add(new BasicNameValuePair("recordId", itemId));
        boolean isRedirect = false;
        if (options != null) {
            try {
                // The keys iterator is raw, so each key is cast to String.
                for (Iterator it = options.keys(); it.hasNext(); ) {
                    String key = (String) it.next();
                    // String options are passed on unchanged; non-string values are dropped unless
                    // the key is isredirect.
                    if (options.get(key) instanceof String) {
                        params.add(new BasicNameValuePair(key, options.getString(key)));
                    } else if (key.equals("isredirect")) {
                        // getBoolean also accepts the strings "true"/"false", but strings were
                        // already taken by the branch above, so only a real boolean reaches here;
                        // any other type throws JSONException.
                        isRedirect = options.getBoolean(key);
                        params.add(new BasicNameValuePair(key, String.valueOf(isRedirect)));
                    }
                }
            } catch (JSONException e) {
                // A parse error stops the loop; parameters added so far are kept and the fragment
                // is still built.
                AppLogger.logErrorWithCause("Error parsing data: {0}", e);
            }
        }

        // "force:editRecord" and "force:cloneRecord" open the record in edit mode,
        // other events open the record page
        boolean isEditMode = "force:editRecord".equals(eventName) || "force:cloneRecord".equals(eventName);

        try {
            AuraPackage auraPackage = AuraPackage.builder()
                                              .setComponentTarget("native:handleEvent")
                                              .setEvent(eventName, params)
                                              .build();

            // reset the trackers and count this record open while counting is enabled
            // The trackers are reset only after the package is built, so a build failure leaves
            // them untouched.
            AppEventTracker.instance.reset();
            AppEventTracker.SessionSummary recordOpenCounter = AppEventTracker.sessionSummary;
            // Counts only while the counter is enabled; the increment is not synchronized.
            if (recordOpenCounter.active) {
                recordOpenCounter.recordsViewed++;
            }

            EntityBridgeFragment.AuraTabFragmentBuilder builder = EntityBridgeFragment.Companion.newBuilder();
            builder.setParentFragment(TabStack.getCurrentFragment());
            builder.setAuraPackage(auraPackage);
            builder.entityId = itemId;
            builder.setComponentEvent("native:handleEvent");
            builder.setPageType("standard__recordPage");
            builder.setActFullScreen(isEditMode);
            builder.isRedirect = isRedirect;
            return builder.build();
        } catch (JSONException e) {
            AppLogger.logErrorWithCause("Failed to build fragment", e);
            return null;
        }
    }
}
