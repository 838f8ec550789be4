package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Check-row binding whose views are all passed to the constructor. It has no variables and no
 * observed fields.
 */
public final class CheckRowBinding extends CheckRowBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(2131429374, 1);
    sViewsWithIds.put(2131427549, 2);
    sViewsWithIds.put(2131429348, 3);
    sViewsWithIds.put(2131429003, 4);
    sViewsWithIds.put(2131427925, 5);
    sViewsWithIds.put(2131429461, 6);
    sViewsWithIds.put(2131427866, 7);
    sViewsWithIds.put(2131427867, 8);
  }

  /**
   * Zero until i() is called. The constructor does not schedule a rebind.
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

  @Override
  public final boolean s(int variableId, Object variable) {
    // Returns true for every variable id even though nothing is stored, so the return value says
    // nothing about whether the id is valid.
    return true;
  }

  @Override
  public final void b() {
    synchronized (this) {
      // There are no expressions, so a rebind only clears the pending flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so change notifications never mark this binding dirty.
    return false;
  }
}
