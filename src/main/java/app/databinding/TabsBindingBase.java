/*
 * Declares and stores the title, TabLayout and ViewPager fields after the v_2 superclass call. It
 * defines no LOCAL_FIELD_COUNT constant.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends androidx.databinding.v_2 {
  public final TextView mTitleView;

  public final TabLayout mTabLayout;

  public final ViewPager mPager;

  public TabsBindingBase(final DataBindingComponent bindingComponent, View root_,
      final TextView titleView, final TabLayout tabLayout, final ViewPager pager) {
    // The second argument, 0, matches the value the other base classes in this package pass.
    super(root_, 0, bindingComponent);
    this.mTitleView = titleView;
    this.mTabLayout = tabLayout;
    this.mPager = pager;
  }
}
