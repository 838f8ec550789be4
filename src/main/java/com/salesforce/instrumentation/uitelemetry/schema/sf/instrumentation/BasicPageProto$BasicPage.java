package com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation;

/**
 * Protobuf message type BasicPage.
 */
public final class BasicPageProto$BasicPage extends
    com.google.protobuf.GeneratedMessageLite<
        BasicPageProto$BasicPage, BasicPageProto$BasicPage.Builder> implements
    BasicPageProto$BasicPageOrBuilder {
  private BasicPageProto$BasicPage() {
    url_ = "";
    entityId_ = "";
    entityType_ = "";
  }
  public static final int URL_FIELD_NUMBER = 1;
  private java.lang.String url_;
  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  @java.lang.Override
  public java.lang.String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 1;</code>
   * @param value The url to set.
   */
  private void setUrl(
      java.lang.String value) {
    value.getClass();

    url_ = value;
  }
  /**
   * <code>string url = 1;</code>
   */
  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 1;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
  }

  public static final int ENTITY_ID_FIELD_NUMBER = 2;
  private java.lang.String entityId_;
  /**
   * <code>string entity_id = 2;</code>
   * @return The entityId.
   */
  @java.lang.Override
  public java.lang.String getEntityId() {
    return entityId_;
  }
  /**
   * <code>string entity_id = 2;</code>
   * @return The bytes for entityId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEntityIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(entityId_);
  }
  /**
   * <code>string entity_id = 2;</code>
   * @param value The entityId to set.
   */
  private void setEntityId(
      java.lang.String value) {
    value.getClass();

    entityId_ = value;
  }
  /**
   * <code>string entity_id = 2;</code>
   */
  private void clearEntityId() {

    entityId_ = getDefaultInstance().getEntityId();
  }
  /**
   * <code>string entity_id = 2;</code>
   * @param value The bytes for entityId to set.
   */
  private void setEntityIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    entityId_ = value.toStringUtf8();
  }

  public static final int ENTITY_TYPE_FIELD_NUMBER = 3;
  private java.lang.String entityType_;
  /**
   * <code>string entity_type = 3;</code>
   * @return The entityType.
   */
  @java.lang.Override
  public java.lang.String getEntityType() {
    return entityType_;
  }
  /**
   * <code>string entity_type = 3;</code>
   * @return The bytes for entityType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEntityTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(entityType_);
  }
  /**
   * <code>string entity_type = 3;</code>
   * @param value The entityType to set.
   */
  private void setEntityType(
      java.lang.String value) {
    value.getClass();

    entityType_ = value;
  }
  /**
   * <code>string entity_type = 3;</code>
   */
  private void clearEntityType() {

    entityType_ = getDefaultInstance().getEntityType();
  }
  /**
   * <code>string entity_type = 3;</code>
   * @param value The bytes for entityType to set.
   */
  private void setEntityTypeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    entityType_ = value.toStringUtf8();
  }

  public static BasicPageProto$BasicPage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BasicPageProto$BasicPage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicPageProto$BasicPage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BasicPageProto$BasicPage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicPageProto$BasicPage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BasicPageProto$BasicPage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BasicPageProto$BasicPage parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BasicPageProto$BasicPage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BasicPageProto$BasicPage parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BasicPageProto$BasicPage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BasicPageProto$BasicPage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BasicPageProto$BasicPage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BasicPageProto$BasicPage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for BasicPage.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BasicPageProto$BasicPage, Builder> implements
      BasicPageProto$BasicPageOrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    @java.lang.Override
    public final java.lang.String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }

    /**
     * <code>string entity_id = 2;</code>
     * @return The entityId.
     */
    @java.lang.Override
    public final java.lang.String getEntityId() {
      return instance.getEntityId();
    }
    /**
     * <code>string entity_id = 2;</code>
     * @return The bytes for entityId.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getEntityIdBytes() {
      return instance.getEntityIdBytes();
    }

    /**
     * <code>string entity_type = 3;</code>
     * @return The entityType.
     */
    @java.lang.Override
    public final java.lang.String getEntityType() {
      return instance.getEntityType();
    }
    /**
     * <code>string entity_type = 3;</code>
     * @return The bytes for entityType.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getEntityTypeBytes() {
      return instance.getEntityTypeBytes();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BasicPageProto$BasicPage();
      }
      case NEW_BUILDER: {
        return new Builder(0);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "url_",
            "entityId_",
            "entityType_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BasicPageProto$BasicPage> parser = PARSER;
        if (parser == null) {
          synchronized (BasicPageProto$BasicPage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<BasicPageProto$BasicPage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    default:
      throw null;
    }
  }


  private static final BasicPageProto$BasicPage DEFAULT_INSTANCE;
  static {
    BasicPageProto$BasicPage defaultInstance = new BasicPageProto$BasicPage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BasicPageProto$BasicPage.class, defaultInstance);
  }

  public static BasicPageProto$BasicPage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static BasicPageProto$BasicPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BasicPageProto$BasicPage> PARSER;

  public static com.google.protobuf.Parser<BasicPageProto$BasicPage> parser() {
    return (com.google.protobuf.Parser<BasicPageProto$BasicPage>) DEFAULT_INSTANCE.getParserForType();
  }
}
