/*
 * Hooks this module into the data binding library's mapper chain. It holds no bindings of its own
 * and lists three other modules' mappers as dependencies. It maps binding id 0 to "_all" and looks
 * up layout names in a table that starts empty. Its binder lookups return null unless an id is
 * flagged in tagRequired.
 */
package com.salesforce.searchplugin;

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
        // The capacity of 3 matches the three mappers added below, and each call builds fresh
        // instances.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
        arrayList.add(new com.salesforce.pluginsdkhelper.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // SparseArray.get gives null for any id missing from namesById, so only id 0 resolves, to
        // "_all".
        return (String) ItemNames.namesById.get(i);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for an absent id, so while tagRequired is empty this
        // returns null. It throws only for a flagged id whose view has no tag.
        if (tagRequired.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The length test runs first so an empty array returns null before viewArr[0] is read.
        if (viewArr.length == 0 || tagRequired.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and a name missing from idsByName both give 0.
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
