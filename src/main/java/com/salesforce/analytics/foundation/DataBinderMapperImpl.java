/*
 * Maps two layout resources to their generated binding classes. The static layoutIds table turns a
 * layout resource id into a local constant, and getDataBinder checks the root view's tag against
 * the expected tag string before building a PanelBinding or DetailBinding. LayoutLookup gives the
 * reverse mapping from tag string to layout id for getLayoutId, and BindingKeys names binding ids
 * for convertBrIdToString. collectDependencies lists the base adapters mapper as a dependency.
 */
package com.salesforce.analytics.foundation;

import com.salesforce.chatter.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.material3.p0_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailBinding;
import app.binding.PanelBinding;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FEATUREFLAGLISTITEM = 1;

  private static final int LAYOUT_FRAGMENTFEATUREFLAGS = 2;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // layout resource ids of feature_flag_list_item and fragment_feature_flags
    layoutIds.put(R.layout.feature_flag_list_item, LAYOUT_FEATUREFLAGLISTITEM);
    layoutIds.put(R.layout.fragment_feature_flags, LAYOUT_FRAGMENTFEATUREFLAGS);
  }

  @Override
  public final List collectDependencies() {
    ArrayList ret = new ArrayList(1);
    ret.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return ret;
  }

  @Override
  public final v_2 getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // A layout id missing from the table gives 0, fails the check below and reaches the null
    // return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch (localizedLayoutId) {
          case LAYOUT_FEATUREFLAGLISTITEM: {
            if ("layout/feature_flag_list_item_0".equals(tag)) {
              Object viewsWithIds = PanelBinding.viewIdMap;
              // The array read below holds a CardView at index 0, the CheckBox at 1 and two
              // TextViews at 2 and 3.
              Object[] bindings = v_2.k(bindingComponent, view, 4, null, PanelBinding.viewIdMap);
              CheckBox checkBox = (CheckBox) bindings[1];
              TextView firstText = (TextView) bindings[3];
              TextView secondText = (TextView) bindings[2];
              PanelBinding binding = new PanelBinding(view, 0, bindingComponent);
              // -1L sets all 64 bits of the flags.
              binding.dirtyFlags = -1L;
              ((CardView) bindings[0]).setTag(null);
              binding.q(view);
              binding.i();
              return binding;
            }
            // A known layout with an unexpected tag throws instead of returning null.
            String message = p0_2.j(tag, "The tag for feature_flag_list_item is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          case LAYOUT_FRAGMENTFEATUREFLAGS: {
            if ("layout/fragment_feature_flags_0".equals(tag)) {
              Object viewsWithIds = DetailBinding.viewIdMap;
              // The array read below holds a LinearLayout at index 0, the button at 1 and the
              // RecyclerView at 2.
              Object[] bindings = v_2.k(bindingComponent, view, 3, null, DetailBinding.viewIdMap);
              MaterialButton button = (MaterialButton) bindings[1];
              RecyclerView recyclerView = (RecyclerView) bindings[2];
              DetailBinding binding = new DetailBinding(view, 0, bindingComponent);
              binding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              binding.q(view);
              binding.i();
              return binding;
            }
            String message = p0_2.j(tag, "The tag for fragment_feature_flags is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
        }
      }
    }
    return null;
  }

  @Override
  public final v_2 getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // An empty array returns before views[0] is read, which would otherwise throw.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // This overload never returns a binding; for a known layout it only throws when the first view
    // has no tag, and otherwise returns null.
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutLookup.layoutNames.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is named, so any other id yields null from SparseArray.get.
    return (String) BindingKeys.keyNames.get(localId);
  }

  public static class BindingKeys {
    public static final SparseArray keyNames = new SparseArray(1);
    static {
      keyNames.put(0, "_all");
    }

    private BindingKeys() {}
  }

  public static class LayoutLookup {
    /**
     * Keys are tag strings such as layout/feature_flag_list_item_0 and values are layout resource
     * ids, read by getLayoutId.
     */
    public static final HashMap layoutNames = new HashMap(2);
    static {
      p0_2.s(R.layout.feature_flag_list_item, layoutNames, "layout/feature_flag_list_item_0", R.layout.fragment_feature_flags, "layout/fragment_feature_flags_0");
    }

    private LayoutLookup() {}
  }

}
