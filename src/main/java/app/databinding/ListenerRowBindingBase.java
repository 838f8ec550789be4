/*
 * Declares a row's check box, image, title and subtitle views plus a mutable AssetSelection
 * listener. setListener is left abstract, so each subclass decides how the listener is stored and
 * applied.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.collection.AssetSelection;

public abstract class ListenerRowBindingBase extends androidx.databinding.v_2 {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Not final and not set by the constructor, so it stays null until assigned.
   */
  public AssetSelection listener;

  public final CheckBox mCheckBox;

  public final ImageView mImageView;

  public final TextView mTitleView;

  public final TextView mSubtitleView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ListenerRowBindingBase(final DataBindingComponent bindingComponent, View root_,
      final CheckBox checkBox, final ImageView imageView, final TextView titleView,
      final TextView subtitleView) {
    super(root_, 0, bindingComponent);
    this.mCheckBox = checkBox;
    this.mImageView = imageView;
    this.mTitleView = titleView;
    this.mSubtitleView = subtitleView;
  }

  /**
   * Abstract, so this base class never assigns listener itself.
   */
  public abstract void setListener(AssetSelection listener);
}
