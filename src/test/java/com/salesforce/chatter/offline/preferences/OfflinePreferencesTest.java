package com.salesforce.chatter.offline.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.settings.OfflineSettingsFragment;
import com.salesforce.chatter.settings.SettingsFragment;
import com.salesforce.chatter.settings.SettingsListItem;
import com.salesforce.contentproviders.OfflineConfigProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standin.OrgServer;

/**
 * In an org that keeps data on devices, Settings, Offline settings, then the objects' preferences:
 * OfflineConfigProvider offers the menu's objects whose record types (the org's describe) have
 * layouts, all kept on a first run; a tapped row is stored as no longer kept, which the offline
 * sync's start then reads.
 */
public class OfflinePreferencesTest extends AppTestBase {

    @Test
    public void offersTheMenusObjectsAndStoresAChoice() throws Exception {
        Activity main = openPreferences();

        OfflinePreferencesFragment page = AppStart.fragment(main, OfflinePreferencesFragment.class);
        List<String> texts = AppStart.texts(page.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Accounts", "Contacts")));
        assertEquals(Arrays.asList("Account", "Contact"), keptObjects(main));

        ListView rows = page.searchListView.listView;
        for (int row = 0; row < rows.getCount(); row++) {
            if ("Contact".equals(((OfflinePreferenceBase) rows.getItemAtPosition(row)).getEntityName())) {
                rows.performItemClick(rows.getChildAt(row), row, row);
            }
        }
        AppStart.runMainLooper();
        assertEquals(Arrays.asList("Account"), new ArrayList<>(page.viewModel.enabledEntities));
        assertEquals(Arrays.asList("Account"), keptObjects(main));
    }

    @Test
    public void aFilterThatMatchesNoObjectShowsTheEmptyPage() throws Exception {
        OfflinePreferencesFragment page = AppStart.fragment(openPreferences(), OfflinePreferencesFragment.class);
        page.onQueryTextChange("Zebra");
        AppStart.runMainLooper();
        assertEquals(View.VISIBLE, page.searchListView.emptyPageView.getVisibility());
        assertEquals(View.GONE, page.searchListView.listView.getVisibility());
    }

    /** Starts in an org that keeps data on devices and opens Settings, Offline settings, then the objects' preferences. */
    private static Activity openPreferences() throws Exception {
        OrgServer.start().records("Organization").get(0).getJSONObject("features").put("storeDataOnDevicesEnabled", true);
        Activity main = AppStart.start(true);
        AppStart.openMenuItem(main, AppStart.menuItem("Settings"));
        tap(AppStart.fragment(main, SettingsFragment.class).settingsList, R.string.settings_title_offline_settings, 0);
        tap(AppStart.fragment(main, OfflineSettingsFragment.class).listView, 0, 402);
        return main;
    }

    /** Taps the settings row of the title or item id. */
    private static void tap(ListView list, int title, int itemId) throws InterruptedException {
        for (int row = 0; row < list.getCount(); row++) {
            Object item = list.getItemAtPosition(row);
            if (item instanceof SettingsListItem && (((SettingsListItem) item).layoutId == title
                    || ((SettingsListItem) item).itemId == itemId)) {
                list.performItemClick(list.getChildAt(row), row, row);
            }
        }
        AppStart.runMainLooper();
    }

    /** The objects kept offline, as the offline sync's start asks the provider for them. */
    private static List<String> keptObjects(Activity activity) {
        List<String> kept = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(OfflineConfigProvider.buildConfigUri(7, true),
                null, null, null, null)) {
            while (cursor.moveToNext()) {
                kept.add(cursor.getString(cursor.getColumnIndexOrThrow("entityName")));
            }
        }
        return kept;
    }
}
