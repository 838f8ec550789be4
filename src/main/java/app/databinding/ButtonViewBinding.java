/*
 * Holds the five views of a layout that spans several root views, and tracks one dirty flag.
 * Construction passes sViewsWithIds and a slot count of 5 to l, casts the resulting slots into the
 * base fields, clears three tags and ends with i(), which sets the flag to 1. b() only clears that
 * flag, because s() and m() store and observe nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ButtonViewBinding extends ButtonViewBindingBase {
  /**
   * Maps layout view ids to binding slots; slots 3 and 4 become the ImageView and TextView cast in
   * the private constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.image_table_cell_view_image_view, 3);
    sViewsWithIds.put(R.id.image_table_cell_view_text_view, 4);
  }

  /**
   * Starts at -1 (all bits set), so g() reports pending work before any rebind; the constructor's
   * i() call then narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public ButtonViewBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, androidx.databinding.v_2.l(bindingComponent, roots, 5, null, sViewsWithIds));
  }

  private ButtonViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots 0 to 2 have no entry in sViewsWithIds. Slot 0 becomes the divider, 1 the footer and 2
    // the container, following the base constructor's parameter order.
    super(bindingComponent, roots[0], (ImageView) bindings[3], (View) bindings[0],
          (View) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[4]);
    mDividerView.setTag(null);
    mFooterView.setTag(null);
    mContainer.setTag(null);

    r(roots);

    // Runs last so the flag is set only after every view field has been assigned.
    i();
  }

  /**
   * Reads the flag under the same lock that i() and b() use to write it; any nonzero value,
   * including the initial -1, counts as pending.
   */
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
    return true;
  }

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
