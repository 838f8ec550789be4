/*
 * Binds a row layout that spans several roots: a container, a divider, a subtitle and a title. The
 * private constructor casts slots 0 to 3 from l into ItemRowBindingBase, clears the tags of the
 * divider and container, and ends with i(). The dirty flag goes from -1, to 1 after construction,
 * to 0 after b(), which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ItemRowBinding extends ItemRowBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.tcrm_widget_single_number_one_row_divider_text_view, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemRowBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, androidx.databinding.v_2.l(bindingComponent, roots, 4, null, sViewsWithIds));
  }

  private ItemRowBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 1 is the divider and slot 0 the container; the base constructor takes the divider
    // first.
    super(bindingComponent, roots[0], (View) bindings[1], (FrameLayout) bindings[0],
          (TextView) bindings[2], (TextView) bindings[3]);
    // Slots 0 and 1 are the only ones without entries in sViewsWithIds, and only these two views
    // have their tags cleared.
    mDividerView.setTag(null);
    mContainer.setTag(null);

    r(roots);

    i();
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
