package com.salesforce.chatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.chatter.activity.S1MainFragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.bridge.SecurePrefs;
import standin.OrgServer;

/**
 * Where the launch routes, as the start command runs it (AppStart): without and with an account;
 * and a link of the sign-in page that goes to another app.
 */
public class ChatterLaunchTest extends AppTestBase {

    /**
     * One app (its state is the process's): a new user is sent to sign-in; once signed in, the
     * launch routes to the main screen of the user's org.
     */
    @Test
    public void newUserSignsInThenReachesTheMainScreenOfTheirOrg() throws Exception {
        Activity screen = AppStart.start(false);
        assertEquals(ChatterLoginActivity.class, screen.getClass());
        // The sign-in page is the org server's authorize page
        WebView page = findWebView(screen.getWindow().getDecorView());
        assertTrue(page.getUrl(), page.getUrl().contains("/services/oauth2/authorize"));

        screen = AppStart.start(true);
        assertEquals(S1MainFragmentActivity.class, screen.getClass());
        // The org's title: the instance that the org server answered at sign-in
        assertEquals(Uri.parse(OrgServer.start().url()).getAuthority(),
                ((S1MainFragmentActivity) screen).orgNameView.getText().toString());
    }

    /** The launched app's database key stays the same when its key is asked for again. */
    @Test
    public void theDatabaseKeyStaysTheSameWhenEnsuredAgain() throws Exception {
        Activity screen = AppStart.start(true);
        String key = SecurePrefs.composeKey(screen, "org");
        SecurePrefs.ensureKey(screen);
        assertEquals(key, SecurePrefs.composeKey(screen, "org"));
    }

    /**
     * The sign-in page links a PDF, on a device with no app that views PDFs: the link is handed
     * on and nothing takes it, and the sign-in screen stays.
     */
    @Test
    public void aPdfLinkOnTheSignInPageWithNoViewerKeepsTheSignInScreen() throws Exception {
        Activity screen = AppStart.start(false);
        WebView page = findWebView(screen.getWindow().getDecorView());
        Uri signIn = Uri.parse(page.getUrl());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                signIn.getScheme() + "://" + signIn.getAuthority() + "/help/terms.pdf"));
        assertFalse(screen.isFinishing());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
