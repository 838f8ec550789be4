/*
 * Preference-key matcher for a reset that selects keys starting with cb_ that also contain both
 * the account's org id and user id; with a null account nothing matches.
 */
package com.salesforce.chatter;

import app.userauth.UserAccountData;

import com.salesforce.util.AppPreferencesReset;

public final class CallbackPrefixFilter extends AppPreferencesReset.StringMatcher {
    public final UserAccountData account;

    public CallbackPrefixFilter(UserAccountData account) {
        this.account = account;
    }

    @Override
    public boolean matches(String key) {
        if (key.startsWith("cb_")) {
            final UserAccountData account = this.account;
            // Matching is by substring, so the ids may appear anywhere after the prefix and in
            // either order.
            if (account != null && key.contains(account.getOrgId()) && key.contains(account.getUserId())) {
                return true;
            }
        }
        return false;
    }
}
