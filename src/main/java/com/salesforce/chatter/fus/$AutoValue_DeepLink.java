/*
 * Immutable deep-link record made of five optional value objects (Apex, S1, URL, browser URL,
 * page), three optional AuthIdentifier fields and a userSwitched flag. Every reference field may
 * be null, and only the flag is set in every instance. The nested Builder collects fields through
 * chained setters, and autoBuild checks that userSwitched was given before it passes all nine
 * fields to AutoValue_DeepLink. toBuilder seeds a Builder from an existing link, so one field can
 * change while the rest carry over.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import androidx.annotation.Nullable;

public abstract class $AutoValue_DeepLink extends DeepLink {

  @Nullable
  private final ApexValues apexValues;
  @Nullable
  private final S1Values s1Values;
  @Nullable
  private final UrlValues urlValues;
  @Nullable
  private final BrowserUrlValues browserUrlValues;
  @Nullable
  private final PageValues pageValues;
  @Nullable
  private final AuthIdentifier community;
  @Nullable
  private final AuthIdentifier user;
  @Nullable
  private final AuthIdentifier org;
  /**
   * A primitive, so it has no unset state here; the builder's Boolean wrapper is what detects a
   * missing value.
   */
  private final boolean userSwitched;

  /**
   * Stores every argument as given, with no null checks, so an instance whose eight references are
   * all null is accepted.
   */
  public $AutoValue_DeepLink(
      @Nullable ApexValues apexValues,
      @Nullable S1Values s1Values,
      @Nullable UrlValues urlValues,
      @Nullable BrowserUrlValues browserUrlValues,
      @Nullable PageValues pageValues,
      @Nullable AuthIdentifier community,
      @Nullable AuthIdentifier user,
      @Nullable AuthIdentifier org,
      boolean userSwitched) {
    this.apexValues = apexValues;
    this.s1Values = s1Values;
    this.urlValues = urlValues;
    this.browserUrlValues = browserUrlValues;
    this.pageValues = pageValues;
    this.community = community;
    this.user = user;
    this.org = org;
    this.userSwitched = userSwitched;
  }

  @Nullable
  @Override
  public ApexValues getApexValues() {
    return apexValues;
  }

  @Nullable
  @Override
  public S1Values getS1Values() {
    return s1Values;
  }

  @Nullable
  @Override
  public UrlValues getUrlValues() {
    return urlValues;
  }

  @Nullable
  @Override
  public BrowserUrlValues getBrowserUrlValues() {
    return browserUrlValues;
  }

  @Nullable
  @Override
  public PageValues getPageValues() {
    return pageValues;
  }

  @Nullable
  @Override
  public AuthIdentifier getCommunity() {
    return community;
  }

  @Nullable
  @Override
  public AuthIdentifier getUser() {
    return user;
  }

  @Nullable
  @Override
  public AuthIdentifier getOrg() {
    return org;
  }

  @Override
  public boolean getUserSwitched() {
    return userSwitched;
  }

  @Override
  public String toString() {
    return "DeepLink{"
        + "apexValues=" + apexValues + ", "
        + "s1Values=" + s1Values + ", "
        + "urlValues=" + urlValues + ", "
        + "browserUrlValues=" + browserUrlValues + ", "
        + "pageValues=" + pageValues + ", "
        + "community=" + community + ", "
        + "user=" + user + ", "
        + "org=" + org + ", "
        + "userSwitched=" + userSwitched
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeepLink) {
      DeepLink that = (DeepLink) o;
      // Each nullable field counts null as equal only to null and otherwise calls that field's
      // equals, reading the other side through its getters, so a DeepLink of another
      // implementation compares by value. All nine fields must match.
      return ((this.apexValues == null) ? (that.getApexValues() == null) : this.apexValues.equals(that.getApexValues()))
           && ((this.s1Values == null) ? (that.getS1Values() == null) : this.s1Values.equals(that.getS1Values()))
           && ((this.urlValues == null) ? (that.getUrlValues() == null) : this.urlValues.equals(that.getUrlValues()))
           && ((this.browserUrlValues == null) ? (that.getBrowserUrlValues() == null) : this.browserUrlValues.equals(that.getBrowserUrlValues()))
           && ((this.pageValues == null) ? (that.getPageValues() == null) : this.pageValues.equals(that.getPageValues()))
           && ((this.community == null) ? (that.getCommunity() == null) : this.community.equals(that.getCommunity()))
           && ((this.user == null) ? (that.getUser() == null) : this.user.equals(that.getUser()))
           && ((this.org == null) ? (that.getOrg() == null) : this.org.equals(that.getOrg()))
           && (this.userSwitched == that.getUserSwitched());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as the other value classes, h = h * 1000003 ^ fieldHash for each field in
    // declaration order, with null counting as 0. Swapping the values of two fields therefore
    // changes the hash in general.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (apexValues == null) ? 0 : apexValues.hashCode();
    h$ *= 1000003;
    h$ ^= (s1Values == null) ? 0 : s1Values.hashCode();
    h$ *= 1000003;
    h$ ^= (urlValues == null) ? 0 : urlValues.hashCode();
    h$ *= 1000003;
    h$ ^= (browserUrlValues == null) ? 0 : browserUrlValues.hashCode();
    h$ *= 1000003;
    h$ ^= (pageValues == null) ? 0 : pageValues.hashCode();
    h$ *= 1000003;
    h$ ^= (community == null) ? 0 : community.hashCode();
    h$ *= 1000003;
    h$ ^= (user == null) ? 0 : user.hashCode();
    h$ *= 1000003;
    h$ ^= (org == null) ? 0 : org.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag adds a
    // nonzero term either way.
    h$ ^= userSwitched ? 1231 : 1237;
    return h$;
  }

  @Override
  public DeepLink.Builder toBuilder() {
    // Copies the current field values into a new Builder. Setters on that builder change only the
    // builder, and this instance keeps its values because its fields are final.
    return new Builder(this);
  }

  /**
   * Mutable accumulator for DeepLink fields with no synchronization. Each setter returns this for
   * chaining and may be called any number of times; the last value wins.
   */
  public static final class Builder extends DeepLink.Builder {
    private ApexValues apexValues;
    private S1Values s1Values;
    private UrlValues urlValues;
    private BrowserUrlValues browserUrlValues;
    private PageValues pageValues;
    private AuthIdentifier community;
    private AuthIdentifier user;
    private AuthIdentifier org;
    /**
     * Boxed so that null means never set. autoBuild uses this to reject a builder that was never
     * given the flag, which a primitive defaulting to false could not detect.
     */
    private Boolean userSwitched;
    public Builder() {
    }
    /**
     * Reads every field through the source's getters, so it works from any DeepLink. It also sets
     * userSwitched from a primitive, so a builder made by toBuilder always passes the autoBuild
     * check.
     */
    private Builder(DeepLink source) {
      this.apexValues = source.getApexValues();
      this.s1Values = source.getS1Values();
      this.urlValues = source.getUrlValues();
      this.browserUrlValues = source.getBrowserUrlValues();
      this.pageValues = source.getPageValues();
      this.community = source.getCommunity();
      this.user = source.getUser();
      this.org = source.getOrg();
      this.userSwitched = source.getUserSwitched();
    }
    /**
     * Getters exist only for the five value objects, so those can be inspected before building;
     * community, user and org have setters only.
     */
    @Nullable
    @Override
    public ApexValues getApexValues() {
      return apexValues;
    }
    @Override
    public DeepLink.Builder setApexValues(@Nullable ApexValues apexValues) {
      this.apexValues = apexValues;
      return this;
    }
    @Nullable
    @Override
    public S1Values getS1Values() {
      return s1Values;
    }
    @Override
    public DeepLink.Builder setS1Values(@Nullable S1Values s1Values) {
      this.s1Values = s1Values;
      return this;
    }
    @Nullable
    @Override
    public UrlValues getUrlValues() {
      return urlValues;
    }
    @Override
    public DeepLink.Builder setUrlValues(@Nullable UrlValues urlValues) {
      this.urlValues = urlValues;
      return this;
    }
    @Nullable
    @Override
    public BrowserUrlValues getBrowserUrlValues() {
      return browserUrlValues;
    }
    @Override
    public DeepLink.Builder setBrowserUrlValues(@Nullable BrowserUrlValues browserUrlValues) {
      this.browserUrlValues = browserUrlValues;
      return this;
    }
    @Nullable
    @Override
    public PageValues getPageValues() {
      return pageValues;
    }
    @Override
    public DeepLink.Builder setPageValues(@Nullable PageValues pageValues) {
      this.pageValues = pageValues;
      return this;
    }
    @Override
    public DeepLink.Builder setCommunity(AuthIdentifier community) {
      this.community = community;
      return this;
    }
    @Override
    public DeepLink.Builder setUser(AuthIdentifier user) {
      this.user = user;
      return this;
    }
    @Override
    public DeepLink.Builder setOrg(AuthIdentifier org) {
      this.org = org;
      return this;
    }
    @Override
    public DeepLink.Builder setUserSwitched(boolean userSwitched) {
      this.userSwitched = userSwitched;
      return this;
    }
    @Override
    public DeepLink autoBuild() {
      // Collects the names of required properties that were never set. Only userSwitched is
      // checked, so when it is unset the message is "Missing required properties: userSwitched",
      // while all eight references may stay null.
      String missing = "";
      if (this.userSwitched == null) {
        missing += " userSwitched";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.userSwitched is auto-unboxed here, and this point is reached only after the null
      // check above.
      return new AutoValue_DeepLink(
          this.apexValues,
          this.s1Values,
          this.urlValues,
          this.browserUrlValues,
          this.pageValues,
          this.community,
          this.user,
          this.org,
          this.userSwitched);
    }
  }

}
