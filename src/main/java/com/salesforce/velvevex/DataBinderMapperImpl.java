/*
 * Data binding mapper for a module that declares no bound layouts of its own. Its layout and
 * view-tag tables are empty apart from the name entry for id 0, and it lists five mappers of other
 * modules for the data binding library to consult.
 */
package com.salesforce.velvevex;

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
     * Empty, so get returns 0 for every layout id and getDataBinder never finds a tagged layout.
     */
    public static final SparseIntArray viewTags;

    public static class LayoutIds {
        public final static HashMap idsByName;

        static {
            idsByName = new HashMap(0);
        }

        private LayoutIds() {
        }
    }

    public static class LayoutNames {
        public final static SparseArray namesById;

        static {
            namesById = new SparseArray(1);
            // Id 0 maps to _all, and every other id gives null from convertBrIdToString.
            namesById.put(0, "_all");
        }

        private LayoutNames() {
        }
    }

    static {
        viewTags = new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
        result.add(new com.salesforce.briefcase.DataBinderMapperImpl());
        result.add(new com.salesforce.briefcase.priming.service.DataBinderMapperImpl());
        result.add(new com.salesforce.pluginsdkhelper.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final String convertBrIdToString(int identifier) {
        return (String) LayoutNames.namesById.get(identifier);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag, or one absent from the empty idsByName table, gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIds.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int localLayoutId) {
        // The tag check cannot fire while viewTags is empty, and null is returned either way, so
        // this mapper creates no binding.
        if (viewTags.get(localLayoutId) > 0) {
            if (null == view.getTag()) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int localLayoutId) {
        // An empty array returns null before views[0] is read.
        if (views.length == 0) {
            return null;
        }
        int tagId = viewTags.get(localLayoutId);
        if (tagId > 0) {
            if (null == views[0].getTag()) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
