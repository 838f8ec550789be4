/*
 * Abstract holder that keeps the seven views of the carousel page as public final fields, so
 * subclasses and callers reach them directly once constructed. The constructor forwards root and
 * the binding component to the v_2 constructor with 0 as its middle argument. It then stores each
 * view exactly as given, without any null check.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;
import com.salesforce.easdk.impl.ui.home.carousel.AssetClusterCarouselView;
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeNavItem;

public abstract class CarouselPageBindingBase extends v_2 {

    public final AssetsCarouselView primaryCarousel;
    public final AssetClusterCarouselView clusterCarousel;
    public final AssetsCarouselView secondaryCarousel;
    public final AnalyticsHomeNavItem firstNavItem;
    public final AnalyticsHomeNavItem secondNavItem;
    public final SwipeRefreshLayout refreshLayout;
    public final EmptyOrErrorStateView emptyState;

    public CarouselPageBindingBase(DataBindingComponent dataBindingComponent, View root, AssetsCarouselView primaryCarousel, 
                                   AssetClusterCarouselView clusterCarousel, AssetsCarouselView secondaryCarousel, AnalyticsHomeNavItem firstNavItem,
                                   AnalyticsHomeNavItem secondNavItem, SwipeRefreshLayout refreshLayout, EmptyOrErrorStateView emptyState) {
        // This must be the first statement, and the assignments after it only copy arguments, so
        // every field is set before a subclass constructor body runs.
        super(root, 0, dataBindingComponent);
        this.primaryCarousel = primaryCarousel;
        this.clusterCarousel = clusterCarousel;
        this.secondaryCarousel = secondaryCarousel;
        this.firstNavItem = firstNavItem;
        this.secondNavItem = secondNavItem;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
    }
}
