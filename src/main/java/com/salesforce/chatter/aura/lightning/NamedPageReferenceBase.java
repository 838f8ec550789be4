package com.salesforce.chatter.aura.lightning;

import androidx.fragment.app.Fragment;

import app.bridge.NavigationHelper;
import app.component.AppComponentHolder;
import log.Diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base abstract value type used to represent an uninitialized direct named page reference to use
 * in navigating to the specified named page.
 * The {@link AutoNamedPageReferenceBuilder} is the builder used to
 * build and navigate to a NamedPageReference.
 */
public abstract class NamedPageReferenceBase {
      /**
      * Custom name for the navigation request.
      *
      * @return The pagename to nav to.
      */
      public abstract String getPageName();

      /**
     * Abstract builder used to build a named page reference.
     */
     public abstract static class NamedPageReferenceBuilder {
           /**
            * This throws IllegalStateException when pageName is null. A JSON failure is logged and
            * returns null, and a null from the page builder is also passed through.
            */
           public final Fragment buildFragment() {
                  // The cast assumes the only subclass is AutoNamedPageReferenceBuilder. Any other
                  // subclass throws ClassCastException.
                  AutoNamedPageReferenceBuilder pageRefBuilder = (AutoNamedPageReferenceBuilder) this;
                  // pagename is required
                  String missing = pageRefBuilder.pageName == null ? " pagename" : "";
                  if (!missing.isEmpty()) {
                      throw new IllegalStateException("Missing required properties:".concat(missing));
                  }
                  NamedPageReference pageRef = new NamedPageReference(pageRefBuilder.pageName);
                  try {
                      JSONObject attributes = new JSONObject();
                      attributes.put("pageName", pageRef.getPageName());

                      JSONObject pageJson = NavigationHelper.buildPayload(
                              "standard__namedPage",
                              attributes,
                              null);

                      PageFragmentBuilder pageBuilder = new PageFragmentBuilder();
                      // Injection must come before createFragment, because the "home" and
                      // "chatter" branches use the injected eventBus and feedFacade.
                      AppComponentHolder.component().inject(pageBuilder);
                      pageBuilder.pageJson = pageJson;

                      return pageBuilder.createFragment();
                  } catch (JSONException ex) {
                      Diagnostics.logErrorWithCause("Failed to Build Fragment", ex);
                  }

                  return null;
           }
     }
}
