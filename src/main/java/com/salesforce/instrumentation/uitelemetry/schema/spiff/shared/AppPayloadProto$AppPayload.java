package com.salesforce.instrumentation.uitelemetry.schema.spiff.shared;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AppPayloadProto$AppPayload extends GeneratedMessageLite<
    AppPayloadProto$AppPayload, AppPayloadProto$AppPayload.Builder> implements
    AppPayloadProto$AppPayloadOrBuilder {
  private AppPayloadProto$AppPayload() {
    userId_ = "";
    userRole_ = "";
    companyId_ = "";
    companyDesignerVersion_ = "";
    spiffEnviron_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private String userId_;
  /**
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string user_id = 1;</code>
   * @return The bytes for userId.
   */
  @Override
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string user_id = 1;</code>
   * @param value The userId to set.
   */
  private void setUserId(
      String value) {
    value.getClass();

    userId_ = value;
  }
  /**
   * <code>string user_id = 1;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string user_id = 1;</code>
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static final int COMPANY_ID_FIELD_NUMBER = 2;
  private String companyId_;
  /**
   * <code>string company_id = 2;</code>
   * @return The companyId.
   */
  @Override
  public String getCompanyId() {
    return companyId_;
  }
  /**
   * <code>string company_id = 2;</code>
   * @return The bytes for companyId.
   */
  @Override
  public ByteString
      getCompanyIdBytes() {
    return ByteString.copyFromUtf8(companyId_);
  }
  /**
   * <code>string company_id = 2;</code>
   * @param value The companyId to set.
   */
  private void setCompanyId(
      String value) {
    value.getClass();

    companyId_ = value;
  }
  /**
   * <code>string company_id = 2;</code>
   */
  private void clearCompanyId() {

    companyId_ = getDefaultInstance().getCompanyId();
  }
  /**
   * <code>string company_id = 2;</code>
   * @param value The bytes for companyId to set.
   */
  private void setCompanyIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    companyId_ = value.toStringUtf8();

  }

  public static final int COMPANY_DESIGNER_VERSION_FIELD_NUMBER = 3;
  private String companyDesignerVersion_;
  /**
   * <code>string company_designer_version = 3;</code>
   * @return The companyDesignerVersion.
   */
  @Override
  public String getCompanyDesignerVersion() {
    return companyDesignerVersion_;
  }
  /**
   * <code>string company_designer_version = 3;</code>
   * @return The bytes for companyDesignerVersion.
   */
  @Override
  public ByteString
      getCompanyDesignerVersionBytes() {
    return ByteString.copyFromUtf8(companyDesignerVersion_);
  }
  /**
   * <code>string company_designer_version = 3;</code>
   * @param value The companyDesignerVersion to set.
   */
  private void setCompanyDesignerVersion(
      String value) {
    value.getClass();

    companyDesignerVersion_ = value;
  }
  /**
   * <code>string company_designer_version = 3;</code>
   */
  private void clearCompanyDesignerVersion() {

    companyDesignerVersion_ = getDefaultInstance().getCompanyDesignerVersion();
  }
  /**
   * <code>string company_designer_version = 3;</code>
   * @param value The bytes for companyDesignerVersion to set.
   */
  private void setCompanyDesignerVersionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    companyDesignerVersion_ = value.toStringUtf8();

  }

  public static final int SPIFF_ENVIRON_FIELD_NUMBER = 4;
  private String spiffEnviron_;
  /**
   * <code>string spiff_environ = 4;</code>
   * @return The spiffEnviron.
   */
  @Override
  public String getSpiffEnviron() {
    return spiffEnviron_;
  }
  /**
   * <code>string spiff_environ = 4;</code>
   * @return The bytes for spiffEnviron.
   */
  @Override
  public ByteString
      getSpiffEnvironBytes() {
    return ByteString.copyFromUtf8(spiffEnviron_);
  }
  /**
   * <code>string spiff_environ = 4;</code>
   * @param value The spiffEnviron to set.
   */
  private void setSpiffEnviron(
      String value) {
    value.getClass();

    spiffEnviron_ = value;
  }
  /**
   * <code>string spiff_environ = 4;</code>
   */
  private void clearSpiffEnviron() {

    spiffEnviron_ = getDefaultInstance().getSpiffEnviron();
  }
  /**
   * <code>string spiff_environ = 4;</code>
   * @param value The bytes for spiffEnviron to set.
   */
  private void setSpiffEnvironBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    spiffEnviron_ = value.toStringUtf8();

  }

  public static final int USER_ROLE_FIELD_NUMBER = 5;
  private String userRole_;
  /**
   * <code>string user_role = 5;</code>
   * @return The userRole.
   */
  @Override
  public String getUserRole() {
    return userRole_;
  }
  /**
   * <code>string user_role = 5;</code>
   * @return The bytes for userRole.
   */
  @Override
  public ByteString
      getUserRoleBytes() {
    return ByteString.copyFromUtf8(userRole_);
  }
  /**
   * <code>string user_role = 5;</code>
   * @param value The userRole to set.
   */
  private void setUserRole(
      String value) {
    value.getClass();

    userRole_ = value;
  }
  /**
   * <code>string user_role = 5;</code>
   */
  private void clearUserRole() {

    userRole_ = getDefaultInstance().getUserRole();
  }
  /**
   * <code>string user_role = 5;</code>
   * @param value The bytes for userRole to set.
   */
  private void setUserRoleBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    userRole_ = value.toStringUtf8();

  }

  public static AppPayloadProto$AppPayload parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppPayloadProto$AppPayload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppPayloadProto$AppPayload parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppPayloadProto$AppPayload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppPayloadProto$AppPayload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppPayloadProto$AppPayload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppPayloadProto$AppPayload parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppPayloadProto$AppPayload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppPayloadProto$AppPayload parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppPayloadProto$AppPayload parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppPayloadProto$AppPayload parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppPayloadProto$AppPayload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppPayloadProto$AppPayload prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppPayloadProto$AppPayload, Builder> implements
      AppPayloadProto$AppPayloadOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    @Override
    public final String getUserId() {
      return ((AppPayloadProto$AppPayload) instance).getUserId();
    }
    /**
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    @Override
    public final ByteString
        getUserIdBytes() {
      return ((AppPayloadProto$AppPayload) instance).getUserIdBytes();
    }

    /**
     * <code>string company_id = 2;</code>
     * @return The companyId.
     */
    @Override
    public final String getCompanyId() {
      return ((AppPayloadProto$AppPayload) instance).getCompanyId();
    }
    /**
     * <code>string company_id = 2;</code>
     * @return The bytes for companyId.
     */
    @Override
    public final ByteString
        getCompanyIdBytes() {
      return ((AppPayloadProto$AppPayload) instance).getCompanyIdBytes();
    }

    /**
     * <code>string company_designer_version = 3;</code>
     * @return The companyDesignerVersion.
     */
    @Override
    public final String getCompanyDesignerVersion() {
      return ((AppPayloadProto$AppPayload) instance).getCompanyDesignerVersion();
    }
    /**
     * <code>string company_designer_version = 3;</code>
     * @return The bytes for companyDesignerVersion.
     */
    @Override
    public final ByteString
        getCompanyDesignerVersionBytes() {
      return ((AppPayloadProto$AppPayload) instance).getCompanyDesignerVersionBytes();
    }

    /**
     * <code>string spiff_environ = 4;</code>
     * @return The spiffEnviron.
     */
    @Override
    public final String getSpiffEnviron() {
      return ((AppPayloadProto$AppPayload) instance).getSpiffEnviron();
    }
    /**
     * <code>string spiff_environ = 4;</code>
     * @return The bytes for spiffEnviron.
     */
    @Override
    public final ByteString
        getSpiffEnvironBytes() {
      return ((AppPayloadProto$AppPayload) instance).getSpiffEnvironBytes();
    }

    /**
     * <code>string user_role = 5;</code>
     * @return The userRole.
     */
    @Override
    public final String getUserRole() {
      return ((AppPayloadProto$AppPayload) instance).getUserRole();
    }
    /**
     * <code>string user_role = 5;</code>
     * @return The bytes for userRole.
     */
    @Override
    public final ByteString
        getUserRoleBytes() {
      return ((AppPayloadProto$AppPayload) instance).getUserRoleBytes();
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppPayloadProto$AppPayload();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userId_",
            "companyId_",
            "companyDesignerVersion_",
            "spiffEnviron_",
            "userRole_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AppPayloadProto$AppPayload> parser = PARSER;
        if (parser == null) {
          synchronized (AppPayloadProto$AppPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AppPayloadProto$AppPayload>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw new NullPointerException();
    }
  }


  private static final AppPayloadProto$AppPayload DEFAULT_INSTANCE;
  static {
    AppPayloadProto$AppPayload defaultInstance = new AppPayloadProto$AppPayload();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        AppPayloadProto$AppPayload.class, defaultInstance);
  }

  public static AppPayloadProto$AppPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AppPayloadProto$AppPayload> PARSER;

  public static Parser<AppPayloadProto$AppPayload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
