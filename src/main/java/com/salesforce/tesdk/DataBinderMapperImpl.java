/*
 * Joins this module to the data binding mapper chain. It declares two dependency mappers, resolves
 * binding id 0 to "_all" and reads layout ids from a name table that starts empty. Both
 * getDataBinder overloads return null unless tagRequired marks the id, and then throw only when
 * the view lacks a tag.
 */
package com.salesforce.tesdk;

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

    public static final SparseIntArray tagRequired = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // The capacity of 2 matches the two mappers appended below.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.salesforce.analytics.foundation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // Any id other than 0 is absent from namesById, so the result is null.
        return (String) ItemNames.namesById.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An empty tagRequired yields 0 for every id, which short-circuits to null before the
        // view's tag is checked.
        if (tagRequired.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Checking viewArr.length first keeps an empty array from being indexed at position 0.
        if (viewArr.length == 0 || tagRequired.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // Returns 0 when the name is null or unknown, and the stored id otherwise.
        if (str == null || (num = (Integer) IdLookup.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }


    public static class ItemNames {
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            namesById.put(0, "_all");
        }

        private ItemNames() {
        }
    }

    public static class IdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);

        private IdLookup() {
        }
    }
}
