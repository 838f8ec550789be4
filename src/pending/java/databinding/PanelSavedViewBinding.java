package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.TcrmPanelSavedViewBinding;

/**
 * Binding of layout tcrm_panel_saved_view as the data binder mapper builds it: the saved view
 * panel's tabs and pager. No view of the layout has an id, so there is no id map.
 */
public class PanelSavedViewBinding extends TcrmPanelSavedViewBinding {
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    public PanelSavedViewBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager, TabLayout tabLayout) {
        super(bindingComponent, root, tabLayout, pager);
        pager.setTag(null);
        tabLayout.setTag(null);
    }
}
