/*
 * Forwards an action button, a ViewFlipper, a TabLayout, a SearchView, an empty-state text and an
 * EmptyOrErrorStateView to TabsButtonBindingBase. It tracks one dirty flag: i() sets it to 1, b()
 * clears it without touching any view, and g() reports whether it is nonzero. The constructor does
 * not call i(), so the flag is 0 until i() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public final class TabsButtonBinding extends TabsButtonBindingBase {
  /**
   * Eight ids against slots 1 to 8; the app bar and toolbar at slots 1 and 2 have no matching
   * constructor parameter.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.tcrm_fragment_list_selector_app_bar_layout, 1);
    sViewsWithIds.put(R.id.tcrm_dialog_range_selector_toolbar, 2);
    sViewsWithIds.put(R.id.tcrm_fragment_list_selector_material_button, 3);
    sViewsWithIds.put(R.id.tcrm_fragment_list_selector_text_view, 4);
    sViewsWithIds.put(R.id.search_view, 5);
    sViewsWithIds.put(R.id.tcrm_fragment_list_selector_tab_layout, 6);
    sViewsWithIds.put(R.id.tcrm_fragment_list_selector_view_flipper, 7);
    sViewsWithIds.put(R.id.tcrm_fragment_collection_add_asset_empty_or_error_state_view, 8);
  }

  public long mDirtyFlags;

  /**
   * Arguments are forwarded in the base constructor's order; the empty text and the state view are
   * told apart by their types.
   */
  public TabsButtonBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton actionButton, ViewFlipper flipper, TabLayout tabLayout, SearchView searchView,
      TextView emptyText, EmptyOrErrorStateView stateView) {
    super(bindingComponent, root, actionButton, flipper, tabLayout, searchView,
          emptyText, stateView);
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

  /**
   * Only resets the flag; with no stored variable there is nothing to write to the views.
   */
  @Override
  public final void b() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Returns false for every field id.
   */
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
