package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding base for layout tcrm_panel_saved_view: the views its screen reads.
 */
public abstract class TcrmPanelSavedViewBinding extends androidx.databinding.v_2 {
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public TcrmPanelSavedViewBinding(DataBindingComponent dataBindingComponent, View view, TabLayout tabLayout, ViewPager2 pager) {
        super(view, 0, dataBindingComponent);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
