/*
 * Maps the navigation edit fragment layout to its generated binding for Android data binding. A
 * layout resource id is first turned into a local index through layoutIndexById; the single-view
 * getDataBinder then checks the root view's tag and required child views before building a
 * NavigationEditFragmentBinding. getLayoutId goes the other way, from a tag string back to the
 * resource id, and convertBrIdToString turns binding variable ids into names. collectDependencies
 * lists two further mappers for the data-binding framework to consult.
 */
package com.salesforce.navigationedit;

import com.salesforce.chatter.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.material3.p0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.uicommon.toolbar.SimpleToolbar;

import views.ViewFinder;

import binding.NavigationEditFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
  /**
   * SparseIntArray.get returns 0 for an id it does not hold, so local indices start at 1 and
   * callers test for a value above 0.
   */
  public static final SparseIntArray layoutIndexById;
  static
  {
    layoutIndexById = new SparseIntArray(1);
    layoutIndexById.put(R.layout.navigation_edit_fragment, 1);
  }

  public DataBinderMapperImpl()
  {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies()
  {
    // Capacity 2 matches the two mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, so SparseArray.get yields null for every other id.
    return BrKeyLookup.brKeyById.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Layouts not in layoutIndexById skip all checks and reach the null return at the end.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:{
          // The tag must equal this exact string, the same key LayoutIdLookup uses; any other tag
          // throws IllegalArgumentException with the received tag in the message.
          if(!"layout/navigation_edit_fragment_0".equals(tag)) {
            throw new IllegalArgumentException(p0_2.j(tag, "The tag for navigation_edit_fragment is invalid. Received: "));
          }
          // The bindings array is read at slots 0 through 7 below: 0 is the ConstraintLayout root,
          // 1 the LinearLayout, 2 the separator view, 3 the reset button root, 4 the toolbar, 5
          // and 6 text views, and 7 the user list.
          final Object[] bindings = v_2.k(component, view, 8, null, NavigationEditFragmentBinding.sViewsWithIds);
          // A null slot 3 skips the reset button check entirely.
          if (bindings[3] != null) {
            // the included reset button must contain both icons and its text
            View resetbuttonroot = ((View) bindings[3]);
            // missingId always holds the id being checked, so the exception names the first view
            // not found; for example, if the first SimpleDraweeView exists but the second is
            // absent, the message names data_binder_mapper_impl_view_8.
            int missingId = R.id.data_binder_mapper_impl_view;
            boolean complete = false;
            if(((SimpleDraweeView) ViewFinder.findView(R.id.data_binder_mapper_impl_view, resetbuttonroot)) != null) {
              // This cast throws ClassCastException if the reset button root is not a
              // RelativeLayout.
              RelativeLayout resetbutton = ((RelativeLayout) resetbuttonroot);
              missingId = R.id.data_binder_mapper_impl_view_8;
              if(((SimpleDraweeView) ViewFinder.findView(R.id.data_binder_mapper_impl_view_8, resetbuttonroot)) != null) {
                missingId = R.id.data_binder_mapper_impl_view_9;
                if(((TextView) ViewFinder.findView(R.id.data_binder_mapper_impl_view_9, resetbuttonroot)) != null) {
                  complete = true;
                }
              }
            }
            if(!complete) {
              // getResourceName gives the full package:type/name form of the missing id for the
              // message.
              throw new NullPointerException("Missing required view with ID: ".concat(resetbuttonroot.getResources().getResourceName(missingId)));
            }
          }
          final TextView textview5 = (TextView) bindings[5];
          final TextView textview6 = (TextView) bindings[6];
          final SimpleToolbar toolbarnavigationedittoolbar = (SimpleToolbar) bindings[4];
          final LinearLayout linearlayout = (LinearLayout) bindings[1];
          final RecyclerView userlist = (RecyclerView) bindings[7];
          final View resetbuttonseparator = (View) bindings[2];
          // Of the views read above, only the LinearLayout from slot 1 is passed to the
          // constructor.
          final NavigationEditFragmentBinding binding = new NavigationEditFragmentBinding(component, view, linearlayout);
          // -1L sets every bit of the dirty flags.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) binding.mboundView1).setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.q(view);
          // invalidate all pending bindings
          binding.invalidateAll();
          return binding;
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // No case here builds a binding from several views, so after the tag check on the first view
    // every path returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keys are root-view tag strings and values are layout resource ids, the reverse of what
   * getDataBinder checks.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdByName;
    static {
      layoutIdByName = new HashMap<String, Integer>(1);
      layoutIdByName.put("layout/navigation_edit_fragment_0", R.layout.navigation_edit_fragment);
    }

    private LayoutIdLookup() {}
  }

  public static class BrKeyLookup {
    public static final SparseArray<String> brKeyById;
    static {
      brKeyById = new SparseArray<String>(1);
      // Id 0 is the only registered binding variable and maps to the name "_all".
      brKeyById.put(0, "_all");
    }

    private BrKeyLookup() {}
  }
}
