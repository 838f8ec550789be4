/*
 * A Wire message that records one installed package: installer, install and update times, source
 * paths, enabled state, flags, two boolean build markers and two observation flags. Six fields are
 * required: both times, enabled, flags, odex and classes_dex. Builder.build() refuses to make a
 * message until all six are set, while the rest may stay null. Setters fill the public builder
 * fields, build() checks them, and the private constructor forwards them to the eleven-argument
 * constructor and then copies builder state through setBuilder. Equality compares all eleven
 * fields, and the hash mixes them in declaration order.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InstallationDetails extends Message {

  @ProtoField(tag = 100, type = Datatype.STRING)
  public final String installer;

  /**
   * SFIXED64 is written as a fixed eight bytes on the wire whatever the value, and it keeps the
   * sign.
   */
  @ProtoField(tag = 101, type = Datatype.SFIXED64, label = Label.REQUIRED)
  public final Long first_install_time;

  @ProtoField(tag = 102, type = Datatype.SFIXED64, label = Label.REQUIRED)
  public final Long last_update_time;

  @ProtoField(tag = 103, type = Datatype.STRING)
  public final String source_dir;

  @ProtoField(tag = 104, type = Datatype.STRING)
  public final String public_source_dir;

  @ProtoField(tag = 105, type = Datatype.BOOL, label = Label.REQUIRED)
  public final Boolean enabled;

  /**
   * INT32 is written as a varint, so a negative value, such as a flag word with its top bit set,
   * takes ten bytes on the wire.
   */
  @ProtoField(tag = 106, type = Datatype.INT32, label = Label.REQUIRED)
  public final Integer flags;

  /**
   * Decoders match fields by tag number, not by declaration order, so the gaps up to 200 and 301
   * are harmless, but an existing tag must not be renumbered or reused.
   */
  @ProtoField(tag = 200, type = Datatype.BOOL, label = Label.REQUIRED)
  public final Boolean odex;

  @ProtoField(tag = 201, type = Datatype.BOOL, label = Label.REQUIRED)
  public final Boolean classes_dex;

  @ProtoField(tag = 301, type = Datatype.BOOL)
  public final Boolean install_observed;

  @ProtoField(tag = 302, type = Datatype.BOOL)
  public final Boolean install_intent_observed;

  /**
   * These are the proto defaults for absent fields. The constructors never apply them, so an unset
   * field stays null and a caller can fall back to these constants.
   */
  public static final String DEFAULT_INSTALLER = "";
  public static final Long DEFAULT_FIRST_INSTALL_TIME = 0L;
  public static final Long DEFAULT_LAST_UPDATE_TIME = 0L;
  public static final String DEFAULT_SOURCE_DIR = "";
  public static final String DEFAULT_PUBLIC_SOURCE_DIR = "";
  public static final Boolean DEFAULT_ENABLED = false;
  public static final Integer DEFAULT_FLAGS = 0;
  public static final Boolean DEFAULT_ODEX = false;
  public static final Boolean DEFAULT_CLASSES_DEX = false;
  public static final Boolean DEFAULT_INSTALL_OBSERVED = false;
  public static final Boolean DEFAULT_INSTALL_INTENT_OBSERVED = false;

  /**
   * Arguments are positional and must follow the eleven-parameter constructor's order. Swapping
   * two of the same type, such as the two times or source_dir and public_source_dir, would still
   * compile but would store the wrong values.
   */
  private InstallationDetails(final Builder builder) {
    this(builder.installer, builder.first_install_time,
        builder.last_update_time, builder.source_dir,
        builder.public_source_dir, builder.enabled, builder.flags,
        builder.odex, builder.classes_dex, builder.install_observed,
        builder.install_intent_observed);
    setBuilder(builder);
  }

  /**
   * The byte is ignored; this overload only lets build() reach the private constructor.
   */
  public InstallationDetails(final Builder builder, final byte marker) {
    this(builder);
  }

  /**
   * This constructor does no required-field check, so null may be passed for a required field here
   * even though build() would refuse it.
   */
  public InstallationDetails(final String installer,
      final Long first_install_time, final Long last_update_time,
      final String source_dir, final String public_source_dir,
      final Boolean enabled, final Integer flags, final Boolean odex,
      final Boolean classes_dex, final Boolean install_observed,
      final Boolean install_intent_observed) {
    this.installer = installer;
    this.first_install_time = first_install_time;
    this.last_update_time = last_update_time;
    this.source_dir = source_dir;
    this.public_source_dir = public_source_dir;
    this.enabled = enabled;
    this.flags = flags;
    this.odex = odex;
    this.classes_dex = classes_dex;
    this.install_observed = install_observed;
    this.install_intent_observed = install_intent_observed;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InstallationDetails)) {
      return false;
    }
    final InstallationDetails other = (InstallationDetails) o;
    return equals(installer, other.installer)
        && equals(first_install_time, other.first_install_time)
        && equals(last_update_time, other.last_update_time)
        && equals(source_dir, other.source_dir)
        && equals(public_source_dir, other.public_source_dir)
        && equals(enabled, other.enabled) && equals(flags, other.flags)
        && equals(odex, other.odex)
        && equals(classes_dex, other.classes_dex)
        && equals(install_observed, other.install_observed)
        && equals(install_intent_observed, other.install_intent_observed);
  }

  @Override
  public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in as result * 37 + fieldHash, with null as 0, and int overflow
      // simply wraps. For example, installer null and first_install_time 5 gives 0 * 37 + 5 = 5
      // after the second step. A final result of 0 is not cached and is computed again on each
      // call.
      result = installer != null ? installer.hashCode() : 0;
      result = result * 37 + (first_install_time != null ? first_install_time
          .hashCode() : 0);
      result = result * 37 + (last_update_time != null ? last_update_time
          .hashCode() : 0);
      result = result * 37 + (source_dir != null ? source_dir.hashCode() : 0);
      result = result
          * 37
          + (public_source_dir != null ? public_source_dir.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (flags != null ? flags.hashCode() : 0);
      result = result * 37 + (odex != null ? odex.hashCode() : 0);
      result = result * 37 + (classes_dex != null ? classes_dex.hashCode() : 0);
      result = result * 37
          + (install_observed != null ? install_observed.hashCode() : 0);
      result = result
          * 37
          + (install_intent_observed != null ? install_intent_observed
              .hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<InstallationDetails> {

    public String installer;
    public Long first_install_time;
    public Long last_update_time;
    public String source_dir;
    public String public_source_dir;
    public Boolean enabled;
    public Integer flags;
    public Boolean odex;
    public Boolean classes_dex;
    public Boolean install_observed;
    public Boolean install_intent_observed;

    public Builder() {
      super();
    }

    /**
     * A plain reference copy is enough, since String and the boxed number and Boolean types are
     * immutable.
     */
    public Builder(final InstallationDetails message) {
      super(message);
      if (message == null) {
        return;
      }
      installer = message.installer;
      first_install_time = message.first_install_time;
      last_update_time = message.last_update_time;
      source_dir = message.source_dir;
      public_source_dir = message.public_source_dir;
      enabled = message.enabled;
      flags = message.flags;
      odex = message.odex;
      classes_dex = message.classes_dex;
      install_observed = message.install_observed;
      install_intent_observed = message.install_intent_observed;
    }

    public final Builder installer(final String installer) {
      this.installer = installer;
      return this;
    }

    public final Builder first_install_time(final Long first_install_time) {
      this.first_install_time = first_install_time;
      return this;
    }

    public final Builder last_update_time(final Long last_update_time) {
      this.last_update_time = last_update_time;
      return this;
    }

    public final Builder source_dir(final String source_dir) {
      this.source_dir = source_dir;
      return this;
    }

    public final Builder public_source_dir(final String public_source_dir) {
      this.public_source_dir = public_source_dir;
      return this;
    }

    public final Builder enabled(final Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public final Builder flags(final Integer flags) {
      this.flags = flags;
      return this;
    }

    public final Builder odex(final Boolean odex) {
      this.odex = odex;
      return this;
    }

    public final Builder classes_dex(final Boolean classes_dex) {
      this.classes_dex = classes_dex;
      return this;
    }

    public final Builder install_observed(final Boolean install_observed) {
      this.install_observed = install_observed;
      return this;
    }

    public final Builder install_intent_observed(
        final Boolean install_intent_observed) {
      this.install_intent_observed = install_intent_observed;
      return this;
    }

    @Override
    public final InstallationDetails build() {
      // Throws if any of the six required fields is still null; the optional fields may be left
      // unset.
      checkRequiredFields();
      return new InstallationDetails(this, (byte) 0);
    }
  }

}
