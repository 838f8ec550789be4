/*
 * Immutable bundle of twelve fields: an optional InstanceUrl, a required baseType, optional id,
 * entity and action components, five optional strings (input, fallbackUrl, tab, relatedList,
 * target) and two flags, forceAuraForFile and clearFileUploads. The constructor enforces the one
 * non-null reference, baseType. The nested Builder requires baseType and both flags to be set
 * before autoBuild hands all twelve fields to AutoValue_S1Values. Equality and hashing cover every
 * field in declaration order, treating null as equal only to null.
 */
package com.salesforce.chatter.fus;

import identity.AuthIdentifier;

import androidx.annotation.Nullable;

public abstract class $AutoValue_S1Values extends S1Values {

  @Nullable
  private final InstanceUrl instanceUrl;
  /**
   * The only reference field that is never null, so equals and hashCode read it directly, with no
   * guard.
   */
  private final UriComponent baseType;
  @Nullable
  private final AuthIdentifier id;
  @Nullable
  private final UriComponent entity;
  @Nullable
  private final UriComponent action;
  @Nullable
  private final String input;
  private final boolean forceAuraForFile;
  @Nullable
  private final String fallbackUrl;
  private final boolean clearFileUploads;
  @Nullable
  private final String tab;
  @Nullable
  private final String relatedList;
  @Nullable
  private final String target;

  /**
   * Only baseType is checked; every other reference is stored as given, and both booleans must be
   * passed explicitly.
   */
  public $AutoValue_S1Values(
      @Nullable InstanceUrl instanceUrl,
      UriComponent baseType,
      @Nullable AuthIdentifier id,
      @Nullable UriComponent entity,
      @Nullable UriComponent action,
      @Nullable String input,
      boolean forceAuraForFile,
      @Nullable String fallbackUrl,
      boolean clearFileUploads,
      @Nullable String tab,
      @Nullable String relatedList,
      @Nullable String target) {
    this.instanceUrl = instanceUrl;
    // A null baseType fails fast with NullPointerException at construction, rather than later
    // inside equals or hashCode.
    if (baseType == null) {
      throw new NullPointerException("Null baseType");
    }
    this.baseType = baseType;
    this.id = id;
    this.entity = entity;
    this.action = action;
    this.input = input;
    this.forceAuraForFile = forceAuraForFile;
    this.fallbackUrl = fallbackUrl;
    this.clearFileUploads = clearFileUploads;
    this.tab = tab;
    this.relatedList = relatedList;
    this.target = target;
  }

  @Nullable
  @Override
  public InstanceUrl getInstanceUrl() {
    return instanceUrl;
  }

  @Override
  public UriComponent getBaseType() {
    return baseType;
  }

  @Nullable
  @Override
  public AuthIdentifier getId() {
    return id;
  }

  @Nullable
  @Override
  public UriComponent getEntity() {
    return entity;
  }

  @Nullable
  @Override
  public UriComponent getAction() {
    return action;
  }

  @Nullable
  @Override
  public String getInput() {
    return input;
  }

  @Override
  public boolean getForceAuraForFile() {
    return forceAuraForFile;
  }

  @Nullable
  @Override
  public String getFallbackUrl() {
    return fallbackUrl;
  }

  @Override
  public boolean getClearFileUploads() {
    return clearFileUploads;
  }

  @Nullable
  @Override
  public String getTab() {
    return tab;
  }

  @Nullable
  @Override
  public String getRelatedList() {
    return relatedList;
  }

  @Nullable
  @Override
  public String getTarget() {
    return target;
  }

  @Override
  public String toString() {
    return "S1Values{"
        + "instanceUrl=" + instanceUrl + ", "
        + "baseType=" + baseType + ", "
        + "id=" + id + ", "
        + "entity=" + entity + ", "
        + "action=" + action + ", "
        + "input=" + input + ", "
        + "forceAuraForFile=" + forceAuraForFile + ", "
        + "fallbackUrl=" + fallbackUrl + ", "
        + "clearFileUploads=" + clearFileUploads + ", "
        + "tab=" + tab + ", "
        + "relatedList=" + relatedList + ", "
        + "target=" + target
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1Values) {
      S1Values that = (S1Values) o;
      // baseType is compared without a null guard because construction guarantees it is present.
      // The two flags are compared with ==, and the other ten fields use the null-safe pattern,
      // reading the other side through its getters.
      return ((this.instanceUrl == null) ? (that.getInstanceUrl() == null) : this.instanceUrl.equals(that.getInstanceUrl()))
           && (this.baseType.equals(that.getBaseType()))
           && ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.entity == null) ? (that.getEntity() == null) : this.entity.equals(that.getEntity()))
           && ((this.action == null) ? (that.getAction() == null) : this.action.equals(that.getAction()))
           && ((this.input == null) ? (that.getInput() == null) : this.input.equals(that.getInput()))
           && (this.forceAuraForFile == that.getForceAuraForFile())
           && ((this.fallbackUrl == null) ? (that.getFallbackUrl() == null) : this.fallbackUrl.equals(that.getFallbackUrl()))
           && (this.clearFileUploads == that.getClearFileUploads())
           && ((this.tab == null) ? (that.getTab() == null) : this.tab.equals(that.getTab()))
           && ((this.relatedList == null) ? (that.getRelatedList() == null) : this.relatedList.equals(that.getRelatedList()))
           && ((this.target == null) ? (that.getTarget() == null) : this.target.equals(that.getTarget()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Twelve rounds of multiplying by 1000003 and then XORing a field hash, in the same order as
    // equals, so objects that are equal always hash alike. Null fields contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (instanceUrl == null) ? 0 : instanceUrl.hashCode();
    h$ *= 1000003;
    h$ ^= baseType.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (entity == null) ? 0 : entity.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (input == null) ? 0 : input.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false, so each flag adds a nonzero term
    // whatever its value.
    h$ ^= forceAuraForFile ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (fallbackUrl == null) ? 0 : fallbackUrl.hashCode();
    h$ *= 1000003;
    h$ ^= clearFileUploads ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (tab == null) ? 0 : tab.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedList == null) ? 0 : relatedList.hashCode();
    h$ *= 1000003;
    h$ ^= (target == null) ? 0 : target.hashCode();
    return h$;
  }

  /**
   * Unlike DeepLink's builder, it has no copy constructor, and no toBuilder exists here, so it
   * always starts with every field unset.
   */
  public static final class Builder extends S1Values.Builder {
    private InstanceUrl instanceUrl;
    private UriComponent baseType;
    private AuthIdentifier id;
    private UriComponent entity;
    private UriComponent action;
    private String input;
    /**
     * Boxed flags: null means the setter was never called, while an explicit false is recorded and
     * counts as present.
     */
    private Boolean forceAuraForFile;
    private String fallbackUrl;
    private Boolean clearFileUploads;
    private String tab;
    private String relatedList;
    private String target;
    public Builder() {
    }
    @Override
    public S1Values.Builder setInstanceUrl(@Nullable InstanceUrl instanceUrl) {
      this.instanceUrl = instanceUrl;
      return this;
    }
    @Override
    public S1Values.Builder setBaseType(UriComponent baseType) {
      // Rejecting null in the setter means an explicit null fails at once with
      // NullPointerException. A setter that is never called is reported later by autoBuild as an
      // IllegalStateException.
      if (baseType == null) {
        throw new NullPointerException("Null baseType");
      }
      this.baseType = baseType;
      return this;
    }
    @Override
    public S1Values.Builder setId(@Nullable AuthIdentifier id) {
      this.id = id;
      return this;
    }
    @Override
    public S1Values.Builder setEntity(@Nullable UriComponent entity) {
      this.entity = entity;
      return this;
    }
    @Override
    public S1Values.Builder setAction(@Nullable UriComponent action) {
      this.action = action;
      return this;
    }
    @Override
    public S1Values.Builder setInput(@Nullable String input) {
      this.input = input;
      return this;
    }
    @Override
    public S1Values.Builder setForceAuraForFile(boolean forceAuraForFile) {
      this.forceAuraForFile = forceAuraForFile;
      return this;
    }
    @Override
    public S1Values.Builder setFallbackUrl(@Nullable String fallbackUrl) {
      this.fallbackUrl = fallbackUrl;
      return this;
    }
    @Override
    public S1Values.Builder setClearFileUploads(boolean clearFileUploads) {
      this.clearFileUploads = clearFileUploads;
      return this;
    }
    @Override
    public S1Values.Builder setTab(@Nullable String tab) {
      this.tab = tab;
      return this;
    }
    @Override
    public S1Values.Builder setRelatedList(@Nullable String relatedList) {
      this.relatedList = relatedList;
      return this;
    }
    @Override
    public S1Values.Builder setTarget(@Nullable String target) {
      this.target = target;
      return this;
    }
    @Override
    public S1Values autoBuild() {
      // Checks all three required properties before throwing, so one message lists every gap. For
      // example, a builder with only baseType set fails with "Missing required properties:
      // forceAuraForFile clearFileUploads".
      String missing = "";
      if (this.baseType == null) {
        missing += " baseType";
      }
      if (this.forceAuraForFile == null) {
        missing += " forceAuraForFile";
      }
      if (this.clearFileUploads == null) {
        missing += " clearFileUploads";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the two Boolean flags cannot meet null here, because the checks above would have
      // thrown first.
      return new AutoValue_S1Values(
          this.instanceUrl,
          this.baseType,
          this.id,
          this.entity,
          this.action,
          this.input,
          this.forceAuraForFile,
          this.fallbackUrl,
          this.clearFileUploads,
          this.tab,
          this.relatedList,
          this.target);
    }
  }

}
