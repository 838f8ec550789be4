/*
 * Finds one view of a measure filter panel each time it is invoked, with caseIndex choosing the
 * view and the cast applied to it. The search field comes from the panel's root view, and every
 * other view comes from its content view. Nothing is cached, so each invoke repeats the
 * findViewById search.
 */
package app.filter.ui;

import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.salesforce.easdk.R;
import com.salesforce.easdk.impl.ui.lens.filter.MeasureFilterView;
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView;

import kotlin.jvm.functions.Function0;

public final class FilterSelectorViewLookup implements Function0 {
   // Selects which view of the panel is looked up.
   public final int caseIndex;
   public final MeasureFilterView filterPanel;

   public FilterSelectorViewLookup(MeasureFilterView filterViewPanel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.filterPanel = filterViewPanel;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            // Only this case searches rootView instead of getContentView().
            return (ViewGroup) this.filterPanel.rootView.findViewById(R.id.searchField);
         case 1:
            // Returned without a cast, as a plain View.
            return this.filterPanel.getContentView().findViewById(R.id.selectorBackButton);
         case 2:
            return this.filterPanel.getContentView().findViewById(R.id.selectorTitle);
         case 3:
            return (TextView) this.filterPanel.getContentView().findViewById(R.id.fromInput);
         case 4:
            return (ViewFlipper) this.filterPanel.getContentView().findViewById(R.id.from);
         case 5:
            return (Spinner) this.filterPanel.getContentView().findViewById(R.id.fromDropdown);
         case 6:
            return (ViewFlipper) this.filterPanel.getContentView().findViewById(R.id.to);
         case 7:
            return (RangeSelectorView) this.filterPanel.getContentView().findViewById(R.id.operatorValueSelection);
         default:
            // Any index above 7 lands here.
            return (ValueSelectorView) this.filterPanel.getContentView().findViewById(R.id.range);
      }
   }
}
