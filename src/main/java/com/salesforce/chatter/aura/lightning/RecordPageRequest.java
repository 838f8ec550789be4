/*
 * Builds record page fragments in two steps. builder(recordId, actionName) returns a builder, and
 * build() checks it, wraps the values in a RecordPageReference and encodes them as a
 * "standard__recordPage" payload. That payload is handed to an injected RecordPageFragmentRequest,
 * whose createFragment produces the result.
 */
package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.bridge.NavigationHelper;
import app.component.AppComponentHolder;
import app.log.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request used to route user to RecordHome page
 */
public abstract class RecordPageRequest {
    /**
     * A null recordId fails here at once; a null actionName is accepted here but rejected later by
     * build().
     */
    public static AutoRecordPageReferenceBuilder builder(String recordId, String actionName) {
        AutoRecordPageReferenceBuilder builder = new AutoRecordPageReferenceBuilder();
        if (recordId == null) {
            throw new NullPointerException("Null recordid");
        }
        builder.recordId = recordId;
        builder.actionName = actionName;
        return builder;
    }

    public abstract String getRecordId();

    public abstract String getActionName();

    public abstract String getObjectApiName();

    public abstract String getTarget();

    public abstract static class Builder {
        public final Fragment build() {
            Fragment fragment = null;
            // build() assumes this builder is an AutoRecordPageReferenceBuilder; any other
            // subclass throws ClassCastException.
            AutoRecordPageReferenceBuilder builder = (AutoRecordPageReferenceBuilder) this;
            String missing;
            if (builder.recordId == null) {
                missing = " recordid";
            } else {
                missing = "";
            }
            // Missing names build up in order, so with both fields null the message reads "Missing
            // required properties: recordid actionname".
            if (builder.actionName == null) {
                missing = missing.concat(" actionname");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            RecordPageReference request = new RecordPageReference(builder.recordId, builder.actionName, builder.target);

            try {
                JSONObject pageAttributes = new JSONObject();
                pageAttributes.put("recordId", request.recordId);
                pageAttributes.put("actionName", request.actionName);
                // org.json's put with a null value removes the key, so objectApiName is absent and
                // createFragment's optString default turns it into null.
                pageAttributes.put("objectApiName", null);

                JSONObject state = new JSONObject();
                state.put("target", request.target);

                JSONObject pageJson = NavigationHelper.buildPayload("standard__recordPage", pageAttributes, state);

                // Only pageJson is set, so redirect and resetHistory stay false and pageName stays
                // null for the built fragment.
                RecordPageFragmentRequest req = new RecordPageFragmentRequest();
                req.pageJson = pageJson;

                // Injection must happen before createFragment so that the request's injected
                // fields are filled.
                AppComponentHolder.component().inject(req);

                fragment = req.createFragment();
            } catch (JSONException e) {
                AppLogger.logErrorWithCause("Failed to Build Fragment", e);

            }

            return fragment;
        }
    }
}
