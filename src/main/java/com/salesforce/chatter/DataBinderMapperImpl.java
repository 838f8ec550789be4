package com.salesforce.chatter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;

import app.search.databinding.SearchMoreBindingImpl;

import com.salesforce.chatter.search.base.SearchListView;

import databinding.FavoriteItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper, which the runtime's merged mapper loads by the app's package: maps the
 * app's own data-binding layouts (the find-more-objects list, a favorite's row) to their bindings,
 * and names the feature modules' mappers, which handle their own layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    static {
        // A missing key yields 0: the layout is not handled here.
        layoutCodes.put(R.layout.search_more_view, 1);
        layoutCodes.put(R.layout.favorite_item, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(12);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.salesforce.android.uicommon.DataBinderMapperImpl());
        result.add(new com.salesforce.analytics.foundation.DataBinderMapperImpl());
        result.add(new com.salesforce.briefcase.DataBinderMapperImpl());
        result.add(new com.salesforce.briefcase.priming.service.DataBinderMapperImpl());
        result.add(new com.salesforce.list_views.DataBinderMapperImpl());
        result.add(new com.salesforce.lsdkplugin.DataBinderMapperImpl());
        result.add(new com.salesforce.navigationedit.DataBinderMapperImpl());
        result.add(new com.salesforce.pluginsdkhelper.DataBinderMapperImpl());
        result.add(new com.salesforce.searchplugin.DataBinderMapperImpl());
        result.add(new com.salesforce.tesdk.DataBinderMapperImpl());
        result.add(new com.salesforce.velvevex.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                if ("layout/search_more_view_0".equals(tag)) {
                    // Index 0 is the root list view, 1 to 4 the views tagged binding_1 to binding_4
                    final Object[] bindings = v_2.k(component, view, 5, null, null);
                    final SearchMoreBindingImpl binding = new SearchMoreBindingImpl(component, view,
                            (SearchListView) bindings[0], (ListView) bindings[1]);
                    binding.searchList.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.i();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for search_more_view is invalid. Received: " + tag);
            }
            if (localizedLayoutId == 2) {
                if ("layout/favorite_item_0".equals(tag)) {
                    return new FavoriteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for favorite_item is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        if (layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/search_more_view_0", R.layout.search_more_view);
            sKeys.put("layout/favorite_item_0", R.layout.favorite_item);
        }
    }
}
