/*
 * Data-binding mapper that resolves no layouts itself. Its layout lookups hold no entries, so both
 * getDataBinder overloads end in null or an exception, and getLayoutId gives 0.
 * collectDependencies lists five other mappers. convertBrIdToString translates binding ids 0 to 7
 * into variable names.
 */
package com.salesforce.easdk.plugin.adapter;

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
    /**
     * No entries are put here, so get returns the default 0 for each layout id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class IdNameLookup {
        public static final SparseArray<String> namesById = new SparseArray<>(8);

        static {
            // The ids run 0 to 7 with no gaps, which fills the initial capacity of 8.
            namesById.put(0, "_all");
            namesById.put(1, "columnLabel");
            namesById.put(2, "fieldValue");
            namesById.put(3, "folder");
            namesById.put(4, "listener");
            namesById.put(5, "model");
            namesById.put(6, "perfData");
            namesById.put(7, "vm");
        }

        private IdNameLookup() {
        }
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);

        private LayoutIdLookup() {
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, with capacity 5 for the five mappers added below in
        // this fixed order.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.salesforce.analytics.foundation.DataBinderMapperImpl());
        arrayList.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
        arrayList.add(new com.salesforce.easdk.DataBinderMapperImpl());
        arrayList.add(new com.salesforce.pluginsdkhelper.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown id, and the check below treats 0 as not
        // handled here.
        int internalLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalLayoutId > 0) {
            if (view.getTag() != null) {
            } else {
                // A known layout whose view has no tag is rejected. Every path that does not throw
                // returns null.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unknown tag both map to 0.
        if (tag == null || (num = LayoutIdLookup.layoutIdsByName.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final String convertBrIdToString(int id2) {
        // Returns null for any id outside 0 to 7, because SparseArray.get falls back to null.
        return IdNameLookup.namesById.get(id2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int internalLayoutId;
        // The order of checks matters: an empty array returns null before views[0] is read, so no
        // ArrayIndexOutOfBoundsException can occur.
        if (views.length == 0 || (internalLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
