package com.salesforce.chatter;

import static org.junit.Assert.assertEquals;

import com.salesforce.auth.ChatterLoginEulaActivity;
import com.salesforce.chatter.activity.S1MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch (Chatter) routes a new user to sign-in and a signed-in user to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatterLaunchTest {

    @Test
    public void withoutAnAccountTheLaunchRoutesToSignInItsEulaFirst() throws Exception {
        assertEquals(ChatterLoginEulaActivity.class, AppStart.start(false).getClass());
    }

    @Test
    public void withTheSignInStandInsAccountTheLaunchRoutesToTheMainScreen() throws Exception {
        assertEquals(S1MainFragmentActivity.class, AppStart.start(true).getClass());
    }
}
