package com.salesforce.chatter.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.tabbar.S1TopToolbar;
import com.salesforce.chatter.activity.NoLightningStartTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's favorites, as the navigation menu's Favorites item opens them on the main screen: the
 * list shows the favorites that the org server answers (ui-api/favorites), in their sort order, and
 * the filter field narrows them by name; a name that matches none gets the no-match message. The
 * toolbar's star, shown as the org's favoritesEnabled feature is on, opens the favorites sheet.
 */
public class FavoritesTest extends AppTestBase {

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

    @Test
    public void theToolbarsStarOpensTheFavoritesSheet() throws Exception {
        AppStart.useOrgData(NoLightningStartTest.withoutLightning(), folder);
        FragmentActivity main = (FragmentActivity) AppStart.start(true);
        AppStart.runMainLooper();
        S1TopToolbar toolbar = main.findViewById(R.id.main_tool_bar);
        assertTrue(toolbar.getMenu().findItem(R.id.star_menu_ID).isVisible());

        toolbar.getMenu().performIdentifierAction(R.id.star_menu_ID, 0);
        AppStart.runMainLooper();
        FavoriteFragment sheet = (FavoriteFragment) main.getSupportFragmentManager().findFragmentByTag(FavoriteFragment.TAG);
        assertTrue(sheet.getDialog().isShowing());
        // the org's two favorites; the host lays out no dialog list, so its rows are counted from its adapter
        assertEquals(2, sheet.favoriteListView.getAdapter().getItemCount());
    }

    @Test
    public void anUnsupportedFavoriteTappedShowsTheDialogsTitleAndMessage() throws Exception {
        // the org's second favorite, Global Media, is of a target type that the app can't open
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("Favorite").getJSONObject(1).put("TargetType", "Url");
        AppStart.useOrgData(org, folder);
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("Favorites"));

        FavoriteTabBarFragment favorites = AppStart.fragment(main, FavoriteTabBarFragment.class);
        RecyclerView list = favorites.requireView().findViewById(R.id.favorites_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && "Global Media".contentEquals(title.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        AppStart.runMainLooperUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.favorite_item_click_handlers_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(main.getString(R.string.favorite_item_click_handlers_formatted_popup_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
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
