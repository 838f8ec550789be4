/*
 * Collects the nine account values through chaining setters and hands them to the
 * AccountInfoUpdate constructor in build(); any field left unset is passed as null.
 */
package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.json.JSONObject;

/**
 * Mutable holder for account fields; build() makes an AccountInfoUpdate of them.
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

  /**
   * Each setter returns this for chaining and overwrites any earlier value; nothing is validated.
   */
  public AccountInfoBuilder setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public AccountInfoBuilder setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public AccountInfoBuilder setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public AccountInfoBuilder setEmail(String email) {
    this.email = email;
    return this;
  }

  public AccountInfoBuilder setPhotoUrl(String photoUrl) {
    this.photoUrl = photoUrl;
    return this;
  }

  public AccountInfoBuilder setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

  public AccountInfoBuilder setAccountManager(AccountManager accountManager) {
    this.accountManager = accountManager;
    return this;
  }

  public AccountInfoBuilder setAccount(Account account) {
    this.account = account;
    return this;
  }

  public AccountInfoBuilder setIdentityResponse(JSONObject identityResponse) {
    this.identityResponse = identityResponse;
    return this;
  }

  /**
   * Each call builds a new object from the current fields, so the builder can be reused. Later
   * setter calls do not change an object already built, though the AccountManager, Account and
   * JSONObject references are shared with it.
   */
  public AccountInfo2 build() {
    return new AccountInfoUpdate(displayName, firstName, lastName, email, photoUrl, thumbnailUrl,
        accountManager, account, identityResponse);
  }

}
