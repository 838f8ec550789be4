package com.salesforce.chatter.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.test.platform.app.InstrumentationRegistry;

import app.home.navigation.HomeFragment;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.data.WaveUser;
import com.salesforce.easdk.impl.data.collection.CollectionItem;
import com.salesforce.easdk.impl.data.shared.AssetType;
import com.salesforce.easdk.impl.room.CollectionDao;
import com.salesforce.easdk.impl.room.EaSdkDatabase;
import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment;
import com.salesforce.easdk.impl.ui.collection.view.CollectionsFragment;
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/**
 * For a user with access to analytics assets, the analytics home's Collections row opens the
 * collections screen in the home's own graph, which lists the org's collections with their assets;
 * a collection's count opens its own screen. A collection that a card opens in a home of its own
 * stays on the screen the user left when they leave the app and come back.
 */
public class AnalyticsCollectionsTest extends AppTestBase {

    /** The shown view under the view that reads the text. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theCollectionsRowListsTheOrgsCollections() throws Exception {
        Activity main = AnalyticsBrowseTest.openHome(folder);
        AnalyticsHomeFragment home = AppStart.fragment(main, AnalyticsHomeFragment.class);
        AnalyticsBrowseTest.navItems(home.requireView()).get(1).performClick();
        AppStart.runMainLooper();
        CollectionsFragment collections = AppStart.fragment(main, CollectionsFragment.class);
        // The org's one collection, with its one dashboard (its items come in a second fetch)
        AppStart.runMainLooperUntil(() -> AppStart.texts(collections.requireView()).contains("Win rates"));
        List<String> texts = AppStart.texts(collections.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Regional sales", "Win rates")));

        // Its count opens the collection's own screen
        withText(collections.requireView(), main.getString(R.string.collection_card_binding_text, 1)).performClick();
        AppStart.runMainLooper();
        CollectionAssetsFragment assets = AppStart.fragment(main, CollectionAssetsFragment.class);
        AppStart.runMainLooperUntil(() -> AppStart.texts(AppStart.composeRoot((ViewGroup) assets.requireView().findViewById(R.id.compose_view)))
                .contains("Win rates"));
        texts = AppStart.texts(AppStart.composeRoot((ViewGroup) assets.requireView().findViewById(R.id.compose_view)));
        assertTrue(texts.toString(), texts.containsAll(List.of("Dashboards of each region", "Win rates")));
    }

    @Test
    public void itemsOfACollectionTheCacheDoesNotHoldAreNotStored() throws Exception {
        AnalyticsBrowseTest.openHome(folder);
        CollectionDao dao = EaSdkDatabase.Companion.getDatabase().collectionDao();
        // The items of a collection that isn't cached are skipped, not stored without it
        CollectionItem item = new CollectionItem("0InU0000000000ZAAA", "0IcU0000000000ZAAA", "01ZU0000000000ZAAA",
                AssetType.Dashboard, new WaveUser(), List.of(), "Win rates", null, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dao.storeCollectionItems("0IcU0000000000ZAAA", 1, List.of(item), continuation));
        assertTrue(BuildersKt.<List<CollectionItem>>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                dao.getItemsByCollectionId("0IcU0000000000ZAAA", continuation)).isEmpty());
    }

    @Test
    public void aCollectionTheCacheDoesNotHoldIsObservedAsNull() throws Exception {
        AnalyticsBrowseTest.openHome(folder);
        CollectionDao dao = EaSdkDatabase.Companion.getDatabase().collectionDao();
        // Observing a collection that has no row gives null, not an error
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.first(dao.getCollectionFlowById("0IcU0000000000ZAAA"), continuation)));
    }

    @Test
    public void aCollectionOpenedFromACardStaysAsItWasWhenTheAppReturns() throws Exception {
        Activity main = AnalyticsBrowseTest.openHome(folder);
        // A collection's card opens the collection's own screen in a home of its own
        EaSdkManager.INSTANCE.getNavigationProvider().openCollection("0IcU00000000001AAA");
        AppStart.runMainLooper();
        HomeFragment home = AppStart.fragment(main, HomeFragment.class);
        NavBackStackEntry shown = home.getNavController().getCurrentBackStackEntry();
        assertEquals(R.id.collectionAssetsFragment, shown.getDestination().getId());
        // The user leaves the app and comes back to it: the screen they left is the one shown
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        AppStart.runMainLooper();
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        AppStart.runMainLooper();
        assertSame(shown, home.getNavController().getCurrentBackStackEntry());
    }
}
