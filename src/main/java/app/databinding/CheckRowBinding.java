/*
 * Wraps a row of icon, check box, title, divider, subtitle, detail and input views, passing them
 * straight to the base class. The constructor takes the views ready-made and does not call i(), so
 * mDirtyFlags starts at 0 and g() reports nothing pending until i() runs. b() only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class CheckRowBinding extends CheckRowBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.tcrm_dialog_range_selector_toolbar, 1);
    sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_image_view, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_text_view, 4);
    sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_view, 5);
    sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_edit_text, 6);
    sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_check_box, 7);
    sViewsWithIds.put(R.id.tcrm_fragment_manage_saved_view_text_view_2, 8);
  }

  /**
   * Defaults to 0 because it has no initializer and the constructor never calls i(); i() sets it
   * to 1 and b() returns it to 0.
   */
  public long mDirtyFlags;

  public CheckRowBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
      CheckBox checkBox, TextView titleView, View dividerView, TextView subtitleView,
      TextView detailView, EditText inputField) {
    super(bindingComponent, root, iconView, checkBox, titleView, dividerView,
          subtitleView, detailView, inputField);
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
   * Returns true for every variable id and stores nothing.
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
   * Returns false for every local field, so no change notification marks this binding dirty.
   */
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
