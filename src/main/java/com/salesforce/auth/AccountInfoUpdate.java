/*
 * Immutable value type behind AccountInfo2: the constructor fixes all nine fields, the getters
 * return them, and toString, equals and hashCode are derived from the same nine. equals accepts
 * any AccountInfo2 and reads the other side through its getters, so two different implementations
 * carrying equal values compare equal. hashCode mixes the fields in the same order in which equals
 * checks them.
 */
package com.salesforce.auth;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.json.JSONObject;

public final class AccountInfoUpdate extends AccountInfo2 {
  /**
   * Fields are set once in the constructor; the JSONObject is held by reference, so its contents
   * can still change from outside.
   */
  public final String displayName;
  public final String firstName;
  public final String lastName;
  public final String email;
  public final String photoUrl;
  public final String thumbnailUrl;
  public final AccountManager accountManager;
  public final Account account;
  public final JSONObject identityResponse;

  public AccountInfoUpdate(String displayName, String firstName, String lastName, String email,
      String photoUrl, String thumbnailUrl, AccountManager accountManager, Account account,
      JSONObject identityResponse) {
    this.displayName = displayName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.photoUrl = photoUrl;
    this.thumbnailUrl = thumbnailUrl;
    this.accountManager = accountManager;
    this.account = account;
    this.identityResponse = identityResponse;
  }

  @Override
  public final String getDisplayName() {
    return displayName;
  }

  @Override
  public final String getFirstName() {
    return firstName;
  }

  @Override
  public final String getLastName() {
    return lastName;
  }

  @Override
  public final String getEmail() {
    return email;
  }

  @Override
  public final String getPhotoUrl() {
    return photoUrl;
  }

  @Override
  public final String getThumbnailUrl() {
    return thumbnailUrl;
  }

  @Override
  public final AccountManager getAccountManager() {
    return accountManager;
  }

  @Override
  public final Account getAccount() {
    return account;
  }

  @Override
  public final JSONObject getIdentityResponse() {
    return identityResponse;
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order; null fields appear as null.
    return "AccountInfoUpdate{"
        + "displayName=" + displayName + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "photoUrl=" + photoUrl + ", "
        + "thumbnailUrl=" + thumbnailUrl + ", "
        + "accountManager=" + accountManager + ", "
        + "account=" + account + ", "
        + "identityResponse=" + identityResponse
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AccountInfo2 qualifies, not only this class, so the comparison goes through the other
    // object's getters.
    if (o instanceof AccountInfo2) {
      AccountInfo2 that = (AccountInfo2) o;
      // The six string fields are compared null-tolerantly: two nulls match, while a null and a
      // value do not.
      return ((this.displayName == null) ? (that.getDisplayName() == null) : this.displayName.equals(that.getDisplayName()))
          && ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
          && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()))
          && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
          && ((this.photoUrl == null) ? (that.getPhotoUrl() == null) : this.photoUrl.equals(that.getPhotoUrl()))
          && ((this.thumbnailUrl == null) ? (that.getThumbnailUrl() == null) : this.thumbnailUrl.equals(that.getThumbnailUrl()))
          && (this.accountManager.equals(that.getAccountManager()))
          && (this.account.equals(that.getAccount()))
          && (this.identityResponse.equals(that.getIdentityResponse()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with null
    // strings counting as 0. Ints wrap on overflow: with displayName and firstName both null, the
    // value after the second multiply is 1000006000009 mod 2^32, read as the int -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : this.displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailUrl == null) ? 0 : this.thumbnailUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.accountManager.hashCode();
    h$ *= 1000003;
    h$ ^= this.account.hashCode();
    h$ *= 1000003;
    h$ ^= this.identityResponse.hashCode();
    return h$;
  }

}
