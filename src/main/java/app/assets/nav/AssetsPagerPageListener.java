/*
 * Forwards each page selection from a ViewPager to the fragment's view model as a tab index;
 * scroll events are ignored.
 */
package app.assets.nav;

import androidx.viewpager.widget.ViewPager;

import com.salesforce.easdk.impl.ui.browse.tabs.view.AssetsPagerFragment;

public final class AssetsPagerPageListener implements ViewPager.OnPageChangeListener {
    public final AssetsPagerFragment fragment;

    public AssetsPagerPageListener(AssetsPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Looks up the view model on every selection, so the fragment must have one by then.
        this.fragment.getViewModel().selectTab(i);
    }
}
