/*
 * Declares the seven view fields of the check row and assigns each once in the constructor, after
 * passing the root and a 0 to the v_2 superclass. It defines no LOCAL_FIELD_COUNT constant.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class CheckRowBindingBase extends androidx.databinding.v_2 {
  public final ImageView mIconView;

  public final CheckBox mCheckBox;

  public final TextView mTitleView;

  public final View mDividerView;

  public final TextView mSubtitleView;

  public final TextView mDetailView;

  public final EditText mInputField;

  /**
   * Each argument is stored as given; the subclass forwards its own constructor arguments in this
   * same order.
   */
  public CheckRowBindingBase(final DataBindingComponent bindingComponent, View root_,
      final ImageView iconView, final CheckBox checkBox, final TextView titleView,
      final View dividerView, final TextView subtitleView, final TextView detailView,
      final EditText inputField) {
    // Java requires this super call before the final fields below can be assigned.
    super(root_, 0, bindingComponent);
    this.mIconView = iconView;
    this.mCheckBox = checkBox;
    this.mTitleView = titleView;
    this.mDividerView = dividerView;
    this.mSubtitleView = subtitleView;
    this.mDetailView = detailView;
    this.mInputField = inputField;
  }
}
