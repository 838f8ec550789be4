/*
 * Declares the left, right, container and label fields of the text table cell and assigns them in
 * the constructor. The static inflate() builds the binding from R.layout.tcrm_table_cell_text
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class FrameBindingBase extends androidx.databinding.v_2 {
  public static final int LOCAL_FIELD_COUNT;

  public final View mLeftView;

  public final View mRightView;

  public final FrameLayout mContainer;

  public final TextView mLabelView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FrameBindingBase(final DataBindingComponent bindingComponent, View root_,
      final View leftView, final View rightView, final FrameLayout container,
      final TextView labelView) {
    super(root_, 0, bindingComponent);
    this.mLeftView = leftView;
    this.mRightView = rightView;
    this.mContainer = container;
    this.mLabelView = labelView;
  }

  /**
   * DataBindingUtil.inflate infers its return type from this method, so a layout whose binding is
   * not a FrameBindingBase fails with ClassCastException. Per LayoutInflater, parent must be
   * non-null when attachToParent is true.
   */
  public static FrameBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.tcrm_table_cell_text, parent, attachToParent);
  }
}
