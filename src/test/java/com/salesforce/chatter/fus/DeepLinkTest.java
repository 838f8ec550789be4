package com.salesforce.chatter.fus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ListView;

import com.salesforce.androidsdk.accounts.UserAccountManager;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.activity.NoLightningStartTest;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatterbox.lib.ui.detail.FileDetailActivity;
import com.salesforce.contentproviders.UserListProvider;

import com.salesforce.nitro.data.model.UserRowItem;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.SignInStandIn;

/**
 * The app's links: the system hands a link of the app's schemes to the launch activity, whose launch
 * plan parses it (DeepLinkParser) and opens the main screen with it; the main screen's route opens
 * what the link names. A link that names only its org, which two accounts of the device are in,
 * opens the main screen's communities switcher (CommunitiesSwitchDialog), which asks which one opens it.
 */
public class DeepLinkTest extends AppTestBase {

    @Test
    public void aLinkOpensTheFileItNames() throws Exception {
        // In an org without Lightning on mobile the main screen's router pod routes its start
        AppStart.useOrgData(NoLightningStartTest.withoutLightning(), folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        assertOpensTheFile(AppStart.follow(AppStart.screenIntent("salesforce1://sObject/069U00000000001AAA/view"), stack, true), stack);
    }

    @Test
    public void aLinkOpensTheFileInALightningOrgWithTheTabBar() throws Exception {
        // With Lightning on mobile the main screen's first load turns the router pod off; the tab bar
        // (the org's new Sales app, as in NavigationEditTest's org) turns it on with the link's route
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("User").getJSONObject(1).put("SmallPhotoUrl", "/profilephoto/005/T");
        org.getJSONObject("records").getJSONArray("S1Settings").getJSONObject(0).put("hasNewSalesApp", true);
        AppStart.useOrgData(org, folder);
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        assertOpensTheFile(AppStart.follow(AppStart.screenIntent("salesforce1://sObject/069U00000000001AAA/view"), stack, true), stack);
    }

    @Test
    public void aLinkNamingOnlyItsOrgAsksWhichAccountOpensIt() throws Exception {
        JSONObject org = NoLightningStartTest.withoutLightning();
        org.getJSONObject("records").put("Network", new JSONArray().put(new JSONObject()
                .put("Id", "0DBU00000000001AAA").put("Name", "Partners").put("Status", "Live").put("UrlPathPrefix", "partners")));
        AppStart.useOrgData(org, folder);
        Application app = RuntimeEnvironment.getApplication();
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        String first = UserAccountManager.getInstance().getCurrentUser().g;
        // Another user of the org signs in: the first account's screens close, as the accounts sheet's add row
        // closes them (SwitchAccountTest), and the app is launched again for it
        SignInStandIn.signIn(app, "ann.lee@example.com");
        stack.peek().pause().stop();
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
        AppStart.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), stack, true);
        // The link comes once the second account's communities are kept too, as each account's start syncs them
        AppStart.runMainLooperUntil(() -> communityRows(app) == 4);

        S1MainFragmentActivity main = (S1MainFragmentActivity) AppStart.follow(
                AppStart.screenIntent("salesforce1://sObject/069U00000000001AAA/view?s1oid=00D000000000001AAA"), stack, true);
        // The switcher shows once its list of each account's org and communities has loaded, for as long as the machine takes
        // (on a loaded machine its first rows came before the second account's)
        AppStart.runMainLooperUntil(() -> main.communitiesSwitchDialog != null && main.communitiesSwitchDialog.getDialog() != null
                && AppStart.texts(((AlertDialog) main.communitiesSwitchDialog.getDialog()).getListView()).size() >= 4);
        ListView rows = ((AlertDialog) main.communitiesSwitchDialog.getDialog()).getListView();
        List<String> texts = AppStart.texts(rows);
        texts.sort(null);
        assertEquals(Arrays.asList("Internal community", "Internal community", "Partners", "Partners"), texts);

        // The first account's own org: the app switches to it, and the link opens
        int row = 0;
        while (!first.equals(((UserRowItem) rows.getItemAtPosition(row)).getUserId())
                || !"Internal community".equals(((UserRowItem) rows.getItemAtPosition(row)).getName())) {
            row++;
        }
        rows.performItemClick(rows.getChildAt(row), row, row);
        AppStart.runMainLooper();
        assertTrue(main.isFinishing());
        assertOpensTheFile(AppStart.follow(shadowOf(app).getNextStartedActivity(), stack, true), stack);
        assertEquals(first, UserAccountManager.getInstance().getCurrentUser().g);
    }

    private static int communityRows(Application app) {
        int rows = 0;
        try (Cursor cursor = app.getContentResolver().query(Uri.withAppendedPath(UserListProvider.contentUri, "users/communities"),
                null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                rows += "COMMUNITY".equals(cursor.getString(cursor.getColumnIndexOrThrow("type"))) ? 1 : 0;
            }
        }
        return rows;
    }

    private static void assertOpensTheFile(Activity page, Deque<ActivityController<? extends Activity>> stack) throws Exception {
        // The route runs once the main screen's pods have loaded in the background, for as long as the machine takes
        for (int round = 0; round < 5 && !(page instanceof FileDetailActivity); round++) {
            AppStart.runMainLooper();
            Intent next = shadowOf(page.getApplication()).getNextStartedActivity();
            page = next == null || next.getComponent() == null ? page : AppStart.follow(next, stack, true);
        }

        assertTrue(page instanceof FileDetailActivity);
        assertTrue(AppStart.texts(page.getWindow().getDecorView()).contains("Quarterly plan"));
    }
}
