/*
 * Passes five views (icon image, icon background, title, subtitle and detail text) through to
 * CardBinding and keeps one dirty flag, which i() sets to 1 and b() clears. No variable is stored
 * and no field is observed, so b() writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemFolderBinding extends CardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.item_folder_binding_1, 1);
    sViewsWithIds.put(R.id.item_folder_binding_2, 2);
    sViewsWithIds.put(R.id.item_folder_binding_3, 3);
    sViewsWithIds.put(R.id.item_folder_binding_4, 4);
    sViewsWithIds.put(R.id.item_folder_binding_5, 5);
  }

  public long mDirtyFlags;

  /**
   * The two images share a type, as do the three texts, so a swapped argument order still compiles
   * and binds the wrong view.
   */
  public ItemFolderBinding(DataBindingComponent bindingComponent, View root,
      ImageView iconImage, ImageView iconBg, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(bindingComponent, root, iconImage, iconBg, titleText, subtitleText,
          detailText);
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

  /**
   * Sets the flag to exactly 1 under the lock, then calls o().
   */
  @Override
  public final void i() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    o();
  }

  @Override
  public final boolean s(int variableId, Object variable) {
    return true;
  }

  /**
   * Resets the flag only; nothing is written to any view.
   */
  @Override
  public final void b() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
