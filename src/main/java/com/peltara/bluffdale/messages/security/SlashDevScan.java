/*
 * A Wire protocol-buffer message reporting one directory scan: a RootKitType enum value, the
 * scanned dir_path, and its security_context string. All three fields are optional; the nested
 * Builder's build() constructs directly, and equality and the cached hashCode compare the same
 * three fields.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

@SuppressWarnings("UnusedDeclaration")
public final class SlashDevScan extends Message {

  /**
   * UNKNOWN is the default constant, but the constructor does not apply it, so an unset
   * root_kit_type is null.
   */
  public static final RootKitType DEFAULT_ROOT_KIT_TYPE = RootKitType.UNKNOWN;
  public static final String DEFAULT_DIR_PATH = "";
  public static final String DEFAULT_SECURITY_CONTEXT = "";

  /**
   * Enum whose wire numbers come from getValue(), not from ordinal(); a new constant needs its own
   * distinct number.
   */
  public enum RootKitType implements ProtoEnum {
    UNKNOWN(0),
    MAGISK(1);

    private final int value;

    /**
     * The number passed here is the one written to the wire for this constant.
     */
    private RootKitType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  @ProtoField(tag = 1, type = ENUM)
  public final RootKitType root_kit_type;

  @ProtoField(tag = 2, type = STRING)
  public final String dir_path;

  @ProtoField(tag = 3, type = STRING)
  public final String security_context;

  private SlashDevScan(Builder builder) {
    this(builder.root_kit_type, builder.dir_path, builder.security_context);
    setBuilder(builder);
  }

  public SlashDevScan(RootKitType root_kit_type, String dir_path, String security_context) {
    this.root_kit_type = root_kit_type;
    this.dir_path = dir_path;
    this.security_context = security_context;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SlashDevScan)) return false;
    SlashDevScan o = (SlashDevScan) other;
    return equals(root_kit_type, o.root_kit_type)
        && equals(dir_path, o.dir_path)
        && equals(security_context, o.security_context);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Enum.hashCode is identity-based, so this hash can differ between JVM runs even for equal
      // field values, though it stays consistent within one run.
      result = root_kit_type != null ? root_kit_type.hashCode() : 0;
      result = result * 37 + (dir_path != null ? dir_path.hashCode() : 0);
      result = result * 37 + (security_context != null ? security_context.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<SlashDevScan> {

    public RootKitType root_kit_type;

    public String dir_path;

    public String security_context;

    public Builder() {
    }

    public Builder(SlashDevScan message) {
      super(message);
      // A null message returns early, leaving all fields null.
      if (message == null) return;
      this.root_kit_type = message.root_kit_type;
      this.dir_path = message.dir_path;
      this.security_context = message.security_context;
    }

    public Builder root_kit_type(RootKitType root_kit_type) {
      this.root_kit_type = root_kit_type;
      return this;
    }

    public Builder dir_path(String dir_path) {
      this.dir_path = dir_path;
      return this;
    }

    public Builder security_context(String security_context) {
      this.security_context = security_context;
      return this;
    }

    @Override
    public SlashDevScan build() {
      // With no REQUIRED field, every combination of set and null fields builds.
      return new SlashDevScan(this);
    }
  }
}
