package com.salesforce.chatter.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.search.more.FindMoreObjectsFragment;
import com.salesforce.chatter.search.more.SalesforceObject;
import com.salesforce.chatter.search.typeahead.SearchTypeAheadFragment;
import com.salesforce.contentproviders.SearchNavigationProvider;
import com.salesforce.nitro.data.model.NaturalLanguageAnswer;
import com.salesforce.nitro.data.model.SearchAskResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import search.SearchAskResponseConverter;
import standin.OrgServer;

/**
 * The global search: the main screen's toolbar search button opens the search screen on its
 * type-ahead tab; a one-letter term is refused with the app's toast, and "Acme" opens the results
 * screen for it, whose tabs are the org's objects that SearchNavigationProvider loads, and whose
 * global page lists the org's records that hold the term under their object's header. The search
 * ask's natural-language answer that names no filters reads as one with none.
 */
public class GlobalSearchTest extends AppTestBase {

    @Test
    public void searchingFromTheToolbarOpensTheResultsForTheTerm() throws Exception {
        // The org also has Cases, which the user's app leaves out of its navigation
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("NavItem").put(new JSONObject().put("Id", "0Lb000000000005AAA")
                .put("DeveloperName", "standard-Case").put("Label", "Cases").put("ItemType", "Entity")
                .put("ObjectApiName", "Case").put("ObjectLabel", "Case").put("Color", "F2CF5B"));
        AppStart.useOrgData(org, folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            Activity main = AppStart.start(true, stack);
            ((S1MainFragmentActivity) main).getTopToolbar().getMenu().findItem(R.id.s1_menu_search).getActionView().performClick();
            AppStart.runMainLooper();
            SearchFragment search = AppStart.fragment(main, SearchFragment.class);
            assertNotNull(AppStart.fragment(main, SearchTypeAheadFragment.class));

            search.runSearch("A");
            shadowOf(Looper.getMainLooper()).idle();
            TextView toast = main.getWindow().getDecorView().findViewById(R.id.toast_message_text);
            assertEquals(main.getString(R.string.search_text), toast.getText().toString());

            search.runSearch("Acme");
            AppStart.runMainLooper();
            SearchResultsFragment2 results = AppStart.fragment(main, SearchResultsFragment2.class);
            assertEquals("Acme", results.searchTerm);
            // The object ribbon: the org's object nav items, between the global scope and "more"
            AppStart.runMainLooper();
            List<String> tabs = new ArrayList<>();
            for (int i = 0; i < results.tabAdapter.getCount(); i++) {
                tabs.add(results.tabAdapter.getPageTitle(i).toString());
            }
            assertEquals(Arrays.asList(main.getString(R.string.global_scope), "ACCOUNTS", "CONTACTS", "OPPORTUNITIES",
                    "CASES", main.getString(R.string.search_more)), tabs);

            // The global page, in the main screen's tab stack: the org server's search finds Acme Corporation
            SearchResultsFragment page = AppStart.fragment(main, SearchResultsFragment.class);
            assertTrue(page.getGlobalSearch());
            ListView list = page.getListView();
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                for (int id : new int[] {R.id.row_title, R.id.title_view_6}) {
                    View title = list.getChildAt(i).findViewById(id);
                    if (title != null && title.isShown()) {
                        rows.add(((TextView) title).getText().toString());
                    }
                }
            }
            assertEquals(Arrays.asList("Account", "Acme Corporation"), rows);

            // The ribbon's last tab, Search more, opens the object picker (FindObjectsActivity), which
            // lists the objects outside the user's app: Cases (read from its list's items)
            results.moreTabLayout.getTabAt(results.tabAdapter.lastIndex()).select();
            AppStart.runMainLooper();
            Activity more = AppStart.follow(shadowOf(main.getApplication()).getNextStartedActivity(), stack, true);
            List<Object> objects = AppStart.fragment(more, FindMoreObjectsFragment.class).viewModel.items;
            assertEquals(1, objects.size());
            assertEquals("Cases", ((SalesforceObject) objects.get(0)).getPluralLabel());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void aRefreshWithoutScopesListsEveryObjectTheServerNames() throws Exception {
        Activity main = AppStart.start(true);
        // No scope arguments: the objects fetched from the server are all returned, as the cache gives them
        Uri uri = SearchNavigationProvider.contentUri.buildUpon().appendQueryParameter("refreshCache", "true").build();
        List<String> objects = new ArrayList<>();
        try (Cursor cursor = main.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                objects.add(cursor.getString(cursor.getColumnIndexOrThrow("apiName")));
            }
        }
        Collections.sort(objects);
        assertEquals(Arrays.asList("Account", "Contact", "Opportunity"), objects);
    }

    @Test
    public void aNaturalLanguageAnswerWithoutFiltersHasNone() throws Exception {
        // The search ask's answer to a question, whose server names no filters for it
        ObjectMapper mapper = new ObjectMapper();
        SearchAskResponse response = (SearchAskResponse) SearchAskResponseConverter.INSTANCE.convert(mapper,
                mapper.readTree("{\"naturalLanguageAnswer\": {\"query\": \"my open cases\", \"records\": []}}"));
        assertEquals(Collections.emptyList(), ((NaturalLanguageAnswer) response.getNaturalLanguageAnswer()).getQueryFilters());
    }

}
