package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.bridge.NavigationHelper;
import app.component.AppComponentHolder;
import log.Diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base abstract value type used to represent an uninitialized direct component page reference
 * to use in navigating to the specified component.
 * The {@link AutoDirectCmpPageReferenceBuilder} is the builder used to
 * build and navigate to a DirectCmpPageReference.
 */
public abstract class DirectCmpPageReferenceBase {
      /**
       * The attributes passed to the component, may be null.
       */
      public abstract JSONObject getAttributes();

      /**
      * The standard component name for the navigation request.
      *
      * @return The component name to nav to.
      */
      public abstract String getCmpName();

      /**
     * Abstract builder used to build a direct component page reference.
     */
     public abstract static class DirectCmpPageReferenceBuilder {
           /**
            * This throws IllegalStateException when cmpName is null. A JSON failure is logged and
            * returns null, and the result of the chatter navigation builder is passed through,
            * null included.
            */
           public final Fragment buildFragment(boolean wrapInAuraContainer) {
                 // The cast assumes AutoDirectCmpPageReferenceBuilder is the only subclass. Any
                 // other subclass throws ClassCastException.
                 AutoDirectCmpPageReferenceBuilder pageRefBuilder = (AutoDirectCmpPageReferenceBuilder) this;
                 // cmpname is required
                 String missing = pageRefBuilder.cmpName == null ? " cmpname" : "";
                 if (!missing.isEmpty()) {
                     throw new IllegalStateException("Missing required properties:".concat(missing));
                 }
                 DirectCmpPageReference pageRef = new DirectCmpPageReference(pageRefBuilder.cmpName, pageRefBuilder.attributes);
                 try {
                     JSONObject attributes = new JSONObject();
                     JSONObject destinationAttributes = pageRef.getAttributes();
                     String cmpName = pageRef.getCmpName();
                     // When wrapped, the aura container becomes the component, and the real name
                     // moves into its attributes as "tag". Unwrapped, the name is used directly
                     // and attributes are added only when present.
                     if (wrapInAuraContainer) {
                         attributes.put("name", "one:auraContainer");
                         if (destinationAttributes == null) {
                             destinationAttributes = new JSONObject();
                         }
                         // This writes "tag" into the caller's attributes object, so the builder's
                         // attributes are changed as well.
                         destinationAttributes.put("tag", cmpName);
                         attributes.put("attributes", destinationAttributes);

                     } else {
                         attributes.put("name", cmpName);
                         if (destinationAttributes != null) {
                             attributes.put("attributes", destinationAttributes);
                         }
                     }

                     JSONObject pageJson = NavigationHelper.buildPayload(
                             "standard__directCmpReference",
                             attributes,
                             null);

                     ChatterNavigationFragmentBuilder builder = new ChatterNavigationFragmentBuilder();
                     // The builder needs feedFacade injected before createFragment, because the
                     // feed cases dereference it.
                     AppComponentHolder.component().inject(builder);
                     builder.pageJson = pageJson;

                     return builder.createFragment();
                 } catch (JSONException ex) {
                     Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
                 }

                 return null;
           }
     }
}
