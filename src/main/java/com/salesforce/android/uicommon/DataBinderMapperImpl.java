/*
 * Data binding mapper with no layouts of its own. Its tag-required table and its name-to-id table
 * are both empty, so both getDataBinder overloads return null and getLayoutId returns 0. It lists
 * the base adapters mapper as its one dependency. The only BR id it can turn into a name is 0,
 * which maps to "_all".
 */
package com.salesforce.android.uicommon;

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
     * Layout ids whose root view must carry a tag. While this stays empty, get returns 0 for any
     * id, so the tag checks below do not throw.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int id) {
        return LayoutNames.namesById.get(id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no first view to check, so null is returned before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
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
        Integer tmpVal = LayoutIds.idsByName.get(tag);
        // An unknown tag maps to 0, the same value a null tag gets.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIds {
        private LayoutIds() {}

        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

    public static class LayoutNames {
        private LayoutNames() {}

        public static final SparseArray<String> namesById = new SparseArray<String>(1);

        static {
            namesById.put(0, "_all");
        }
    }
}
