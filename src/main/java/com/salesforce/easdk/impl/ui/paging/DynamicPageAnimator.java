package com.salesforce.easdk.impl.ui.paging;

/**
 * This is a holder for the callback a dashboard page's reset animation reports to.
 */
final public class DynamicPageAnimator {

   public interface DynamicPageResetListener {
      void onWidgetResetEnded();
   }
}
