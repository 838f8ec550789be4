package com.salesforce.chatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;

import com.salesforce.androidsdk.ui.ScreenLockActivity;
import com.salesforce.chatter.activity.S1MainFragmentActivity;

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
}
