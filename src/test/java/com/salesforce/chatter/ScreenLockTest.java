package com.salesforce.chatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.androidsdk.ui.ScreenLockActivity;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.favorites.FavoriteTabBarFragment;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import standin.OrgServer;

/**
 * The org's mobile policy asks for a screen lock: the sign-in keeps it, the launch shows the lock
 * screen, which asks for the device's credential; a wrong one keeps it, the right one unlocks and
 * the launch goes on to the main screen.
 * <p>The org ends the user's session: the app's next load gets a new access token with the refresh
 * token, and the main screen reads the user's identity again.
 */
public class ScreenLockTest extends AppTestBase {

    @Test
    public void theOrgsPolicyLocksTheAppUntilTheCredentialIsGiven() throws Exception {
        JSONObject org = AppStart.orgData();
        org.getJSONObject("records").getJSONArray("User").getJSONObject(1)
                .put("MobilePolicyScreenLock", true).put("MobilePolicyScreenLockTimeout", 10);
        AppStart.useOrgData(org, folder);
        // The device has a screen lock (a PIN) set up
        ShadowBiometricManager device = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        device.setCanAuthenticate(true);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            Activity lock = AppStart.start(true, stack);
            assertEquals(ScreenLockActivity.class, lock.getClass());
            ShadowBiometricPrompt.failCurrentSessionOnce();
            AppStart.runMainLooper();
            assertFalse(lock.isFinishing());
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            AppStart.runMainLooper();
            assertTrue(lock.isFinishing());
            assertEquals(S1MainFragmentActivity.class, AppStart.follow(null, stack, true).getClass());
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /**
     * A timeout or an admin's revoke ends the session: the favorites' load is refused (401), the SDK's
     * client renews the access token with the refresh token and sends it again, and the main screen's
     * AccountRefreshReceiver, told of the new token, reads the user's identity again: the name and
     * photo that the org now gives the user show in the menu's header.
     */
    @Test
    public void anEndedSessionIsRenewedAndTheUsersIdentityReadAgain() throws Exception {
        Activity main = AppStart.start(true);
        for (JSONObject user : OrgServer.start().records("User")) {
            if (AppStart.USERNAME.equals(user.getString("Username"))) {
                user.put("Name", "Una Lee").put("SmallPhotoUrl", "/profilephoto/005/T");
            }
        }
        OrgServer.start().endSessions();
        AppStart.openMenuItem(main, AppStart.menuItem("Favorites"));

        RecyclerView list = AppStart.fragment(main, FavoriteTabBarFragment.class).requireView().findViewById(R.id.favorites_list);
        assertEquals(2, list.getAdapter().getItemCount());
        AppStart.runMainLooperUntil(() -> "Una Lee".contentEquals(((TextView) main.findViewById(R.id.user_name)).getText()));
        assertEquals("Una Lee", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
    }
}
