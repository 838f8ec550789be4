package com.salesforce.chatter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import actionbar.OverflowBottomSheet;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.feedsdk.FeedHomeFragment;

import org.json.JSONObject;
import org.junit.Test;

import standin.OrgServer;

/**
 * The feed's action bar in an org with Lightning on mobile (offline allowed): the overflow item
 * opens the overflow bottom sheet, which lists every action.
 */
public class FeedOverflowSheetTest extends AppTestBase {

    @Test
    public void theOverflowBottomSheetListsEveryAction() throws Exception {
        // The user has a photo, which the feed engine's set-up asks of the account
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("User").getJSONObject(1).put("SmallPhotoUrl", "/profilephoto/005/T");
        try {
            FeedHomeFragment home = FeedActionBarTest.openOverflow(org, folder);
            OverflowBottomSheet sheet = (OverflowBottomSheet) home.feedHomeScreen.lowerActionBarOverflow;
            assertTrue(sheet.getDialog().isShowing());
            sheet.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            sheet.recyclerView.layout(0, 0, 480, 800);
            assertEquals(FeedActionBarTest.ACTIONS, AppStart.texts(sheet.recyclerView));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }
}
