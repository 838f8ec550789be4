/*
 * Passes a title, a TabLayout and a ViewPager to TabsBindingBase and keeps one dirty flag, set to
 * 1 by i() and cleared by b(); there are no variables or observed fields. The constructor does not
 * call i(), so the flag starts at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding extends TabsBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.tcrm_date_selector_fragment_tab_layout, 1);
    sViewsWithIds.put(R.id.tcrm_date_selector_fragment_view_pager, 2);
    sViewsWithIds.put(R.id.tcrm_date_selector_fragment_text_view, 3);
  }

  public long mDirtyFlags;

  /**
   * The views are forwarded unchanged in the order title, tabs, pager.
   */
  public TabsBinding(DataBindingComponent bindingComponent, View root, TextView titleView,
      TabLayout tabLayout, ViewPager pager) {
    super(bindingComponent, root, titleView, tabLayout, pager);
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
   * Accepts every id by returning true, and stores nothing.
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
   * Returns false for every local field, so no change can set the flag.
   */
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
