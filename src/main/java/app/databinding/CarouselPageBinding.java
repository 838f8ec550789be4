/*
 * Binding for a page that holds two asset carousels, a cluster carousel, two nav items, a
 * swipe-refresh layout and an empty or error state view. Every view arrives ready-made through the
 * constructor and is stored by CarouselPageBindingBase. It binds no variables: s accepts any id, m
 * reports no change, and b only clears dirtyFlags. i sets the single dirty bit and g reads it,
 * each under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;
import com.salesforce.easdk.impl.ui.home.carousel.AssetClusterCarouselView;
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeNavItem;

public final class CarouselPageBinding extends CarouselPageBindingBase {
    /**
     * Static table that maps six layout ids to the slot numbers 1 to 6, filled once when the class
     * is loaded.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0 because the constructor never calls i, so g returns false until i runs.
     */
    public long dirtyFlags;

    public CarouselPageBinding(DataBindingComponent bindingComponent, View root, AssetsCarouselView primaryCarousel, 
                               AssetClusterCarouselView clusterCarousel, AssetsCarouselView secondaryCarousel,
                               AnalyticsHomeNavItem firstNavItem, AnalyticsHomeNavItem secondNavItem, 
                               SwipeRefreshLayout refreshLayout, EmptyOrErrorStateView emptyState) {
        super(bindingComponent, root, primaryCarousel, clusterCarousel, secondaryCarousel,
                firstNavItem, secondNavItem, refreshLayout, emptyState);
    }

    @Override
    public final void b() {
        // Locks the same monitor as i and g, so clearing here cannot interleave with i setting the
        // bit.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Returns true for any id and object without storing either, so every variable is reported as
     * handled.
     */
    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }

    static {
        VIEW_IDS.put(R.id.primary_carousel, 1);
        VIEW_IDS.put(R.id.secondary_carousel, 2);
        VIEW_IDS.put(R.id.now_section_label, 3);
        VIEW_IDS.put(R.id.now_layout, 4);
        VIEW_IDS.put(R.id.shortcuts_layout, 5);
        VIEW_IDS.put(R.id.learn_section_label, 6);
    }
}
