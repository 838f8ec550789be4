/*
 * Declares a row with a RelativeLayout container, a divider and a title. The constructor stores
 * each view once, after the v_2 superclass call with the root and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class RelativeRowBindingBase extends androidx.databinding.v_2 {
  public static final int LOCAL_FIELD_COUNT;

  public final View mDividerView;

  public final RelativeLayout mContainer;

  public final TextView mTitleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * All three fields are final, so the subclass must have every view in hand before calling this.
   */
  public RelativeRowBindingBase(final DataBindingComponent bindingComponent, View root_,
      final View dividerView, final RelativeLayout container, final TextView titleView) {
    super(root_, 0, bindingComponent);
    this.mDividerView = dividerView;
    this.mContainer = container;
    this.mTitleView = titleView;
  }
}
