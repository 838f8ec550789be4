package com.salesforce.chatter.records;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.common.ui.NoNetworkFragment;
import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.fragment.RecordHubFragment;
import com.salesforce.nitro.data.model.LexAppItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With no network, the Accounts home (RecordHubFragment) shows the no-network page in place of its
 * list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
public class ObjectHomeOfflineTest {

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
}
