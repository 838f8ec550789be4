package com.salesforce.chatter.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.common.ui.SFXToastMessage;
import com.salesforce.android.common.ui.SFXToaster;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.easdk.impl.ui.home.carousel.AssetClusterCarouselView;
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment;
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVM;
import com.salesforce.easdk.impl.ui.home.vm.LoadErrors;
import com.salesforce.easdk.impl.ui.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Once the analytics SDK is initialized, the analytics home loads the user's favorite and recent
 * assets through the org's assets query and hands them to its two carousels, and shows the org's
 * pinned collections in its pinned row. A load error it toasts once, not again when its view is
 * recreated.
 */
public class AnalyticsHomeAssetsTest extends AppTestBase {

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    /** The analytics home of an org whose collection is pinned to the home. */
    private AnalyticsHomeFragment openHomeWithAPinnedCollection() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("AnalyticsCollection").getJSONObject(0).put("IsPinned", true);
        return AppStart.fragment(AnalyticsBrowseTest.openHome(folder, org), AnalyticsHomeFragment.class);
    }

    @Test
    public void theHomeLoadsTheFavoriteAndRecentAssets() throws Exception {
        AnalyticsHomeFragment home = openHomeWithAPinnedCollection();
        List<AssetsCarouselView> carousels = views(home.requireView(), AssetsCarouselView.class);
        AppStart.runMainLooperUntil(() -> carousels.stream().limit(2).allMatch(carousel ->
                carousel.getBinding().recyclerView.getAdapter() != null && carousel.getBinding().recyclerView.getAdapter().getItemCount() == 1));
        // The favorites carousel holds the org's favorite dashboard; the recents one its viewed lens
        assertEquals(1, carousels.get(0).getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(1, carousels.get(1).getBinding().recyclerView.getAdapter().getItemCount());
        // The pinned row shows the pinned collection with its dashboard (its items come in a second fetch)
        View pinned = views(home.requireView(), AssetClusterCarouselView.class).get(0);
        AppStart.runMainLooperUntil(() -> AppStart.texts(pinned).contains("Win rates"));
        List<String> texts = AppStart.texts(pinned);
        assertTrue(texts.toString(), texts.containsAll(List.of("Regional sales", "Win rates")));
    }

    private static long errorToasts(Activity main) {
        String text = main.getString(R.string.default_error_message);
        return SFXToaster.normalQueue.stream().filter(toast -> text.equals(String.valueOf(((SFXToastMessage) toast).message))).count();
    }

    @Test
    public void aHandledLoadErrorIsNotToastedAgainWhenTheViewIsRecreated() throws Exception {
        // The same org as the case above (the app's state, its caches too, is the process's)
        AnalyticsHomeFragment home = openHomeWithAPinnedCollection();
        Activity main = home.requireActivity();
        long before = errorToasts(main);
        new ViewModelProvider(home).get(AnalyticsHomeVM.class).getEvents().setValue(new Event<>(LoadErrors.Other.INSTANCE));
        assertEquals(before + 1, errorToasts(main));
        // The view is recreated: the live data hands the handled event to the new view
        home.getParentFragmentManager().beginTransaction().detach(home).commitNow();
        home.getParentFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(before + 1, errorToasts(main));
    }
}
