package com.salesforce.chatter.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import adapter.SampleFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.RecordHubFragment;
import com.salesforce.chatter.records.ObjectHomeTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import sample.api.ApiResponseDialog;
import standin.OrgServer;

/**
 * The sample plug-in's network and navigation rows, in a debuggable build of an org whose
 * plugins.sample.pluginsdk gate registers it (as in SettingsTest): Create Account sends a new account
 * to the org, which stores it, and the org's answer opens in ApiResponseDialog. Object Home (Account)
 * asks the plug-in's navigation for the Account home, which the app's navigator opens as the
 * navigation menu's Accounts item does: the record hub with the org's recent accounts.
 */
public class SamplePluginApiTest extends AppTestBase {

    @Test
    public void createAccountShowsTheOrgsAnswerInTheResponseDialog() throws Exception {
        FragmentActivity main = SettingsTest.debuggableSettingsRow(folder, "plugins.sample.pluginsdk", R.string.settings_title_plugin_sdk);
        int before = OrgServer.start().records("Account").size();
        tapRow(main, "Create Account");

        List<JSONObject> accounts = new ArrayList<>(OrgServer.start().records("Account"));
        assertEquals(before + 1, accounts.size());
        JSONObject created = accounts.get(accounts.size() - 1);
        ApiResponseDialog dialog = (ApiResponseDialog) main.getSupportFragmentManager().findFragmentByTag("apiResponseDialog");
        String answer = ((TextView) dialog.getDialog().findViewById(R.id.response)).getText().toString();
        assertTrue(answer, answer.contains(created.getString("Id")));
    }

    @Test
    public void theObjectHomeRowOpensTheAccountsHome() throws Exception {
        FragmentActivity main = SettingsTest.debuggableSettingsRow(folder, "plugins.sample.pluginsdk", R.string.settings_title_plugin_sdk);
        tapRow(main, "Object Home (Account)");

        RecordHubFragment hub = AppStart.fragment(main, RecordHubFragment.class);
        assertEquals("Account", hub.requireArguments().getString("arg_record_type"));
        ListView list = hub.requireView().findViewById(R.id.record_hub_list_parent_id).findViewById(android.R.id.list);
        assertEquals(Arrays.asList("Global Media", "Acme Corporation"), ObjectHomeTest.names(list));
    }

    /** Taps the sample screen's row that shows the text, scrolling the list to it. */
    private static void tapRow(FragmentActivity main, String text) throws InterruptedException {
        RecyclerView rows = AppStart.fragment(main, SampleFragment.class).requireView().findViewById(R.id.object_info_recycler_view);
        for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
            rows.scrollToPosition(row);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
            if (holder != null && AppStart.texts(holder.itemView).contains(text)) {
                holder.itemView.performClick();
                break;
            }
        }
        AppStart.runMainLooper();
    }
}
