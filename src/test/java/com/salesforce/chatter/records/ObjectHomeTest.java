package com.salesforce.chatter.records;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.nitro.data.model.LexAppItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An object's home, as the navigation menu's Accounts item opens it on the main screen: the record
 * hub lists the accounts the user viewed last, newest first, from the org server's MRU query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class ObjectHomeTest {

    @Test
    public void theAccountsItemListsTheRecentAccounts() throws Exception {
        Activity main = openAccounts();

        ListView list = main.findViewById(R.id.record_hub_list_parent_id).findViewById(android.R.id.list);
        assertEquals(Arrays.asList("Global Media", "Acme Corporation"), names(list));
    }

    /** The signed-in main screen, with the Accounts home that the navigation menu's item opens. */
    static Activity openAccounts() throws Exception {
        Activity main = AppStart.start(true);
        LexAppItem item = AppStart.menuItem("Entity");
        item.setApiName("Account");
        item.setLabel("Accounts");
        AppStart.openMenuItem(main, item);
        return main;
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
