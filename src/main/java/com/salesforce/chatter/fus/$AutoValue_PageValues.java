/*
 * Immutable triple of entity, subpage and InstanceUrl, any of which may be null. The nested
 * Builder has no required properties, so autoBuild never throws, and an untouched builder yields a
 * PageValues with all three fields null. equals compares field by field with null matching only
 * null, and hashCode folds the three hashes with null counting as 0.
 */
package com.salesforce.chatter.fus;

import androidx.annotation.Nullable;

public abstract class $AutoValue_PageValues extends PageValues {

  @Nullable
  private final UriComponent entity;
  @Nullable
  private final UriComponent subpage;
  @Nullable
  private final InstanceUrl instanceUrl;

  /**
   * No null checks: every combination of present and absent fields is stored as given.
   */
  public $AutoValue_PageValues(
      @Nullable UriComponent entity,
      @Nullable UriComponent subpage,
      @Nullable InstanceUrl instanceUrl) {
    this.entity = entity;
    this.subpage = subpage;
    this.instanceUrl = instanceUrl;
  }

  @Nullable
  @Override
  public UriComponent getEntity() {
    return entity;
  }

  @Nullable
  @Override
  public UriComponent getSubpage() {
    return subpage;
  }

  @Nullable
  @Override
  public InstanceUrl getInstanceUrl() {
    return instanceUrl;
  }

  @Override
  public String toString() {
    return "PageValues{"
        + "entity=" + entity + ", "
        + "subpage=" + subpage + ", "
        + "instanceUrl=" + instanceUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageValues) {
      PageValues that = (PageValues) o;
      // Reads the other side through its getters, so any PageValues implementation compares by
      // value. For example, two instances with only equal entity components and null subpage and
      // instanceUrl are equal.
      return ((this.entity == null) ? (that.getEntity() == null) : this.entity.equals(that.getEntity()))
           && ((this.subpage == null) ? (that.getSubpage() == null) : this.subpage.equals(that.getSubpage()))
           && ((this.instanceUrl == null) ? (that.getInstanceUrl() == null) : this.instanceUrl.equals(that.getInstanceUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiplying by 1000003 and then XORing a field hash, so an all-null instance
    // hashes to 1 * 1000003 * 1000003 * 1000003 with int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (entity == null) ? 0 : entity.hashCode();
    h$ *= 1000003;
    h$ ^= (subpage == null) ? 0 : subpage.hashCode();
    h$ *= 1000003;
    h$ ^= (instanceUrl == null) ? 0 : instanceUrl.hashCode();
    return h$;
  }

  /**
   * Has no copy constructor and no toBuilder counterpart, so each builder starts with all fields
   * null. Setters overwrite the stored value and return this.
   */
  public static final class Builder extends PageValues.Builder {
    private UriComponent entity;
    private UriComponent subpage;
    private InstanceUrl instanceUrl;
    public Builder() {
    }
    @Override
    public PageValues.Builder setEntity(@Nullable UriComponent entity) {
      this.entity = entity;
      return this;
    }
    @Override
    public PageValues.Builder setSubpage(@Nullable UriComponent subpage) {
      this.subpage = subpage;
      return this;
    }
    @Override
    public PageValues.Builder setInstanceUrl(@Nullable InstanceUrl instanceUrl) {
      this.instanceUrl = instanceUrl;
      return this;
    }
    @Override
    public PageValues autoBuild() {
      return new AutoValue_PageValues(
          this.entity,
          this.subpage,
          this.instanceUrl);
    }
  }

}
