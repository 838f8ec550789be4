/*
 * Maps data-binding layout ids to binding objects for a module that has no bound layouts of its
 * own. As initialized here, layoutIdToIndex is empty, so both getDataBinder overloads return null
 * and getLayoutId returns 0 for every tag. The only binding id name is 0 mapped to "_all".
 * collectDependencies hands back the base adapters mapper so the framework can consult it as well.
 */
package com.salesforce.briefcase.priming.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int brId) {
    String tmp = (String)(ViewNameLookup.idNames.get(brId));
    return tmp;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not in the table skips the tag
    // check and falls through to null.
    int internalIndex = layoutIdToIndex.get(layoutId);
    if (internalIndex > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw.
    final int arity_views = views.length;
    if (arity_views == 0) {
      return null;
    }
    int internalIndex = layoutIdToIndex.get(layoutId);
    if (internalIndex > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same no-match value.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    if (tmpVal != null) {
        return tmpVal;
    }
    return 0;
  }

  public static class ViewNameLookup {
    public final static SparseArray<String> idNames;

    static {
      idNames = new SparseArray<String>(1);
      idNames.put(0, "_all");
    }

    private ViewNameLookup() { }
  }

  public static class LayoutIdMap {
    public final static HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<String, Integer>(0);
    }

    private LayoutIdMap() { }
  }
}
