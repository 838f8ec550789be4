/*
 * Declares the five view fields of the button cell and stores each one once in the constructor.
 * The superclass constructor first receives the root and a 0; the subclass supplies the
 * already-cast views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ButtonViewBindingBase extends androidx.databinding.v_2 {
  /**
   * Zero, the same value passed as the second argument to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView mImageView;

  public final View mDividerView;

  public final View mFooterView;

  public final FrameLayout mContainer;

  public final TextView mLabelView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The fields are final, so every view must be supplied here, and each is stored exactly as
   * given.
   */
  public ButtonViewBindingBase(final DataBindingComponent bindingComponent, View root_,
      final ImageView imageView, final View dividerView, final View footerView,
      final FrameLayout container, final TextView labelView) {
    super(root_, 0, bindingComponent);
    this.mImageView = imageView;
    this.mDividerView = dividerView;
    this.mFooterView = footerView;
    this.mContainer = container;
    this.mLabelView = labelView;
  }
}
