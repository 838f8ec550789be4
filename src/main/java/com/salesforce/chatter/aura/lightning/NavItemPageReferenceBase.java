package com.salesforce.chatter.aura.lightning;

/**
 * Base abstract value type used to represent an uninitialized direct nav item page reference to use
 * in navigating to the specified nav item page.
 * The {@link AutoNavItemPageReferenceBuilder} is the builder used to
 * build a NavItemPageReference.
 */
public abstract class NavItemPageReferenceBase {
      /**
      * Name of the navigation item to be displayed.
      *
      * @return The apiname to nav to.
      */
      public abstract String getApiName();

      /**
      * Query that is included in the URL.
      *
      * @return The query to nav to.
      */
      public abstract String getQuery();

      /**
     * Abstract builder for a direct nav item page reference.
     */
     public abstract static class NavItemPageReferenceBuilder {
     }
}
