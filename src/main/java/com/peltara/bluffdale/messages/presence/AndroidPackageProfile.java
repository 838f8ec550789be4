/*
 * Defines an immutable protobuf message with eight optional fields: byte, uint64, bool and string
 * scalars, two nested messages, and a repeated list of AndroidSplitProfile messages. A Builder
 * gathers the values, and build() passes it to a private constructor that copies them into final
 * fields, freezes the split list and carries over unknown fields. build() checks no fields, so any
 * of them may be left unset. equals and hashCode cover all eight fields, and the hash is computed
 * lazily and cached in the inherited hashCode field.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AndroidPackageProfile extends Message {

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_APP_NAME = "";

  public static final ByteString DEFAULT_SHA1 = ByteString.EMPTY;

  public static final Long DEFAULT_SIZE = 0L;

  /**
   * The defaults are constants for callers that read unset fields; nothing here writes them into
   * the fields, which stay null when unset.
   */
  public static final Boolean DEFAULT_QUARANTINED = false;

  public static final List<AndroidSplitProfile> DEFAULT_SPLITS = Collections.emptyList();

  @ProtoField(
      tag = 100,
      type = BYTES
  )

  public final ByteString sha1;

  @ProtoField(
      tag = 101,
      type = UINT64
  )

  public final Long size;

  /**
   * With no type attribute, the field is treated as a nested message of its declared class.
   */
  @ProtoField(
      tag = 200
  )

  public final ParsedMetadata parsed_metadata;

  @ProtoField(
      tag = 300
  )

  public final InstallationDetails installation_details;

  @ProtoField(
      tag = 400,
      type = BOOL
  )

  public final Boolean quarantined;

  @ProtoField(
      tag = 500,
      type = STRING
  )

  public final String app_id;

  @ProtoField(
      tag = 600,
      type = STRING
  )

  public final String app_name;

  @ProtoField(
      tag = 700,
      label = REPEATED,
      messageType = AndroidSplitProfile.class
  )

  public final List<AndroidSplitProfile> splits;

  private AndroidPackageProfile(final Builder builder) {
    // The argument order must match the public constructor's parameters. app_id and app_name are
    // both String, so swapping them would compile and silently exchange the values.
    this(
        builder.sha1,
        builder.size,
        builder.parsed_metadata,
        builder.installation_details,
        builder.quarantined,
        builder.app_id,
        builder.app_name,
        builder.splits
    );
    setBuilder(builder);
  }

  public AndroidPackageProfile(ByteString sha1, Long size, ParsedMetadata parsed_metadata,
      InstallationDetails installation_details, Boolean quarantined, String app_id, String app_name,
      List<AndroidSplitProfile> splits) {
    this.sha1 = sha1;
    this.size = size;
    this.parsed_metadata = parsed_metadata;
    this.installation_details = installation_details;
    this.quarantined = quarantined;
    this.app_id = app_id;
    this.app_name = app_name;
    // Only the list is turned into an immutable snapshot, while the other seven fields are stored
    // exactly as given.
    this.splits = immutableCopyOf(splits);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AndroidPackageProfile)) return false;
    AndroidPackageProfile o = (AndroidPackageProfile) other;
    return equals(sha1, o.sha1)
        && equals(size, o.size)
        && equals(parsed_metadata, o.parsed_metadata)
        && equals(installation_details, o.installation_details)
        && equals(quarantined, o.quarantined)
        && equals(app_id, o.app_id)
        && equals(app_name, o.app_name)
        && equals(splits, o.splits);
  }

  @Override
  public final int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = sha1 != null ? sha1.hashCode() : 0;
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (parsed_metadata != null ? parsed_metadata.hashCode() : 0);
      result = result * 37 + (installation_details != null ? installation_details.hashCode() : 0);
      result = result * 37 + (quarantined != null ? quarantined.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
      // Unlike the other fields, a null splits list adds 1 rather than 0. That matches an empty
      // list's hash, so null splits and empty splits contribute the same amount.
      result = result * 37 + (splits != null ? splits.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AndroidPackageProfile> {

    public ByteString sha1;

    public Long size;

    public ParsedMetadata parsed_metadata;

    public InstallationDetails installation_details;

    public Boolean quarantined;

    public String app_id;

    public String app_name;

    public List<AndroidSplitProfile> splits;

    public Builder() {
    }

    /**
     * Copies each field reference from the message, but copyOf gives splits its own mutable list,
     * so adding to it does not touch the message. A null message yields an empty builder.
     */
    public Builder(AndroidPackageProfile message) {
      super(message);
      if (message == null) return;
      this.sha1 = message.sha1;
      this.size = message.size;
      this.parsed_metadata = message.parsed_metadata;
      this.installation_details = message.installation_details;
      this.quarantined = message.quarantined;
      this.app_id = message.app_id;
      this.app_name = message.app_name;
      this.splits = copyOf(message.splits);
    }

    public Builder sha1(ByteString sha1) {
      this.sha1 = sha1;
      return this;
    }

    public Builder size(Long size) {
      this.size = size;
      return this;
    }

    public Builder parsed_metadata(ParsedMetadata parsed_metadata) {
      this.parsed_metadata = parsed_metadata;
      return this;
    }

    public Builder installation_details(InstallationDetails installation_details) {
      this.installation_details = installation_details;
      return this;
    }

    public Builder quarantined(Boolean quarantined) {
      this.quarantined = quarantined;
      return this;
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder app_name(String app_name) {
      this.app_name = app_name;
      return this;
    }

    public Builder splits(List<AndroidSplitProfile> splits) {
      // checkForNulls rejects a list containing null elements before that list can reach the
      // message.
      this.splits = checkForNulls(splits);
      return this;
    }

    @Override
    public AndroidPackageProfile build() {
      // There is no checkRequiredFields call because no field is REQUIRED, so an empty builder
      // yields a message whose scalar and nested fields are all null.
      return new AndroidPackageProfile(this);
    }
  }
}
