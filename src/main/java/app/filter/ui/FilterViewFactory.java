/*
 * Builds one of the filter screens on demand, each bound to the same view flipper and filter
 * controller. caseIndex picks the screen: 0 gives a filter list, 1 the add-filter flow, 2 a
 * dimension panel, 3 a measure view, and any other value a date selector. Every invoke builds a
 * new instance instead of reusing one.
 */
package app.filter.ui;

import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentManager;

import com.salesforce.easdk.impl.ui.lens.filter.DateSelectorContract;
import com.salesforce.easdk.impl.ui.lens.filter.DimensionFilterPanel;
import com.salesforce.easdk.impl.ui.lens.filter.FilterController;
import com.salesforce.easdk.impl.ui.lens.filter.MeasureFilterView;

import kotlin.jvm.functions.Function0;

public final class FilterViewFactory implements Function0 {
   // Selects which filter view is created.
   public final int caseIndex;
   public final ViewFlipper flipper;
   public final FilterController filterHost;

   public FilterViewFactory(ViewFlipper flipper, FilterController filterHost, int caseIndex) {
      this.caseIndex = caseIndex;
      this.flipper = flipper;
      this.filterHost = filterHost;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            return new FilterListHolder(this.flipper, this.filterHost);
         case 1:
            return new FilterAddFlowController(this.flipper, this.filterHost);
         case 2:
            return new DimensionFilterPanel(this.flipper, this.filterHost);
         case 3:
            return new MeasureFilterView(this.flipper, this.filterHost);
         default:
            FilterController filterHost = this.filterHost;
            // Only the date selector also needs the controller's fragment manager, which is read
            // at invoke time.
            FragmentManager fragmentManager = filterHost.fragmentManager;
            return new DateSelectorContract(this.flipper, filterHost, fragmentManager);
      }
   }
}
