/*
 * Immutable wrapper around one Uri, which the constructor rejects if null. equals accepts any
 * BrowserUrlValues and compares its getUrl(), and hashCode is 1000003 XOR the Uri's hash, which
 * keeps the two consistent.
 */
package com.salesforce.chatter.fus;

import android.net.Uri;

public abstract class $AutoValue_BrowserUrlValues extends BrowserUrlValues {

  private final Uri url;

  public $AutoValue_BrowserUrlValues(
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
    return "BrowserUrlValues{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowserUrlValues) {
      BrowserUrlValues that = (BrowserUrlValues) o;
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
