package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.json.JSONObject;

/**
 * Mutable holder for account fields; it has no build method.
 */
public final class AccountInfoBuilder extends AccountInfo2.Builder {
  public String displayName;
  public String firstName;
  public String lastName;
  public String email;
  public String photoUrl;
  public String thumbnailUrl;
  public AccountManager accountManager;
  public Account account;
  public JSONObject identityResponse;

}
