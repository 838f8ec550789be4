/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding for
 * twelve layouts of this module. layoutCodes maps each layout id to a case number from 1 to 12.
 * getDataBinder reads the root view's tag and requires it to equal that layout's "layout/<name>_0"
 * string. It then either hands the view to a two-argument binding constructor, or collects child
 * views into an array, builds the binding from them, clears their tags, attaches the binding and
 * calls invalidateAll. LayoutIdMap gives the reverse lookup from tag string to layout id for
 * getLayoutId, ViewNameLookup names binding ids, and collectDependencies lists thirteen other
 * modules' mappers.
 */
package com.salesforce.chatter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.material3.p0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.encoders.MainLayoutBinding;
import app.encoders.SearchBarBinding;
import androidx.camera.camera2.internal.ToolbarBinding;

import viewutil.ChildViewFinder;

import databinding.FavoriteEmptyBinding;
import databinding.FavoriteItemBinding;
import databinding.FavoriteNoSearchResultsBinding;
import databinding.FavoriteTabbarEmptyBinding;
import databinding.FindObjectsRowBinding;
import databinding.FragmentRecentsBinding;
import databinding.OfflinePrefsItemBinding;
import databinding.OfflinePrefsLayoutBinding;
import databinding.SearchTypeaheadFragmentBindingImpl;
import app.search.databinding.SearchMoreBindingImpl;
import app.search.databinding.TypeaheadHeaderBindingImpl;
import app.search.databinding.TypeaheadItemBindingImpl;

import com.salesforce.chatter.search.base.SearchListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to the case number used in getDataBinder. A missing key reads as 0,
   * which means the layout is not handled here.
   */
  public static final SparseIntArray layoutCodes;

  static {
    layoutCodes = new SparseIntArray(11);
    layoutCodes.put(R.layout.favorite_empty, 1);
    layoutCodes.put(R.layout.favorite_item, 2);
    layoutCodes.put(R.layout.favorite_no_search_results, 3);
    layoutCodes.put(R.layout.favorite_tabbar_empty, 4);
    layoutCodes.put(R.layout.find_objects_row, 5);
    layoutCodes.put(R.layout.fragment_recents, 6);
    layoutCodes.put(R.layout.offline_prefs_item, 7);
    layoutCodes.put(R.layout.offline_prefs_layout, 8);
    layoutCodes.put(R.layout.search_list_row_item, 9);
    layoutCodes.put(R.layout.search_more_view, 10);
    layoutCodes.put(R.layout.search_object_row, 11);
    layoutCodes.put(R.layout.search_typeahead_fragment, 12);
  }

  /**
   * Builds a fresh list with new mapper instances on every call, so the data binding framework can
   * also consult the mappers of the other modules.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Thirteen dependent mappers; the capacity matches the number added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
    result.add(new com.salesforce.briefcase.DataBinderMapperImpl());
    result.add(new com.salesforce.briefcase.priming.service.DataBinderMapperImpl());
    result.add(new com.salesforce.velvevex.DataBinderMapperImpl());
    result.add(new com.salesforce.easdk.plugin.adapter.DataBinderMapperImpl());
    result.add(new com.salesforce.list_views.DataBinderMapperImpl());
    result.add(new com.salesforce.lsdkplugin.DataBinderMapperImpl());
    result.add(new com.salesforce.offline.DataBinderMapperImpl());
    result.add(new com.salesforce.pluginsdkhelper.DataBinderMapperImpl());
    result.add(new com.salesforce.searchplugin.DataBinderMapperImpl());
    result.add(new com.salesforce.navigationedit.DataBinderMapperImpl());
    result.add(new com.salesforce.tesdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int brId) {
    // SparseArray.get returns null for any binding id outside 0 to 39.
    String tmp = ViewNameLookup.idNames.get(brId);
    return tmp;
  }

  /**
   * For a layout listed in layoutCodes, the root view must carry a tag, and that tag must match
   * the layout's expected string. Otherwise a RuntimeException or an IllegalArgumentException is
   * thrown. Example: R.layout.find_objects_row maps to 5, so a view tagged
   * "layout/find_objects_row_0" gets a new FindObjectsRowBinding. Unknown layouts, which read as
   * code 0, skip the switch and return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int internalIndex = layoutCodes.get(layoutId);
    if (internalIndex > 0) {
      Object tag = view.getTag();
      // A known layout inflated without a tag fails here, before any case runs.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(internalIndex) {
      case 1: {
        if ("layout/favorite_empty_0".equals(tag)) {
          // The returned array is read by index. Element 0 is cast to the RelativeLayout
          // container, and elements 2 and 1 go to the constructor in that order as the two
          // TextViews.
          Object[] bindings = v_2.k(bindingComponent, view, 3, null, (android.util.SparseIntArray)null);
          FavoriteEmptyBinding b = new FavoriteEmptyBinding(bindingComponent, view, (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
          // -1 has every bit set, so every dirty flag starts raised.
          b.mDirtyFlags = -1;
          // Child tags are cleared once the binding holds direct references to the views.
          b.container.setTag(null);
          b.titleView.setTag(null);
          b.subtitleView.setTag(null);
          // Stores the binding as a keyed tag on the root so it can be fetched from the view
          // later. This keyed tag is separate from the plain tag checked above.
          view.setTag(R.id.dataBinding, b);
          // Runs after all fields are set, so the first binding pass sees a complete object with
          // every flag raised.
          b.invalidateAll();
          return b;
        }
        // Any other tag string for this layout, such as "layout/favorite_empty_1", is rejected.
        // The message is built from the tag and this prefix.
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for favorite_empty is invalid. Received: "));
      }
      case 2: {
        if ("layout/favorite_item_0".equals(tag)) {
          // Cases 2, 5, 7, 9 and 11 only check the tag and pass the root view to a two-argument
          // constructor; no child lookup is done here.
          return new FavoriteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for favorite_item is invalid. Received: "));
      }
      case 3: {
        if ("layout/favorite_no_search_results_0".equals(tag)) {
          // Unlike case 1, this case passes the binding class's VIEWS_WITH_IDS table rather than
          // null.
          Object[] bindings = v_2.k(bindingComponent, view, 3, null, FavoriteNoSearchResultsBinding.VIEWS_WITH_IDS);
          ImageView imageView = (ImageView) bindings[2];
          // Element 0 becomes the container and element 1 becomes the label view.
          FavoriteNoSearchResultsBinding b = new FavoriteNoSearchResultsBinding(bindingComponent, view, (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1]);
          b.mDirtyFlags = -1;
          b.container.setTag(null);
          b.labelView.setTag(null);
          view.setTag(R.id.dataBinding, b);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for favorite_no_search_results is invalid. Received: "));
      }
      case 4: {
        if ("layout/favorite_tabbar_empty_0".equals(tag)) {
          // An array of five; only element 0, the ConstraintLayout, reaches the constructor.
          Object[] bindings = v_2.k(bindingComponent, view, 5, null, FavoriteTabbarEmptyBinding.VIEWS_WITH_IDS);
          ImageView imageView = (ImageView) bindings[2];
          View childView = (View) bindings[1];
          TextView firstTextView = (TextView) bindings[4];
          TextView secondTextView = (TextView) bindings[3];
          FavoriteTabbarEmptyBinding b = new FavoriteTabbarEmptyBinding(bindingComponent, view, (ConstraintLayout) bindings[0]);
          b.mDirtyFlags = -1;
          ((ConstraintLayout) b.container).setTag(null);
          view.setTag(R.id.dataBinding, b);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for favorite_tabbar_empty is invalid. Received: "));
      }
      case 5: {
        if ("layout/find_objects_row_0".equals(tag)) {
          return new FindObjectsRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for find_objects_row is invalid. Received: "));
      }
      case 6: {
        if ("layout/fragment_recents_0".equals(tag)) {
          // An array of eight. Element 0 (SearchListView) and element 2 (ListView) go to the
          // constructor. Element 3 is a toolbar include, elements 4 and 5 are included layouts
          // whose children are checked below, and element 1 is a LinearLayout whose tag is
          // cleared.
          Object[] bindings = v_2.k(bindingComponent, view, 8, null, FragmentRecentsBinding.VIEWS_WITH_IDS);
          TextView textView = (TextView) bindings[7];
          LinearLayout linearLayout = (LinearLayout) bindings[6];
          FragmentRecentsBinding b = new FragmentRecentsBinding(bindingComponent, view, (com.salesforce.chatter.search.base.SearchListView) bindings[0], (android.widget.ListView) bindings[2]);
          b.mDirtyFlags = -1;
          b.container.setTag(null);
          // The toolbar include is bound only if it is present, and the result of bind is not
          // kept.
          Object view0 = bindings[3];
          if (view0 != null) {
            ToolbarBinding.bind((View) view0);
          }
          Object view1 = bindings[4];
          // The included layout must contain all of its required child views
          requiredViews: {
            if (view1 != null) {
              View includedRoot = (View) view1;
              // missingId always holds the id being checked at that moment, so the exception names
              // the first child not found. Example: if children 4 and 5 are found but child 6 is
              // not, missingId is view_6 when the throw runs. If bindings[4] is null, the whole
              // check is skipped.
              int missingId = R.id.data_binder_mapper_impl_view_4;
              if ((TextView) ChildViewFinder.findChildView(R.id.data_binder_mapper_impl_view_4, includedRoot) != null) {
                missingId = R.id.data_binder_mapper_impl_view_5;
                if ((ImageView) ChildViewFinder.findChildView(R.id.data_binder_mapper_impl_view_5, includedRoot) != null) {
                  missingId = R.id.data_binder_mapper_impl_view_6;
                  if ((TextView) ChildViewFinder.findChildView(R.id.data_binder_mapper_impl_view_6, includedRoot) != null) {
                    missingId = R.id.data_binder_mapper_impl_view_7;
                    if ((CardView) ChildViewFinder.findChildView(R.id.data_binder_mapper_impl_view_7, includedRoot) != null) {
                      // Leaving the labeled block is the only way past the throw, and it happens
                      // only when all four children are found.
                      break requiredViews;
                    }
                  }
                }
              }
              // The message carries the full resource name from getResourceName rather than the
              // raw integer id.
              throw new NullPointerException("Missing required view with ID: "
                  .concat(includedRoot.getResources().getResourceName(missingId)));
            }
          }
          ((LinearLayout) bindings[1]).setTag(null);
          Object view2 = bindings[5];
          if (view2 != null) {
            View includedRoot = (View) view2;
            // This second include has a single required child, a RecyclerView.
            if ((RecyclerView) ChildViewFinder.findChildView(R.id.data_binder_mapper_impl_view_3, includedRoot) == null) {
              throw new NullPointerException("Missing required view with ID: "
                  .concat(includedRoot.getResources().getResourceName(R.id.data_binder_mapper_impl_view_3)));
            }
          }
          b.listContainer.setTag(null);
          // Cases 6 and 8 call b.q(view) where the other cases store the binding with
          // setTag(R.id.dataBinding, b).
          b.q(view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for fragment_recents is invalid. Received: "));
      }
      case 7: {
        if ("layout/offline_prefs_item_0".equals(tag)) {
          return new OfflinePrefsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for offline_prefs_item is invalid. Received: "));
      }
      case 8: {
        if ("layout/offline_prefs_layout_0".equals(tag)) {
          // An array of nine. Element 3 (SearchListView), elements 1 and 2 (TextViews) and element
          // 4 (ListView) go to the constructor in that order. Element 0 is the RelativeLayout
          // root, and elements 5 to 7 are includes.
          Object[] bindings = v_2.k(bindingComponent, view, 9, null, OfflinePrefsLayoutBinding.VIEWS_WITH_IDS);
          View lastView = (View) bindings[8];
          OfflinePrefsLayoutBinding b = new OfflinePrefsLayoutBinding(bindingComponent, view, (com.salesforce.chatter.search.base.SearchListView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ListView) bindings[4]
         );
          b.mDirtyFlags = -1;
          b.container.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          // The three includes are bound in a fixed order: search bar at 5, toolbar at 6, main
          // layout at 7. Each is skipped if absent.
          Object view0 = bindings[5];
          if (view0 != null) {
            SearchBarBinding.bind((View) view0);
          }
          Object view1 = bindings[6];
          if (view1 != null) {
            ToolbarBinding.bind((View) view1);
          }
          Object view2 = bindings[7];
          if (view2 != null) {
            MainLayoutBinding.bind((View) view2);
          }
          b.loadingView.setTag(null);
          b.secondaryView.setTag(null);
          b.listView.setTag(null);
          b.q(view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for offline_prefs_layout is invalid. Received: "));
      }
      case 9: {
        if ("layout/search_list_row_item_0".equals(tag)) {
          return new TypeaheadItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for search_list_row_item is invalid. Received: "));
      }
      case 10: {
        if ("layout/search_more_view_0".equals(tag)) {
          // No ids table is passed here. Element 0 is the SearchListView and element 1 is the
          // ListView; elements 2 to 4 are the same three includes as in case 8.
          Object[] bindings = v_2.k(bindingComponent, view, 5, null, (android.util.SparseIntArray)null);
          SearchMoreBindingImpl b = new SearchMoreBindingImpl(bindingComponent, view, (com.salesforce.chatter.search.base.SearchListView) bindings[0]
        , (android.widget.ListView) bindings[1]
         );
          b.mDirtyFlags = -1;
          b.searchList.setTag(null);
          // Each include is bound only when present, and the bind results are discarded.
          Object view0 = bindings[2];
          if (view0 != null) {
            SearchBarBinding.bind((View) view0);
          }
          Object view1 = bindings[3];
          if (view1 != null) {
            ToolbarBinding.bind((View) view1);
          }
          Object view2 = bindings[4];
          if (view2 != null) {
            MainLayoutBinding.bind((View) view2);
          }
          b.listView.setTag(null);
          view.setTag(R.id.dataBinding, b);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for search_more_view is invalid. Received: "));
      }
      case 11: {
        if ("layout/search_object_row_0".equals(tag)) {
          return new TypeaheadHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for search_object_row is invalid. Received: "));
      }
      case 12: {
        if ("layout/search_typeahead_fragment_0".equals(tag)) {
          // No array is built here; the list is found with findViewById(R.id.list). If no view has
          // that id, null is passed to the constructor. No child tags are cleared in this case.
          SearchTypeaheadFragmentBindingImpl b = new SearchTypeaheadFragmentBindingImpl(bindingComponent, view, (ListView) view.findViewById(R.id.list));
          b.mDirtyFlags = -1;
          view.setTag(R.id.dataBinding, b);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException(p0_2.j(tag, "The tag for search_typeahead_fragment is invalid. Received: "));
      }
      }
    }
    // Reached only for layout ids that map to 0, since every case from 1 to 12 either returns or
    // throws.
    return null;
  }

  /**
   * The multi-root variant binds none of these layouts. After the tag check it returns null in
   * every case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    final int arity_views = views.length;
    // Returns early so views[0] is never read on an empty array.
    if (arity_views == 0) {
      return null;
    }
    int internalIndex = layoutCodes.get(layoutId);
    if (internalIndex > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/search_object_row_0" gives R.layout.search_object_row. Null or unlisted tags
   * give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    if (tmpVal != null) {
        return tmpVal;
    }
    return 0;
  }

  /**
   * Maps binding ids 0 through 39 to variable names; 0 is "_all".
   */
  public static class ViewNameLookup {
    public final static SparseArray<String> idNames;

    static {
      idNames = new SparseArray<String>(40);
      idNames.put(0, "_all");
      idNames.put(1, "apiName");
      idNames.put(2, "checked");
      idNames.put(3, "columnLabel");
      idNames.put(4, "enabled");
      idNames.put(5, "entitiesRemaining");
      idNames.put(6, "entityLabelSingular");
      idNames.put(7, "entityName");
      idNames.put(8, "favorite");
      idNames.put(9, "fieldValue");
      idNames.put(10, "find_objects_item");
      idNames.put(11, "folder");
      idNames.put(12, "greyedOut");
      idNames.put(13, "handlers");
      idNames.put(14, "header");
      idNames.put(15, "highlightedLabel");
      idNames.put(16, "id");
      idNames.put(17, "initialSyncViewModel");
      idNames.put(18, "label");
      idNames.put(19, "listener");
      idNames.put(20, "maxEntitiesToPrime");
      idNames.put(21, "model");
      idNames.put(22, "name");
      idNames.put(23, "offlinePreference");
      idNames.put(24, "offlineRecord");
      idNames.put(25, "perfData");
      idNames.put(26, "photoUrl");
      idNames.put(27, "pluralLabel");
      idNames.put(28, "searchEventType");
      idNames.put(29, "searchQuery");
      idNames.put(30, "searchRowAccessibilityFormatString");
      idNames.put(31, "searchRowFormatString");
      idNames.put(32, "searchRowText");
      idNames.put(33, "searchrow_item");
      idNames.put(34, "showSyncButton");
      idNames.put(35, "typeahead_item");
      idNames.put(36, "url");
      idNames.put(37, "viewModel");
      idNames.put(38, "visibility");
      idNames.put(39, "vm");
    }

    private ViewNameLookup() {
    }
  }

  /**
   * Maps each tag string checked in getDataBinder back to its layout resource id, for getLayoutId.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(11);
      // Each p0_2.s call is passed the map and two layout id and tag pairs; the last two pairs are
      // put directly below.
      p0_2.s(R.layout.favorite_empty, layoutIds, "layout/favorite_empty_0", R.layout.favorite_item, "layout/favorite_item_0");
      p0_2.s(R.layout.favorite_no_search_results, layoutIds, "layout/favorite_no_search_results_0", R.layout.favorite_tabbar_empty, "layout/favorite_tabbar_empty_0");
      p0_2.s(R.layout.find_objects_row, layoutIds, "layout/find_objects_row_0", R.layout.fragment_recents, "layout/fragment_recents_0");
      p0_2.s(R.layout.offline_prefs_item, layoutIds, "layout/offline_prefs_item_0", R.layout.offline_prefs_layout, "layout/offline_prefs_layout_0");
      p0_2.s(R.layout.search_list_row_item, layoutIds, "layout/search_list_row_item_0", R.layout.search_more_view, "layout/search_more_view_0");
      layoutIds.put("layout/search_object_row_0", R.layout.search_object_row);
      layoutIds.put("layout/search_typeahead_fragment_0", R.layout.search_typeahead_fragment);
    }

    private LayoutIdMap() {
    }
  }
}
