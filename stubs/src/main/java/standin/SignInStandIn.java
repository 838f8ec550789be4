/*
 * Stand-in for sign-in, which can't be had here: the entry point that a start command or a test
 * calls to set up a signed-in user for the app. It asks the org's server stand-in (OrgServer) for
 * tokens of a username (password grant), reads the identity URL, and stores the user as a device
 * account through the SDK stand-in's UserAccountManager, as the current user, and keeps the org's
 * mobile policy where the screen lock reads it, as the SDK's sign-in does. Everything the app
 * checks after sign-in (screen lock policy, passcode, licence) still runs as written.
 */
package standin;

import android.content.Context;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.auth.OAuth2;
import com.salesforce.androidsdk.security.ScreenLockManager;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public final class SignInStandIn {

    private SignInStandIn() {
    }

    /**
     * Signs a user in at the org's server stand-in and makes it the app's current user.
     * The SDK manager must have been started by the app (its Application class does that).
     */
    public static UserAccount signIn(Context context, String username) throws IOException {
        SalesforceSDKManager sdk = SalesforceSDKManager.d();
        HttpAccess.d(context);
        String loginServer = sdk.k().e().b.replaceAll("/$", "");
        Request request = new Request.Builder()
                .url(loginServer + "/services/oauth2/token")
                .post(new FormBody.Builder()
                        .add("grant_type", "password")
                        .add("client_id", context.getPackageName())
                        .add("username", username)
                        .build())
                .build();
        OAuth2.TokenEndpointResponse tokens;
        try (Response response = HttpAccess.c.b(request)) {
            if (!response.isSuccessful()) {
                throw new IOException("Sign-in refused: " + response.code());
            }
            tokens = new OAuth2.TokenEndpointResponse(response);
        }
        OAuth2.IdServiceResponse id = OAuth2.b(HttpAccess.c, tokens.e, tokens.a);
        UserAccount user = new UserAccount(tokens.a, tokens.b, loginServer, tokens.e, tokens.c,
                tokens.f, tokens.g, id.a, id.a + " (" + loginServer + ")", tokens.h, tokens.i,
                id.c, id.d, id.e, id.b, id.f, id.g, null, null, null, null, null, null, null, null);
        UserAccountManager accounts = sdk.n();
        accounts.createAccount(user);
        accounts.storeCurrentUserInfo(user.g, user.f);
        if (id.h) {
            // The user's policy file and the app's, which the screen lock reads (timeout in ms)
            for (String file : new String[] {ScreenLockManager.MOBILE_POLICY_PREF + user.e(), ScreenLockManager.MOBILE_POLICY_PREF}) {
                context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
                        .putBoolean(ScreenLockManager.SCREEN_LOCK, true)
                        .putInt(ScreenLockManager.SCREEN_LOCK_TIMEOUT, id.i * 60000).apply();
            }
        }
        return accounts.getCurrentUser();
    }
}
