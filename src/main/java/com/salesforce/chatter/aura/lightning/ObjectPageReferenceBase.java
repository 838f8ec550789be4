package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.bridge.NavigationHelper;
import log.Diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base abstract value type used to represent an uninitialized direct object page reference to use
 * in navigating to the specified object page.
 * The {@link AutoObjectPageReferenceBuilder} is the builder used to
 * build and navigate to a ObjectPageReference.
 */
public abstract class ObjectPageReferenceBase {
      /**
      * The standard object name e.g. Account, Contact etc.
      *
      * @return The objectapiname to nav to.
      */
      public abstract String getObjectApiName();

      /**
      * The action name such as new, edit or view.
      *
      * @return The actionname to nav to.
      */
      public abstract String getActionName();

      /**
      * Filter name
      *
      * @return The filtername to nav to.
      */
      public abstract String getFilterName();

      /**
     * Abstract builder used to build an object page reference.
     */
     public abstract static class ObjectPageReferenceBuilder {
           /**
            * This throws IllegalStateException that names every missing required field, for
            * example "Missing required properties: objectapiname actionname".
            */
           public final Fragment buildFragment() {
                // The cast assumes the only subclass is AutoObjectPageReferenceBuilder. Any other
                // subclass throws ClassCastException.
                AutoObjectPageReferenceBuilder pageRefBuilder = (AutoObjectPageReferenceBuilder) this;
                // objectapiname and actionname are required
                String missing = pageRefBuilder.objectApiName == null ? " objectapiname" : "";
                if (pageRefBuilder.actionName == null) {
                    missing = missing.concat(" actionname");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                ObjectPageReference objectPageRef = new ObjectPageReference(pageRefBuilder.objectApiName, pageRefBuilder.actionName, pageRefBuilder.filterName);
                try {
                   JSONObject attributes = new JSONObject();
                   attributes.put("objectApiName", objectPageRef.getObjectApiName());
                   attributes.put("actionName", objectPageRef.getActionName());

                   JSONObject state = new JSONObject();
                   // JSONObject.put with a null value removes the key, so a null filterName leaves
                   // the state empty.
                   state.put("filterName", objectPageRef.getFilterName());

                   JSONObject pageJson = NavigationHelper.buildPayload(
                            "standard__objectPage",
                            attributes,
                            state);

                   // No injection is done here, because ObjectFragmentBuilder declares no injected
                   // fields.
                   ObjectFragmentBuilder builder = new ObjectFragmentBuilder();
                   builder.pageJson = pageJson;

                   return builder.createFragment();
                } catch (JSONException ex) {
                   Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
                }

                return null;
           }
     }
}
