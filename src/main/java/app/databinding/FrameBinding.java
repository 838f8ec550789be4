/*
 * Binds a four-view frame layout that spans several roots: left and right views, a container and a
 * label, cast from slots 0 to 3 into FrameBindingBase. One dirty flag starts at -1, is set to 1 by
 * i() at the end of construction and is cleared by b(), which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends FrameBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.frame_binding_3, 3);
  }

  public long mDirtyFlags = -1L;

  public FrameBinding(DataBindingComponent bindingComponent, View[] roots) {
    // 4 is the slot count; only slot 3, the label, has an entry in sViewsWithIds.
    this(bindingComponent, roots, androidx.databinding.v_2.l(bindingComponent, roots, 4, null, sViewsWithIds));
  }

  private FrameBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], (View) bindings[0], (View) bindings[1],
          (FrameLayout) bindings[2], (TextView) bindings[3]);
    // Tags are cleared on the three views taken from slots 0 to 2, but not on the label.
    mLeftView.setTag(null);
    mRightView.setTag(null);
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
