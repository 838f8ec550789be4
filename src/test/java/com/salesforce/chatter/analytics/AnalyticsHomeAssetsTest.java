package com.salesforce.chatter.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Once the analytics SDK is initialized, the analytics home loads the user's favorite and recent
 * assets through the org's assets query and hands them to its two carousels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class AnalyticsHomeAssetsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<View> carousels(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof AssetsCarouselView && ((AssetsCarouselView) view).getBinding().recyclerView.getAdapter() != null) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(carousels(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    @Test
    public void theHomeLoadsTheFavoriteAndRecentAssets() throws Exception {
        Activity main = AnalyticsBrowseTest.openHome(folder);
        AnalyticsHomeFragment home = AppStart.fragment(main, AnalyticsHomeFragment.class);
        List<View> carousels = carousels(home.requireView());
        // The favorites carousel holds the org's favorite dashboard; the recents one its viewed lens
        assertEquals(1, ((AssetsCarouselView) carousels.get(0)).getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(1, ((AssetsCarouselView) carousels.get(1)).getBinding().recyclerView.getAdapter().getItemCount());
    }
}
