/*
 * Returns the current user account by building a new UserProviderImpl on every call and asking it
 * with the flag true.
 */
package com.salesforce.aura;

import app.userauth.UserAccountData;
import app.userauth.UserProviderImpl;

public class BridgeUserAccountProvider implements UserAccountProvider {
    @Override
    public UserAccountData getActiveAccount() {

        UserProviderImpl userProviderImpl = new UserProviderImpl();
        return userProviderImpl.getCurrentUserAccount(true);
    }
}
