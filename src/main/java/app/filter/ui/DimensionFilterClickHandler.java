/*
 * Handles the back and done buttons of a dimension filter panel. Both paths first clear the search
 * field's focus. Done then copies the panel's chosen operator and values into the selected filter
 * item and hands that item to the panel's action listener. Back only tells the listener to leave
 * the selector.
 */
package app.filter.ui;

import android.view.View;

import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator;
import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.data.explorer.DimensionExplorerFilterItem;
import com.salesforce.easdk.impl.ui.lens.filter.DimensionFilterPanel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DimensionFilterClickHandler implements View.OnClickListener {
   // 0 handles the back button, any other value handles the done button.
   public final int caseIndex;
   public final DimensionFilterPanel panel;

   public DimensionFilterClickHandler(DimensionFilterPanel panel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.panel = panel;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseIndex) {
         case 0: {
            DimensionFilterPanel panel = this.panel;
            panel.clearSearchFocus();
            panel.getActionListener().onSelectorBack();
            return;
         }
         default: {
            DimensionFilterPanel panel = this.panel;
            panel.clearSearchFocus();
            DimensionExplorerFilterItem selectedItem = panel.selectedItem;
            // With no selected item, the done click does nothing beyond clearing focus.
            if (selectedItem != null) {
               selectedItem.setOperator(panel.operator.getOperator());
               DimensionFilterOperator operator = panel.operator;
               List values;
               switch (operator) {
                  case Contains: {
                     String text = panel.searchEdit.getText().toString();
                     // Contains uses the typed text as its single value: "abc" gives ["abc"], and
                     // an empty field gives no values.
                     values = text.length() > 0 ? CollectionsKt.listOf(text) : CollectionsKt.emptyList();
                     break;
                  }
                  case IsNull:
                  case IsNotNull:
                     // The null checks take no values.
                     values = CollectionsKt.emptyList();
                     break;
                  default: {
                     Iterable selectedValues = panel.selectedValues;
                     // Other operators use the formatted labels of the selected values in
                     // iteration order, in a list presized to the collection's size.
                     ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedValues, 10));
                     values = labels;
                     for (WaveValue value : (Iterable<WaveValue>) selectedValues) {
                        labels.add(value.getFormattedLabel());
                     }
                     break;
                  }
               }

               // Values are stored before onSelectorDone is called, so the listener receives a
               // complete item.
               selectedItem.setValues(values);
               panel.getActionListener().onSelectorDone(selectedItem);
            }
            return;
         }
      }
   }
}
