/*
 * Declares the image and text fields of a list item and provides inflate(), which builds the
 * binding from R.layout.tcrm_list_item_browse_scope through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ImageTextBindingBase extends androidx.databinding.v_2 {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView mImageView;

  public final TextView mTextView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ImageTextBindingBase(View root_, final ImageView imageView, final TextView textView,
      final DataBindingComponent bindingComponent) {
    super(root_, 0, bindingComponent);
    // The order of these two assignments does not matter; both final fields are set before the
    // constructor returns.
    this.mTextView = textView;
    this.mImageView = imageView;
  }

  /**
   * parent must be non-null when attachToParent is true. The result is cast implicitly to
   * ImageTextBindingBase, so a layout bound to another type throws ClassCastException.
   */
  public static ImageTextBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_browse_scope, parent, attachToParent);
  }
}
