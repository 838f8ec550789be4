/*
 * Immutable wrapper for one Uri, which the constructor rejects if null. equals matches any
 * InstanceUrl by comparing getUrl(), and the hash is 1000003 XOR the Uri's hash. ApexValues,
 * PageValues and S1Values use both in their own equality and hashing.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;

public abstract class $AutoValue_InstanceUrl extends InstanceUrl {

  private final Uri url;

  public $AutoValue_InstanceUrl(
      Uri url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public Uri getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "InstanceUrl{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstanceUrl) {
      InstanceUrl that = (InstanceUrl) o;
      return (this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
