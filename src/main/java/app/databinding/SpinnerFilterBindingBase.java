/*
 * Holds final references to a spinner, a view flipper, a SwipeDisabledViewPager and the included
 * action-buttons binding. All are assigned in the constructor, which first passes the root view, 1
 * and the component to v_2, where the row bases pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.common.SwipeDisabledViewPager;

public abstract class SpinnerFilterBindingBase extends v_2 {
   public final ViewFlipper flipper;
   public final ImageLabelBindingBase actionButtons;
   public final SwipeDisabledViewPager pager;
   public final Spinner spinner;
   
   public SpinnerFilterBindingBase(DataBindingComponent component, View root, Spinner spinner, ViewFlipper flipper, SwipeDisabledViewPager pager, ImageLabelBindingBase actionButtons) {
      super(root, 1, component);
      this.spinner = spinner;
      this.flipper = flipper;
      this.pager = pager;
      this.actionButtons = actionButtons;
   }
}
