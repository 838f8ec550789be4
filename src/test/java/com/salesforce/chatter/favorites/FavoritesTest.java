package com.salesforce.chatter.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user's favorites, as the navigation menu's Favorites item opens them on the main screen: the
 * list shows the favorites that the org server answers (ui-api/favorites), in their sort order, and
 * the filter field narrows them by name; a name that matches none gets the no-match message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class FavoritesTest {

    @Test
    public void theFavoritesItemListsAndFiltersTheUsersFavorites() throws Exception {
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("Favorites"));

        FavoriteTabBarFragment favorites = AppStart.fragment(main, FavoriteTabBarFragment.class);
        RecyclerView list = favorites.requireView().findViewById(R.id.favorites_list);
        assertEquals(Arrays.asList("Acme Corporation", "Global Media"), titles(list));

        EditText filter = favorites.requireView().findViewById(R.id.search_view);
        filter.setText("glob");
        AppStart.runMainLooper();
        assertEquals(Arrays.asList("Global Media"), titles(list));

        filter.setText("Invoices");
        AppStart.runMainLooper();
        assertTrue(titles(list).isEmpty());
        assertTrue(AppStart.texts(list).contains(main.getString(R.string.empty_search_favorite_info, "Invoices")));
    }

    /** The favorites' names that the list's rows show. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && title.isShown()) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

}
