/*
 * Supplies the currently active user account to code that needs its data.
 */
package com.salesforce.aura;

import app.userauth.UserAccountData;

public interface UserAccountProvider
{
    UserAccountData getActiveAccount();
}
