package com.salesforce.chatter.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actionbar.OverflowDialog;

import app.listview.plugin.ListViewSummaryPlugin;
import app.listview2.SearchTask;
import app.listview4.ListViewFragment;
import app.listview4.ListViewTableAdapter;
import app.search.MobileHomeFragment;
import app.search.ObjectListFragment;
import app.text3.RowHeaderPayload;

import com.evrencoskun.tableview.TableView;

import com.salesforce.android.common.ui.NoNetworkFragment;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.RecordHubFragment;
import com.salesforce.chatter.fragment.SearchResultsFragment;
import com.salesforce.chatter.search.SearchResultsFragment2;
import com.salesforce.listView.data.RecentListView;
import com.salesforce.listView.viewmodel.ChangeListViewModel;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.objecthome.ui.ObjectListRecyclerView;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listitems.ApiNameItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * An object's home and what it opens: its recent records, its lists, a search in it, and its page with no
 * network. Each test ends the app's process (AppStart.endProcess), so the next one starts anew.
 * <p>An object's home, as the navigation menu's Accounts item opens it on the main screen: the record
 * hub lists the accounts the user viewed last, newest first, from the org server's MRU query.
 * <p>An object's list views, in an org whose gates turn the newer object home and the native lists
 * on: the Accounts home's search field names the object, and its list views panel ends in its
 * all-lists row, which opens the object's all-lists page (MobileHomeFragment) listing the org's
 * Account list views; a list view opens the
 * native list view screen for it, whose table shows the view's columns and whose action bar the
 * view's actions. The change-list sheet's search filters the recent list views it loaded by name.
 * <p>A search for a record, in an object's home: the term goes to the org server's search (SOSL
 * RETURNING the object), which answers the accounts that hold it, under the object's header; a
 * one-letter term is refused with the app's hint; a term that no account holds shows the empty state,
 * which names the object and the term; a search made at once after the last one was cleared runs too;
 * a search is shown again when its list is made from the state it saved.
 * <p>With no network, the Accounts home (RecordHubFragment) shows the no-network page in place of its
 * list.
 */
public class ObjectHomeTest extends AppTestBase {

    private static final List<String> ACTIONS = Arrays.asList("New", "Import", "Change Owner", "Printable View", "Delete");

    @Test
    public void theAccountsItemListsTheRecentAccounts() throws Exception {
        Activity main = openAccounts();

        ListView list = main.findViewById(R.id.record_hub_list_parent_id).findViewById(android.R.id.list);
        assertEquals(Arrays.asList("Global Media", "Acme Corporation"), names(list));
    }
    @Test
    public void theAllListsRowListsTheObjectsListViews() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "newObjectHome", "nativeListsRolloutGate");
        JSONArray actions = new JSONArray();
        for (int i = 0; i < ACTIONS.size(); i++) {
            actions.put(new JSONObject().put("Id", "0JVT0000000001" + i).put("ActionListContext", "ListView")
                    .put("SourceEntity", "Account").put("Type", "StandardButton").put("ApiName", "Account.Action" + i)
                    .put("Label", ACTIONS.get(i)));
        }
        org.getJSONObject("records").put("PlatformAction", actions);
        AppStart.useOrgData(org, folder);
        try {
            Activity main = AppStart.start(true);
            LexAppItem item = AppStart.menuItem("Entity");
            item.setApiName("Account");
            item.setLabel("Accounts");
            AppStart.openMenuItem(main, item);
            ObjectListFragment home = AppStart.fragment(main, ObjectListFragment.class);
            ObjectListRecyclerView list = home.getMObjectListRecyclerView();
            SwipeRefreshLayout refresh = home.getView().findViewById(R.id.swiperefresh);
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            // The panel's all-lists row comes with the refreshed list
            GroupAdapter<?> rows = list.groupAdapter;
            AppStart.runMainLooperUntil(() -> allListsRow(rows) >= 0);
            // Its search field names the object
            assertEquals("Search Accounts", home.getMSearchView().getHint().toString());

            // The user taps the panel's all-lists row (the host lays no row out: it is tapped as its view would)
            rows.b.onItemClick(rows.getItem(allListsRow(rows)), list);
            AppStart.runMainLooper();

            // The all-lists page lists the org's Account list views
            MobileHomeFragment lists = AppStart.fragment(main, MobileHomeFragment.class);
            RecyclerView listviews = lists.getView().findViewById(R.id.global_list_recycler_view);
            listviews.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            listviews.layout(0, 0, 480, 800);
            assertEquals(Collections.singletonList("All Accounts"), AppStart.texts(listviews));

            // All Accounts opens the native list view screen for it (the object infos that the
            // start's background sync stored name Account)
            listviews.getChildAt(0).performClick();
            AppStart.runMainLooper();
            ListViewFragment screen = AppStart.fragment(main, ListViewFragment.class);
            Bundle shown = screen.getArguments();
            assertEquals(Arrays.asList("00B000000000004AAA", "Account"),
                    Arrays.asList(shown.getString("ARGS_LIST_VIEW_ID"), shown.getString("ARGS_API_NAME")));

            // Its table's rows are the org's accounts, in the order of the server's list-ui answer, which
            // the screen stored before it showed it
            ListViewTableAdapter table = screen.tableAdapter;
            List<String> accounts = new ArrayList<>();
            for (int i = 0; i < table.getRowCount(); i++) {
                accounts.add(((RowHeaderPayload) table.getRowHeaderItem(i)).getText());
            }
            assertEquals(Arrays.asList("Acme Corporation", "Global Media"), accounts);

            // The view's other columns are the table's column headers, and each row's cells hold its
            // record's values under them
            TableView shownTable = screen.tableView;
            shownTable.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            shownTable.layout(0, 0, 480, 800);
            assertEquals(Arrays.asList("Industry", "BillingCity"), AppStart.texts(shownTable.getColumnHeaderRecyclerView()));
            assertEquals(Arrays.asList("Manufacturing", "Springfield", "Media", "Riverside"),
                    AppStart.texts(shownTable.getCellRecyclerView()));

            // The view's actions fill the screen's action bar (three, then the overflow item), and the
            // overflow item opens the sheet of all of them (the host lays out no dialog list: its rows
            // are read from its adapter)
            View bar = screen.requireView().findViewById(R.id.actionBar);
            assertEquals(Arrays.asList("New", "Import", "Change Owner", ""), AppStart.texts(bar));
            bar.findViewById(R.id.overflow_icon).performClick();
            AppStart.runMainLooper();
            OverflowDialog sheet = AppStart.fragment(main, OverflowDialog.class);
            ListView sheetList = sheet.requireView().findViewById(R.id.dialog_list);
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < sheetList.getCount(); i++) {
                labels.add(((TextView) sheetList.getAdapter().getView(i, null, sheetList).findViewById(R.id.action_name)).getText().toString());
            }
            assertTrue(sheet.getDialog().isShowing());
            assertEquals(ACTIONS, labels);
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void theChangeListSearchFiltersTheRecentListViewsItLoaded() throws Exception {
        AppStart.start(true);
        ChangeListViewModel model = new ChangeListViewModel(ChatterApp.APP,
                new ListViewSummaryPlugin(ChatterApp.APP.getPluginsManager().createPlatformApi("ListViewSummaryPlugin")));
        // The recent list views, as the change-list sheet publishes them once loaded
        model.getSearchResults().setValue(Arrays.asList(new RecentListView("00B000000000004AAA", "All Accounts", "Account", null, null),
                new RecentListView("00B000000000005AAA", "My Contacts", "Contact", null, null)));

        List<String> found = new ArrayList<>();
        for (RecentListView view : new SearchTask(model, "acc", 0).call()) {
            found.add(view.getName());
        }
        assertEquals(Collections.singletonList("All Accounts"), found);
    }

    @Test
    public void searchingTheAccountsFindsTheOneThatHoldsTheTerm() throws Exception {
        Activity main = openAccounts();
        SearchResultsFragment results = AppStart.fragment(main, SearchResultsFragment.class);

        results.performSearch("acme", null);
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(results.getView().findViewById(android.R.id.list));
        assertEquals("Accounts", texts.get(0));
        assertTrue(texts.toString(), texts.contains("Acme Corporation"));
        assertFalse(texts.toString(), texts.contains("Global Media"));

        results.performSearch("a", null);
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = main.getWindow().getDecorView().findViewById(R.id.toast_message_text);
        assertEquals(main.getString(R.string.search_toast_less_than_two_chars), toast.getText().toString());

        // A term that no account holds: the empty state names the object and the term
        results.performSearch("zzz", null);
        AppStart.runMainLooper();
        TextView empty = results.getView().findViewById(R.id.empty_view_2);
        assertTrue(empty.isShown());
        assertEquals(main.getString(R.string.search_results_text, "Accounts", "zzz") + "\n\n"
                + main.getString(R.string.search_empty_label_none_loading), empty.getText().toString());
    }

    @Test
    public void aSearchRightAfterTheLastOneWasClearedFindsItsTerm() throws Exception {
        Activity main = openAccounts();
        SearchResultsFragment results = AppStart.fragment(main, SearchResultsFragment.class);

        // Within five seconds: a search, its clearing, and a search for another term
        results.performSearch("acme", null);
        results.resetSearchResults();
        results.performSearch("media", null);
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(results.getView().findViewById(android.R.id.list));
        assertTrue(texts.toString(), texts.contains("Global Media"));
        assertFalse(texts.toString(), texts.contains("Acme Corporation"));
    }

    @Test
    public void aSearchIsShownAgainWhenTheListIsMadeFromItsSavedState() throws Exception {
        Activity main = openAccounts();
        SearchResultsFragment results = AppStart.fragment(main, SearchResultsFragment.class);
        results.performSearch("acme", null);
        AppStart.runMainLooper();

        // The list is made again from the state it saved, as when the screen turns
        FragmentManager fm = AppStart.fragment(main, RecordHubFragment.class).getChildFragmentManager();
        SearchResultsFragment again = new SearchResultsFragment();
        again.setArguments(results.getArguments());
        again.setInitialSavedState(fm.saveFragmentInstanceState(results));
        fm.beginTransaction().replace(R.id.record_hub_list_parent_id, again, "mruFragment").commitNow();
        AppStart.runMainLooper();
        List<String> texts = AppStart.texts(again.getView().findViewById(android.R.id.list));
        assertTrue(texts.toString(), texts.contains("Acme Corporation"));
        assertFalse(texts.toString(), texts.contains("Global Media"));
    }

    @Test
    public void enterInTheAccountsSearchFieldOpensTheGlobalSearchForTheTerm() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "newObjectHome");
        AppStart.useOrgData(org, folder);
        try {
            Activity main = openAccounts();
            ObjectListFragment home = AppStart.fragment(main, ObjectListFragment.class);
            home.getMSearchView().setText("Acme");
            home.getMSearchView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            home.getMSearchView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            AppStart.runMainLooper();
            SearchResultsFragment2 results = AppStart.fragment(main, SearchResultsFragment2.class);
            assertNotNull(results);
            assertEquals("Acme", results.searchTerm);
            // One press opens the search once: back returns to the Accounts home
            main.onBackPressed();
            AppStart.runMainLooper();
            assertNull(AppStart.fragment(main, SearchResultsFragment2.class));
            assertNotNull(AppStart.fragment(main, ObjectListFragment.class));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void theAccountsHomeWithNoNetworkShowsTheNoNetworkPage() throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.start(true);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LexAppItem item = AppStart.menuItem("Entity");
        item.setApiName("Account");
        item.setLabel("Accounts");
        AppStart.openMenuItem(main, item);
        AppStart.runMainLooper();
        RecordHubFragment hub = AppStart.fragment(main, RecordHubFragment.class);
        assertNotNull(hub);
        assertNotNull(String.valueOf(hub.getChildFragmentManager().getFragments()),
                AppStart.fragment(main, NoNetworkFragment.class));
    }

    /** The signed-in main screen, with the Accounts home that the navigation menu's item opens. */
    private static Activity openAccounts() throws Exception {
        Activity main = AppStart.start(true);
        LexAppItem item = AppStart.menuItem("Entity");
        item.setApiName("Account");
        item.setLabel("Accounts");
        AppStart.openMenuItem(main, item);
        return main;
    }

    /** The place of the object home's all-lists row among its rows, or -1 while there is none. */
    private static int allListsRow(GroupAdapter<?> rows) {
        for (int row = 0; row < rows.getItemCount(); row++) {
            if (rows.getItem(row) instanceof ApiNameItem) {
                return row;
            }
        }
        return -1;
    }

    /** The record names that the list's rows show. */
    public static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name_view_3);
            if (name != null && name.isShown()) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
