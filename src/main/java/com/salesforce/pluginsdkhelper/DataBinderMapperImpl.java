/*
 * A data-binding mapper with no binding layouts: layoutIds and LayoutNameToId.nameToId are created
 * empty, and ResourceKeys holds only id 0 as "_all". As a result, getDataBinder returns null for
 * every layout id, getLayoutId returns 0 for every tag, and convertBrIdToString returns a name
 * only for 0. collectDependencies still returns the base adapters mapper.
 */
package com.salesforce.pluginsdkhelper;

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
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public final List collectDependencies() {
        // A new list holding one new base adapters mapper is built on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutNameToId {
        public static final HashMap nameToId;

        static {
            HashMap<String, Integer> tempLayoutNameToId = new HashMap<String, Integer>(0);
            nameToId = tempLayoutNameToId;
        }

        private LayoutNameToId() {
        }
    }

    public static class ResourceKeys {
        public static final SparseArray idToName;

        static {
            SparseArray<String> tempKeys = new SparseArray<String>(1);
            idToName = tempKeys;
            tempKeys.put(0, "_all");
        }

        private ResourceKeys() {
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // layoutIds is empty, so get returns 0 for any id and this branch is never entered.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty views array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        if (tag == null) {
            return 0;
        }
        // nameToId is empty, so every non-null tag also maps to 0.
        Integer tmpVal = (Integer) LayoutNameToId.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Id 0 gives "_all", and every other id gives null.
        return (String) ResourceKeys.idToName.get(localId);
    }
}
