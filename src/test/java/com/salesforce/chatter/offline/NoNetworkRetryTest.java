package com.salesforce.chatter.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.ChatterAlertDialogFragment;
import com.salesforce.chatter.fragment.OptionsDialogFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * A feed item's action with no network: on the item's page, the options' Share finds no network
 * and shows the no-network dialog (OfflineSyncUtil.NoNetworkDialogFragment) instead; once the
 * network is back, its Retry runs the Share, whose dialog opens.
 */
public class NoNetworkRetryTest extends AppTestBase {

    /** The colleague's welcome post (org-data.json). */
    private static final String FEED_ITEM_ID = "0D50000000000S1AAA";

    @Test
    public void anActionWithNoNetworkIsRetriedWhenTheNetworkIsBack() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity item = AppStart.follow(Intents.getFeedDetailIntent(
                ChatterApp.APP, FEED_ITEM_ID, "0050000000000S1AAA", false, null, null, null, false), stack, true);

        // The device loses its network; the user asks to share the post
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) item.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo connected = ((ConnectivityManager) item.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        item.findViewById(R.id.options).performClick();
        AppStart.runMainLooper();
        AppStart.pick(AppStart.fragment(item, OptionsDialogFragment.class), item.getString(R.string.post_share));
        AppStart.runMainLooper();
        assertNull(AppStart.fragment(item, ChatterAlertDialogFragment.class));
        OfflineSyncUtil.NoNetworkDialogFragment noNetwork = AppStart.fragment(item, OfflineSyncUtil.NoNetworkDialogFragment.class);
        ListView retry = AppStart.modalItems(noNetwork);
        assertEquals("[" + item.getString(R.string.cb__cannot_connect) + "\n" + item.getString(R.string.cb__check_wifi) + ", "
                + item.getString(R.string.cb__retry) + "]",
                AppStart.texts(retry).toString());

        // The network is back: Retry shares the post, whose dialog lists its choices
        network.setActiveNetworkInfo(connected);
        int row = AppStart.texts(retry).indexOf(item.getString(R.string.cb__retry));
        retry.performItemClick(retry.getChildAt(row), row, retry.getItemIdAtPosition(row));
        AppStart.runMainLooper();
        ListView share = AppStart.modalItems(AppStart.fragment(item, ChatterAlertDialogFragment.class));
        assertEquals("[Rechat share post, Post to Your Profile, Post to a Group, Copy Link]", AppStart.texts(share).toString());
    }
}
