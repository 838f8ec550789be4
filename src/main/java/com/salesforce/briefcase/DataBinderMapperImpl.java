/*
 * Maps the single briefcase_compose_fragment layout to a LensLayoutBindingImpl for Android data
 * binding. Layout resource IDs become local codes through layoutCodes, and the view's tag is
 * checked against the expected tag string. A match gets a binding built from the two views
 * returned by v_2.k; other layouts give null. collectDependencies lists three further mappers, and
 * the nested tables map tag strings to layout IDs and binding ID 0 to "_all".
 */
package com.salesforce.briefcase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;

import lens.databinding.LensLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so codes start at 1 and 0 means the layout
     * is not handled here.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        layoutCodes.put(R.layout.briefcase_compose_fragment, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
        result.add(new com.salesforce.briefcase.priming.service.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return DataBindingKeys.INSTANCE.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout ID not in layoutCodes gives 0, skips the switch and returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout whose root view has no tag is an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/briefcase_compose_fragment_0".equals(tag)) {
                        final Object[] bindings = v_2.k(component, view, 2, null, LensLayoutBindingImpl.viewIds);
                        // Element 1 is cast to ComposeView and element 0 to ConstraintLayout;
                        // views of other types would throw ClassCastException.
                        final LensLayoutBindingImpl binding = new LensLayoutBindingImpl(component, view, (ComposeView) bindings[1], (ConstraintLayout) bindings[0]);
                        // -1L sets all 64 flag bits before invalidateAll.
                        binding.dirtyFlags = -1L;
                        binding.constraintLayout.setTag(null);
                        // The binding is stored on the root view under this ID key, leaving the
                        // view's plain tag unchanged.
                        view.setTag(R.id.data_binder_mapper_impl_view_2, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A handled layout with an unexpected tag throws instead of returning null.
                    throw new IllegalArgumentException("The tag for briefcase_compose_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-view path only checks the first view's tag: an empty array, an unknown layout
        // or a tagged known layout all return null.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag missing from sKeys give 0.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIds {
        private LayoutIds() {
        }

        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/briefcase_compose_fragment_0", R.layout.briefcase_compose_fragment);
        }
    }

    public static class DataBindingKeys {
        private DataBindingKeys() {
        }

        public static final SparseArray<String> INSTANCE = new SparseArray<>(1);

        static {
            // Only ID 0 has a name; SparseArray.get returns null for any other ID.
            INSTANCE.put(0, "_all");
        }
    }
}
