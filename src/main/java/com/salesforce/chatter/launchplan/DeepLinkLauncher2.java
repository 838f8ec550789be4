package com.salesforce.chatter.launchplan;

import android.net.Uri;

import app.userauth.UserAccountData;
import app.userauth.UserProviderImpl;
import com.salesforce.aura.CookieSyncUtil;
import com.salesforce.chatter.ChatterApp;
import app.text2.StringHelper;

import java.util.List;

import javax.inject.Inject;

public class DeepLinkLauncher2 {
    @Inject
    DeepLinkUserSelectorCallback userSelectorCallback;

    @Inject
    ChatterApp chatterApp;

    @Inject
    AppLaunchPlan launchPlan;

    @Inject
    public DeepLinkLauncher2() {
    }

    /**
     * For the given Uri, find a matching account among the stored user accounts.
     * @return the matching account, or null.
     */
    public static UserAccountData findAccountForUri(Uri uri) {
        // Returns the first stored account whose host and scheme match, or whose authority equals
        // its Lightning authority; a blank Uri always yields null.
        UserAccountData result = null;
        if (!StringHelper.isBlank(uri.toString())) {
            List<UserAccountData> accounts = new UserProviderImpl().getUserAccounts();
            for (UserAccountData account : accounts) {
                Uri accountUri = Uri.parse(account.getInstanceServer());
                String authority = CookieSyncUtil.getLightningAuthority(account);
                // A Uri without host, scheme or authority does not match on that part and the
                // account is skipped.
                if ((uri.getHost() != null && uri.getHost().equals(accountUri.getHost())
                        && uri.getScheme() != null && uri.getScheme().equals(accountUri.getScheme()))
                        || (uri.getAuthority() != null && uri.getAuthority().equals(authority))) {
                    result = account;
                    break;
                }
            }
        }
        return result;
    }

}
