/*
 * Holds an image view and a text view supplied by the caller and keeps one dirty flag. i() sets
 * the flag to 1, b() clears it and writes nothing to the views, and g() reports whether it is
 * nonzero. The constructor does not call i(), so the flag begins at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding extends ImageTextBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.view_lookup_view_2, 1);
    sViewsWithIds.put(R.id.image_text_binding_2, 2);
  }

  public long mDirtyFlags;

  /**
   * Here the DataBindingComponent is the last argument, whereas the sibling bindings take it
   * first; it is forwarded to the base in this same order.
   */
  public ImageTextBinding(View root, ImageView mImageView, TextView mTextView,
      DataBindingComponent bindingComponent) {
    super(root, mImageView, mTextView, bindingComponent);
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    o();
  }

  /**
   * Returns true for any id without storing the variable.
   */
  @Override
  public final boolean s(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void b() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Returns false for every field, so nothing observed can set the flag.
   */
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
