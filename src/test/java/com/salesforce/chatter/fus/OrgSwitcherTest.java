package com.salesforce.chatter.fus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.R;
import com.salesforce.chatter.splash.SplashDialog;
import com.salesforce.nitro.data.model.UserRowItem;
import com.salesforce.nitro.data.model.UserRowType;
import com.salesforce.util.CommunityState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.OrgServer;

/**
 * In an org without Lightning on mobile, the user info above the left drawer opens the org
 * switcher in that drawer: it lists the signed-in account's own org (selected) and its community
 * from the org server; choosing the community switches the app to it, and the add row starts a
 * new sign-in.
 */
public class OrgSwitcherTest extends AppTestBase {

    @Test
    public void theUserInfoOpensTheSwitcher() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("S1Settings").getJSONObject(0).put("hasLightningOnMobile", false);
        org.getJSONObject("records").getJSONArray("User").getJSONObject(1).put("SmallPhotoUrl", "/profilephoto/005/T");
        org.getJSONObject("records").put("Network", new JSONArray().put(new JSONObject()
                .put("Id", "0DBT00000000001").put("Name", "Partners").put("Status", "Live").put("UrlPathPrefix", "partners")));
        AppStart.useOrgData(org, folder);
        try {
            FragmentActivity main = (FragmentActivity) AppStart.start(true);
            main.findViewById(R.id.switch_profile_layout).performClick();
            AppStart.runMainLooper();
            OrgSwitcherFragment switcher = (OrgSwitcherFragment) main.getSupportFragmentManager().findFragmentById(R.id.base_page_left_drawer);
            assertTrue(switcher.isVisible());
            ListView list = switcher.getView().findViewById(R.id.user_or_community_list);
            // the communities come through two loaders in turn: a few more rounds at most
            AppStart.runMainLooperUntil(() -> list.getCount() >= 4);

            // the user's own org, selected and labelled as the internal community, then the org's
            // community, a separator and the add row
            assertEquals(4, list.getCount());
            UserRowItem own = (UserRowItem) list.getItemAtPosition(0);
            assertEquals("000000000000000", own.getCommunityId());
            assertTrue(own.getSelected());
            assertEquals("Internal community", own.getName());
            assertEquals("Partners", ((UserRowItem) list.getItemAtPosition(1)).getName());
            assertEquals(UserRowType.SEPARATOR, ((UserRowItem) list.getItemAtPosition(2)).getType());

            // choosing the community switches the app to it under the splash, which is gone once
            // the switch is done; the toolbar then names the community
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, list.getItemIdAtPosition(1));
            AppStart.runMainLooper();
            Dialog splash = ShadowDialog.getLatestDialog();
            assertTrue(splash instanceof SplashDialog);
            assertFalse(splash.isShowing());
            assertEquals("0DBT00000000001", CommunityState.getCommunityId());
            assertEquals("Partners", ((TextView) main.findViewById(R.id.org_name)).getText().toString());

            list.getAdapter().getView(list.getCount() - 1, null, list).performClick();
            AppStart.runMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChatterLoginActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
