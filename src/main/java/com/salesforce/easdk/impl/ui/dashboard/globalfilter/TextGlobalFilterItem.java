/*
 * Text-entry editor for a global filter. It inflates a single EditText page for the given
 * ViewPager, picks a hint and pre-fills the first selected value. In one mode there is no host and
 * no dimension operator but a text operator is set. There the hint follows the text operator, and
 * getValues returns whatever was typed. In every other case the hint is the default one, and
 * getValues needs at least two characters.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.chatter.R;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import app.databinding.EditTextBindingBase;
import app.filter.date.FilterCondition;

import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class TextGlobalFilterItem extends GlobalFilterEditor {
   public final EditText input;

   public TextGlobalFilterItem(ViewPager container, GlobalFilterItem item, DashboardPresenter host, DimensionFilterOperator operator, FilterCondition textOperator, Set selectedValues) {
      super(item, host);
      this.operator = operator;
      this.textOperator = textOperator;
      // Inflated with attachToRoot false, so the container supplies only layout parameters and the
      // view is not added to it here.
      EditTextBindingBase binding = (EditTextBindingBase)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.tcrm_dimension_tab_contains, container, false, null);
      this.view = binding.getRoot();
      this.input = binding.editText;
      if (this.host == null && this.operator == null && this.textOperator != null) {
         switch(this.textOperator) {
         case Contains:
            this.input.setHint(R.string.text_global_filter_hint);
            break;
         case DoesNotContain:
            this.input.setHint(R.string.text_global_filter_hint_2);
            break;
         case StartsWith:
            this.input.setHint(R.string.text_global_filter_hint_3);
            break;
         default:
            this.input.setHint("");
            break;
         }
      } else {
         this.input.setHint(R.string.text_global_filter_hint);
      }

      // A Set has no index, so the first element of toArray is used. An empty set leaves the field
      // blank.
      Object[] values = selectedValues.toArray();
      String val = "";
      if (values.length > 0) {
         val = values[0].toString();
      }

      this.input.setText(val);
   }

   @Override
   public List getValues() {
      List values = Collections.EMPTY_LIST;
      String value = this.input.getText().toString();
      // && binds tighter than ||. Example: typing "a" returns the empty list in the default mode
      // but ["a"] in the text-operator mode; "ab" returns ["ab"] in both.
      if (this.host == null && this.operator == null && this.textOperator != null || value.length() >= 2) {
         return Collections.singletonList(value);
      }

      return values;
   }
}
