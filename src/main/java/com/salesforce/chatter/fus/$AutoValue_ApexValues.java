/*
 * Immutable pair of a Uri and an InstanceUrl, both required. The constructor rejects null for
 * either, so equals, hashCode and toString can read both fields without checks. equals matches any
 * ApexValues by comparing its getters field by field, and hashCode folds the two field hashes into
 * one int.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;

public abstract class $AutoValue_ApexValues extends ApexValues {

  private final Uri url;

  private final InstanceUrl instanceUrl;

  public $AutoValue_ApexValues(
      Uri url,
      InstanceUrl instanceUrl) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (instanceUrl == null) {
      throw new NullPointerException("Null instanceUrl");
    }
    this.instanceUrl = instanceUrl;
  }

  @Override
  public Uri getUrl() {
    return url;
  }

  @Override
  public InstanceUrl getInstanceUrl() {
    return instanceUrl;
  }

  @Override
  public String toString() {
    return "ApexValues{"
        + "url=" + url + ", "
        + "instanceUrl=" + instanceUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApexValues) {
      ApexValues that = (ApexValues) o;
      return (this.url.equals(that.getUrl()))
           && (this.instanceUrl.equals(that.getInstanceUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. The first step gives 1000003 ^ url.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= instanceUrl.hashCode();
    return h$;
  }

}
