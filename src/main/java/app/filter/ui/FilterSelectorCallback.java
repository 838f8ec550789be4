/*
 * Defers a call to a filter selector view, which shows either the preview or the ready state for
 * one stored item with the stored animation flag. Each invoke repeats the call and returns Unit,
 * so the object fits Kotlin's no-argument function type.
 */
package app.filter.ui;

import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem;
import com.salesforce.easdk.impl.ui.lens.filter.FilterSelectorContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterSelectorCallback implements Function0 {
   // 0 shows the preview, any other value shows the ready state.
   public final int caseIndex;
   public final FilterSelectorContract.View view;
   public final ExplorerFilterItem item;
   /**
    * Passed unchanged to whichever show method runs.
    */
   public final boolean animated;

   public FilterSelectorCallback(FilterSelectorContract.View view, ExplorerFilterItem explorerFilterItem, boolean animated, int caseIndex) {
      this.caseIndex = caseIndex;
      this.view = view;
      this.item = explorerFilterItem;
      this.animated = animated;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            this.view.showPreview(this.item, this.animated);
            return Unit.INSTANCE;
         default:
            this.view.showReady(this.item, this.animated);
            return Unit.INSTANCE;
      }
   }
}
