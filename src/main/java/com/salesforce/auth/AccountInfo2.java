/*
 * Abstract read-only view of a user's profile and account data, with an empty nested Builder base
 * class; AccountInfoBuilder extends that Builder and produces AccountInfoUpdate, the concrete
 * value type.
 */
package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.json.JSONObject;

public abstract class AccountInfo2 {
    public abstract String getDisplayName();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getEmail();

    public abstract String getPhotoUrl();

    public abstract String getThumbnailUrl();

    public abstract AccountManager getAccountManager();

    public abstract Account getAccount();

    public abstract JSONObject getIdentityResponse();

    public abstract static class Builder {
    }
}
