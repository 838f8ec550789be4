/*
 * Declares the divider, container, subtitle and title fields of a row. The constructor assigns
 * each once, after calling the v_2 constructor with the root and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ItemRowBindingBase extends androidx.databinding.v_2 {
  /**
   * Zero, the same value passed as the superclass constructor's second argument.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final View mDividerView;

  public final FrameLayout mContainer;

  public final TextView mSubtitleView;

  public final TextView mTitleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemRowBindingBase(final DataBindingComponent bindingComponent, View root_,
      final View dividerView, final FrameLayout container, final TextView subtitleView,
      final TextView titleView) {
    super(root_, 0, bindingComponent);
    this.mDividerView = dividerView;
    this.mContainer = container;
    this.mSubtitleView = subtitleView;
    this.mTitleView = titleView;
  }
}
