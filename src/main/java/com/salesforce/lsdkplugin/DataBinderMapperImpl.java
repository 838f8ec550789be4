/*
 * Turns inflated views of this module's two layouts into generated binding objects, and answers
 * the data binding runtime's lookups by layout id, tag string and BR id. getDataBinder maps a
 * resource layout id through layoutIds to a local constant. It then checks the root view's tag
 * against the expected "layout/..._0" string, builds the binding from the array v_2.k returns, and
 * stores that binding on the view. getLayoutId and convertBrIdToString read the static tables in
 * the two nested classes, and collectDependencies names two further mappers.
 */
package com.salesforce.lsdkplugin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.material3.p0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;

import bindings.LsdkErrorNotificationBinding;
import bindings.PendingChangesMessageLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LSDKERRORNOTIFICATION = 1;

  private static final int LAYOUT_PENDINGCHANGESMESSAGELAYOUT = 2;

  /**
   * Keys are R.layout ids and values are the local constants. The constants start at 1 because
   * SparseIntArray.get returns 0 for an absent key, which getDataBinder reads as not one of this
   * module's layouts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(com.salesforce.lsdkplugin.R.layout.lsdk_error_notification, LAYOUT_LSDKERRORNOTIFICATION);
    layoutIds.put(com.salesforce.lsdkplugin.R.layout.pending_changes_message_layout, LAYOUT_PENDINGCHANGESMESSAGELAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.salesforce.pluginsdkhelper.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                int layoutId) {
    // An id not in layoutIds gives 0, so the method returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails hard here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LSDKERRORNOTIFICATION: {
          if ("layout/lsdk_error_notification_0".equals(tag)) {
            SparseIntArray viewsWithIds = LsdkErrorNotificationBinding.VIEWS_WITH_IDS;
            // The array is read at indices 0 to 4 and each slot is cast to a view type, so a slot
            // of another type throws ClassCastException.
            Object[] bindings = v_2.k(component, view, 5, null, viewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView3 = (TextView) bindings[3];
            // The constructor takes the views in the order 2, 4, 0, 3, not in index order.
            LsdkErrorNotificationBinding binding =
                new LsdkErrorNotificationBinding(component, view, textView2, textView4, rootLayout, textView3);
            // Setting -1L turns on every bit of dirtyFlags before binding.i() runs.
            binding.dirtyFlags = -1L;
            // Clears the tag on the container view once the tag has been matched against the
            // expected string.
            binding.containerLayout.setTag(null);
            // store the binding on the root view
            view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
            binding.i();
            return binding;
          }
          // Reached when the layout id is known but the tag is some other value; the received tag
          // is passed into the message.
          throw new IllegalArgumentException(p0_2.j(tag, "The tag for lsdk_error_notification is invalid. Received: "));
        }
        case  LAYOUT_PENDINGCHANGESMESSAGELAYOUT: {
          if ("layout/pending_changes_message_layout_0".equals(tag)) {
            SparseIntArray viewsWithIds = PendingChangesMessageLayoutBinding.VIEWS_WITH_IDS;
            // Same steps as the other case but with three slots, and only the root at index 0 goes
            // to the constructor.
            Object[] bindings = v_2.k(component, view, 3, null, viewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            PendingChangesMessageLayoutBinding binding =
                new PendingChangesMessageLayoutBinding(component, view, rootLayout);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) binding.containerView).setTag(null);
            // store the binding on the root view
            view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
            binding.i();
            return binding;
          }
          throw new IllegalArgumentException(p0_2.j(tag, "The tag for pending_changes_message_layout is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                int layoutId) {
    // An empty array returns null before any lookup, so views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Past that check every path returns null, and only a
      // missing tag on a known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag absent from sKeys both give 0, the same not-found value that layoutIds
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not stored, so 0 gives "_all" and any other
    // id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }


  public static class InnerLayoutIdLookup {
    /**
     * Read by getLayoutId; the static block below passes this map, the two tag strings and the two
     * layout ids to p0_2.s.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      p0_2.s(com.salesforce.lsdkplugin.R.layout.lsdk_error_notification, sKeys, "layout/lsdk_error_notification_0",
          com.salesforce.lsdkplugin.R.layout.pending_changes_message_layout, "layout/pending_changes_message_layout_0");
    }

    private InnerLayoutIdLookup() {}
  }
  public static class InnerBrLookup {
    /**
     * Capacity 1 covers its single entry, BR id 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
