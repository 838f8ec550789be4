/*
 * Handles the back and done buttons of a date filter selector. Back only notifies the panel's
 * listener. Done reads the operator and date range from the fragment hosted in the date selector
 * container, stores both on the panel's filter item, and passes the item to the listener.
 */
package app.filter.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.salesforce.easdk.R;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator;
import com.salesforce.easdk.impl.ui.data.DateFilterOperator;
import com.salesforce.easdk.impl.ui.data.explorer.DateExplorerFilterItem;
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment;
import com.salesforce.easdk.impl.ui.lens.filter.DateSelectorContract;

public final class DateFilterClickHandler implements View.OnClickListener {
   // 0 handles the back button, any other value handles the done button.
   public final int caseIndex;
   public final DateSelectorContract panel;

   public DateFilterClickHandler(DateSelectorContract panel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.panel = panel;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseIndex) {
         case 0:
            this.panel.listener.onSelectorBack();
            return;
         default:
            DateSelectorContract panel = this.panel;
            DateExplorerFilterItem item = panel.item;
            // With no item, the done click does nothing.
            if (item != null) {
               FragmentManager fragmentManager = panel.fragmentManager;
               Fragment current = fragmentManager.findFragmentById(R.id.dateSelectorContainer);
               DateSelectorFragment selector = null;
               JSRuntimeAbstractDateRange range = null;
               DateSelectorFragment operatorSelector;
               if (current instanceof DateSelectorFragment) {
                  operatorSelector = (DateSelectorFragment) current;
               } else {
                  operatorSelector = null;
               }

               DateFilterOperator selectedOperator;
               FilterOperator operator;
               // Any missing link falls back to BETWEEN, whether there is no selector fragment, no
               // selected operator or no mapped operator.
               if (operatorSelector == null || (selectedOperator = operatorSelector.getSelectedOperator()) == null
                     || (operator = selectedOperator.getOperator()) == null) {
                  operator = FilterOperator.BETWEEN;
               }

               item.setOperator(operator);
               // The switch reads the operator back from the item, so it acts on whatever the item
               // stored.
               switch (item.getOperator()) {
                  case IS_NULL:
                  case IS_NOT_NULL:
                     // The null checks leave range as null, so null is stored as the item's
                     // selected range.
                     break;
                  default:
                     // The container is queried again here, and a selector's own non-null range
                     // takes precedence.
                     Fragment rangeFragment = fragmentManager.findFragmentById(R.id.dateSelectorContainer);
                     if (rangeFragment instanceof DateSelectorFragment) {
                        selector = (DateSelectorFragment) rangeFragment;
                     }

                     if (selector != null) {
                        range = selector.getSelectedDateRange();
                        if (range != null) {
                           break;
                        }
                     }

                     // Without a selection the whole available date span is used.
                     range = new JSRuntimeDateRange(new JSRuntimeDateOnly(item.getFromLimit()),
                           new JSRuntimeDateOnly(item.getToLimit()));
                     break;
               }

               // For example, with BETWEEN stored and no fragment in the container, the stored
               // range runs from the item's from limit to its to limit.
               item.setSelectedDateRange(range);
               // The item already holds its operator and range when the listener sees it.
               panel.listener.onSelectorDone(item);
            }
            return;
      }
   }
}
