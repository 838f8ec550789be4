/*
 * Binds a relative-date grain layout: a grain text field, start and end grain selectors, an
 * options button and layout, and a type toggle group, all passed by the constructor to
 * RelativeDateBinding. It keeps one dirty flag, set to 1 by i() and cleared by b(), and has no
 * variables or observed fields. The constructor does not call i(), so the flag stays 0 until i()
 * is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.salesforce.easdk.impl.ui.common.InterceptableLinearLayout;
import com.salesforce.easdk.impl.ui.date.RelativeDateGrainSelectorView;

public final class DateGrainBinding extends RelativeDateBinding {
  /**
   * Lists ten view ids against slots 1 to 10, including the five grain buttons at slots 4 to 8;
   * the constructor receives its views directly as arguments.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index
    sViewsWithIds.put(R.id.tcrm_date_relative_fragment_interceptable_linear_layout, 1);
    sViewsWithIds.put(R.id.tcrm_date_relative_fragment_app_compat_auto_complete_text_view, 2);
    sViewsWithIds.put(R.id.tcrm_date_relative_fragment_material_button_toggle_group, 3);
    sViewsWithIds.put(R.id.grainYear, 4);
    sViewsWithIds.put(R.id.grainQuarter, 5);
    sViewsWithIds.put(R.id.grainMonth, 6);
    sViewsWithIds.put(R.id.grainWeek, 7);
    sViewsWithIds.put(R.id.grainDay, 8);
    sViewsWithIds.put(R.id.tcrm_date_relative_fragment_relative_date_grain_selector_view, 9);
    sViewsWithIds.put(R.id.tcrm_date_relative_fragment_relative_date_grain_selector_view_2, 10);
  }

  public long mDirtyFlags;

  /**
   * Arguments reach RelativeDateBinding in the order they arrive. The two
   * RelativeDateGrainSelectorView parameters share a type, so swapping them would still compile
   * but would bind start and end the wrong way round.
   */
  public DateGrainBinding(DataBindingComponent bindingComponent, View root,
      AppCompatAutoCompleteTextView relativeDateGrain, RelativeDateGrainSelectorView relativeDateStartGrainView,
      MaterialButton relativeDateOptionsAction, InterceptableLinearLayout relativeDateOptions,
      RelativeDateGrainSelectorView relativeDateEndGrainView,
      MaterialButtonToggleGroup relativeDateGrainTypeToggleGroup) {
    super(bindingComponent, root, relativeDateGrain, relativeDateStartGrainView,
          relativeDateOptionsAction, relativeDateOptions, relativeDateEndGrainView,
          relativeDateGrainTypeToggleGroup);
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
   * Assigns 1 rather than ORing it in, discarding any prior value, then calls o().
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
   * Clears the flag under the lock and writes nothing to the views, because s() stores no
   * variable.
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
